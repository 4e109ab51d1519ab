package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.RuleTypeLookup;

import java.util.List;

/**
 * The generated general interface superclass of
 * <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 *
 */
public abstract class D1AdminRule_Gen extends
    GenericLocaleDependentBusinessEntity<D1AdminRule> {
    /**
     * Returns the business entity of the interface that this class implements.
     * 
     * @return The business entity.
     */
    protected D1AdminRule thisEntity() {
        // The cast holds only for subclasses that also implement D1AdminRule, as D1AdminRule_Per
        // does; any other subclass would get a ClassCastException here.
        return (D1AdminRule) this;
    }

    
    /**
     * Returns the value of the 'Rule' field.
     * 
     * @return The value.
     */
    public D1AdminRule_Id getId() {
        // Each accessor in this class throws by default. D1AdminRule_Per overrides them with its
        // own fields, so calling them on a plain D1AdminRule_Impl fails.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Effective Date' field.
     * 
     * @return The value.
     */
    public Date getEffectiveDate() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Status' field.
     * 
     * @return The value.
     */
    public String getStatus() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Business Object Data Area' field.
     * 
     * @return The value.
     */
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Expiration Date' field.
     * 
     * @return The value.
     */
    public Date getExpirationDate() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Rule Type' field.
     * 
     * @return The value.
     */
    public RuleTypeLookup getRuleType() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the value of the 'Business Object' field.
     * 
     * @return The value.
     */
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Set the DTO values onto the entity.
     * 
     * @param lowestDto The lowest level entity DTO with the values.
     */
    public void setDTO(D1AdminRule_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * @see com.norritec.base.api.GenericBusinessEntity#getDTO()
     */
    @SuppressWarnings("rawtypes")
    @Override
    public D1AdminRule_DTO getDTO() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Returns the characteristics collection for this entity.
     * 
     * @return The collection.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public D1AdminRuleCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Handles retrieving of sorted characteristics by using an HQL string and passing
     * it on to the smart collection.
     * 
     * @param charType The type of characteristic.
     * @return A list of the correct type of characteristic, using the class to
     *         access the database table and adding the characteristic type as a condition
     */
    @SuppressWarnings("rawtypes")
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // getCharacteristics must be overridden, as in D1AdminRule_Per, or this throws before any
        // query is built. The result holds one characteristic type and is ordered by sequence.
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "D1AdminRule_Gen");
        // charType must be a SimpleKeyedBusinessEntity, or the cast throws ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

    /**
     * Fetches the language-specific entity corresponding to this base entity.
     *
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageEntity()
     */
    public D1AdminRule_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the language entity ID class associated with this class.
     *
     * @return The class.
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#getAbstractLanguageEntityIdClass()
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Creates and adds a new language entity with the specified language
     * and the fields from the supplied DTO.
     * 
     * @param language The language.
     * @param dto The language-specific entity.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // The freshness check runs before the language entity is created or added.
        this.verifyFreshState();

        D1AdminRule_Language languageEntity = new D1AdminRule_Language();
        // dto must be a D1AdminRule_DTO. setDTO builds the language ID from dto.getId() and
        // language.getId(), so the DTO must already carry this rule's ID.
        languageEntity.setDTO((D1AdminRule_DTO) dto, language);
        // The entity joins the set from getLanguageEntities only after its ID and descriptions are
        // filled in.
        this.getLanguageEntities().add(languageEntity);
    }

    /** 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageDescription()
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /** 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageLongDescription()
     */
    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Sets the DTO values with this entity and its subclasses/superclasses.
     * 
     * @param newDto The DTO to set the values in.
     */
    public void setDTO(DataTransferObject<D1AdminRule>newDto) {
        // D1AdminRule_Per overrides this and routes it through setDTOEtc.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Deletes an aggregate of this type.
     */
    public void delete() {
        // D1AdminRule_Per overrides this and calls executeDelete.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
