/*
 * Defines the base of the attribute group entity, whose subclasses supply the persistence-backed
 * accessors. Nearly every accessor here throws UnsupportedOperationException unless a subclass
 * overrides it. That covers the business key, the DTO getter and setters, the twenty AgFieldVal
 * business-object lookups, the division, the twenty field-name references, the language
 * descriptions and delete. Two methods carry real logic. getEffectiveDateBasedCharacteristic runs
 * a filtered query over the date-based characteristics collection and returns the row in force at
 * the process date. addLanguageEntity builds a language row from a DTO and appends it to the
 * language collection inherited from GenericLocaleDependentBusinessEntity. Both therefore depend
 * on inherited state: the process date-time and the language entities list.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public abstract class AttributeGroup_Gen extends GenericLocaleDependentBusinessEntity<AttributeGroup> {

    /**
     * Returns this object typed as the AttributeGroup interface, so generic base-class code can
     * hand out the concrete entity. The cast succeeds only when the runtime subclass also
     * implements AttributeGroup; otherwise it fails with ClassCastException.
     */
    protected AttributeGroup thisEntity() {

        return (AttributeGroup) this;

    }

    // The AttributeGroup Business Key
    public AttributeGroup_Id getId() {
        // Throws on this class. A working key, an AttributeGroup_Id wrapping the attribute group
        // type string, is available only from a subclass that overrides this method.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    //  The Market Relationship Type lookup.
    public com.norritec.d1.api.lookup.MarketRelationshipTypeLookup getMarketRelationshipType() {
        // The lookup is typed as MarketRelationshipTypeLookup from the d1 api package. Like the
        // other stubs here, it throws until a subclass overrides it.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    //  Business Object.
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        // This reference and the attribute value reference below are two separate BusinessObject
        // accessors. Callers must pick the one they mean, because both return the same type and
        // the compiler cannot tell them apart.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    //  Attribute Value Business Object.
    public com.norritec.base.domain.common.businessObject.BusinessObject getAttributeValueBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    /**
     * Each of the twenty AgFieldVal lookups comes as a pair. The get...Id method yields a
     * BusinessObject_Id and the fetch... method yields a BusinessObject. On this class both halves
     * throw UnsupportedOperationException, so a caller gets a value only through a subclass that
     * overrides the pair.
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal8LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The fetch prefix marks the half of the pair that returns the BusinessObject entity rather
     * than its key. Code that needs only the key can call the get...Id method instead.
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal8LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The pairs are not declared in numeric order: 8 comes first, then 16, then 2 and so on. Find
     * a given number by its method name, not by its position in the class.
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal16LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal16LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal2LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal2LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal10LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal10LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal20LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal20LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal11LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal11LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal3LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal3LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal1LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal1LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Same pattern as the other AgFieldVal pairs: the key getter and the fetch method both throw
     * here.
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal9LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal9LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal17LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal17LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal15LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal15LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal6LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal6LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal12LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal12LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal19LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal19LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal5LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal5LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal13LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal13LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal18LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal18LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal4LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal4LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal14LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal14LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getAgFieldVal7LookupBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchAgFieldVal7LookupBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The division reference follows the same pair pattern. getDivisionId yields a Division_Id and
     * fetchDivision the Division entity, both from the d1 admin division package.
     */
    public com.norritec.d1.domain.admin.division.entities.Division_Id getDivisionId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.division.entities.Division fetchDivision() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The twenty AttributeGroupFieldName pairs mirror the AgFieldVal pairs, but point to database
     * Field entities: a Field_Id from the get...Id method and a Field from the fetch method. These
     * are also declared out of numeric order, starting with 19.
     */
    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName19Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName19() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName5Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName15Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName15() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName14Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName14() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName2Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName4Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName13Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName13() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName18Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName18() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Like every FieldName pair, the ninth one throws on this class in both its key and entity
     * halves.
     */
    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName9Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName9() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName11Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName11() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName16Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName16() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName20Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName20() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName1Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName8Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName8() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName7Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName7() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName17Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName17() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The twelfth field-name pair follows the same shape; none of the FieldName methods have a
     * working body here.
     */
    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName12Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName12() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName3Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName10Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName10() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field_Id getAttributeGroupFieldName6Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.database.field.Field fetchAttributeGroupFieldName6() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * One of two setDTO overloads. This one takes the concrete AttributeGroup_DTO; the one further
     * down takes the generic DataTransferObject. Both throw here. addLanguageEntity calls neither,
     * so adding a language row does not depend on them.
     */
    public void setDTO(AttributeGroup_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public AttributeGroup_DTO getDTO() {
        // Overrides the inherited getDTO with the narrower AttributeGroup_DTO return type, but
        // throws on this class.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public AttributeGroupDateBasedCharacteristics getDateBasedCharacteristics() {
        // getEffectiveDateBasedCharacteristic starts by calling this method. On a class that does
        // not override it, that lookup throws UnsupportedOperationException before any query is
        // built.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Finds the characteristic of the given type with the latest effective date not after the process date
    public AttributeGroupDateBasedCharacteristic getEffectiveDateBasedCharacteristic(CharacteristicType charType) {
        // The filter keeps rows of the requested characteristic type whose effective date equals
        // the latest date, among rows of the same type and attribute group type, that is not after
        // the bound date. With effective dates D1 < D2 < D3 and a process date between D2 and D3,
        // the subquery yields D2, so only the D2 row passes. If every row of that type starts
        // after the process date, max has no value and the equality matches no row.
        ListFilter<AttributeGroupDateBasedCharacteristic> charFilter = getDateBasedCharacteristics().createFilter(
                "where this.id.characteristicType = :charType and this.id.effectiveDate = "
                        + "     (select max(other.id.effectiveDate) from AttributeGroupDateBasedCharacteristic other"
                        + "            where other.id.characteristicType = :charType and"
                        + "                  other.id.attributeGroupType = this.id.attributeGroupType and"
                        + "                  other.id.effectiveDate <= :date)", "AttributeGroup_Gen");
        // Both named parameters must be bound before firstRow runs the query. charType appears
        // twice in the query text but is bound once, by name.
        charFilter.bindEntity("charType", charType);
        // The cut-off comes from the inherited process date-time, reduced to its date part. The
        // same call can therefore return a different row when the process date moves, for example
        // onto or past D3 in the example above.
        charFilter.bindDate("date", getProcessDateTime().getDate());
        // Takes the first row of the filtered result and returns it unchanged; no further check is
        // made on it here.
        AttributeGroupDateBasedCharacteristic result = charFilter.firstRow();
        return result;
    }

    public AttributeGroup_Language fetchLanguageEntity() {
        // Returns the single language row for this group, as opposed to the whole collection that
        // addLanguageEntity appends to.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @SuppressWarnings("rawtypes")
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // The freshness check runs before any language row exists. If it fails by throwing,
        // nothing is added to the collection.
        verifyFreshState();
        // Uses the package-private constructor of AttributeGroup_Language, so only code in this
        // package can create language rows. That constructor records the new row's own freshness
        // info.
        AttributeGroup_Language languageEntity = new AttributeGroup_Language();
        // The DTO is cast to AttributeGroup_DTO, so a DTO of another type fails with
        // ClassCastException. The row's key is built from the DTO's id and the language's id, and
        // its descriptions are copied from the DTO's language description fields.
        languageEntity.setDTO((AttributeGroup_DTO) dto, language);
        // Appends to the inherited language collection. This method does not check whether a row
        // for the same language is already present.
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        // The short description in the current language. It throws here, like the long-description
        // counterpart below.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(final DataTransferObject<AttributeGroup> dto) {
        // The generic overload of setDTO, taking a DataTransferObject of AttributeGroup. Throws on
        // this class.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        // Delete has no base behaviour here; removing an attribute group needs an overriding
        // subclass.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
