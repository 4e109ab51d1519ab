/*
 * Base for the dynamic option type entity, with language-dependent data supplied by
 * GenericLocaleDependentBusinessEntity. Almost every accessor, both setDTO overloads, delete and
 * the language lookups throw UnsupportedOperationException, so the concrete entity class must
 * override them before any is called. Two methods have real logic. getSortedCharacteristicsOfType
 * runs a filtered query over getCharacteristics(), so it works only once that accessor is
 * overridden. addLanguageEntity creates a language row from a DTO and a language and adds it to
 * the base class's language set.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

import java.util.List;

public abstract class DynamicOptionType_Gen extends GenericLocaleDependentBusinessEntity<DynamicOptionType> {

    /**
     * The cast succeeds only when the runtime object is a DynamicOptionType, which holds for its
     * subclasses.
     */
    protected DynamicOptionType thisEntity() {
        return (DynamicOptionType) this;
    }

    /**
     * From here on, each method that throws is a placeholder. Calling it on an instance whose
     * class does not override it fails at runtime.
     */
    public DynamicOptionType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeInterval getSecondsPerInterval() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DynamicOptionClassLookup getDynamicOptionClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getDynamicOptionEventBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getD1ApprovalProfile() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getEventParticipation() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getDeviceRequired() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getDynOptionCategory() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObject getMasterBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeZone getTimeZone() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Typed overload beside the generic setDTO further down. The two are distinct signatures, and
     * each must be overridden on its own.
     */
    public void setDTO(DynamicOptionType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DynamicOptionType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DynamicOptionTypeRelationships getRelationships() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DynamicOptionTypeCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Builds a filter over this entity's characteristics that keeps those of one characteristic
     * type and orders them by sequence. It then binds the type and returns the raw result list.
     * The result can be empty but is not filtered further.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter(
            "where this.id.characteristicType = :charType order by this.id.sequence",
            "DynamicOptionType_Gen");
        // The type is cast to SimpleKeyedBusinessEntity for binding. A CharacteristicType that is
        // not one throws ClassCastException here.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }
    
    public DynamicOptionType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // The base class's state check runs before any language row is created, so a failed check
        // leaves the language set untouched.
        verifyFreshState();
        DynamicOptionType_Language languageEntity = new DynamicOptionType_Language();
        // The DTO must be a DynamicOptionType_DTO, or the cast throws. The language row takes its
        // values from that DTO for the given language.
        languageEntity.setDTO((DynamicOptionType_DTO) dto, language);
        // The row joins the set kept by the base class, so repeated calls for the same language
        // each add a new row.
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<DynamicOptionType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
