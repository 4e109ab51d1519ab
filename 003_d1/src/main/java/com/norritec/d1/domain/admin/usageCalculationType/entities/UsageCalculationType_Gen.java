/*
 * Abstract base for the usage calculation type entity, built on the locale-dependent entity
 * support. Nearly every accessor throws UnsupportedOperationException here, so a subclass must
 * supply ids, DTO handling, the business object link, child lists, language texts and delete. Two
 * methods carry real logic: getSortedCharacteristicsOfType filters the characteristics list by
 * type and orders it by sequence, and addLanguageEntity builds a per-language row from a DTO and
 * adds it to the language entities. Both depend on members that must be overridden or supplied by
 * the base class.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

import org.w3c.dom.Document;

public abstract class UsageCalculationType_Gen extends
        GenericLocaleDependentBusinessEntity<UsageCalculationType> {
    /**
     * The cast holds only when the concrete class implements UsageCalculationType.
     */
    protected UsageCalculationType thisEntity() {
        return (UsageCalculationType) this;
    }

    public UsageCalculationType_Id getId() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public Document getBusinessObjectXMLDataArea() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BusinessObject_Id getBusinessObjectId() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public BusinessObject fetchBusinessObject() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(UsageCalculationType_DTO lowestDto) {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public UsageCalculationType_DTO getDTO() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public UsageCalculationTypeCharacteristics getCharacteristics() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Calls getCharacteristics, which throws here, so this works only once a subclass overrides
     * that method.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // Keeps characteristics whose type equals the bound charType, ordered by sequence; the
        // second argument passes this class name as a string.
        ListFilter charFilter = getCharacteristics().createFilter(
                "where this.id.characteristicType = :charType order by this.id.sequence",
                "UsageCalculationType_Gen");
        // Binds the :charType parameter named in the filter query; the type must be castable to
        // SimpleKeyedBusinessEntity.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        return charFilter.list();
    }

    public UsageCalculationTypeRequestTypes getRequestTypes() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public UsageCalculationTypeUsageSubscriptionTypes getUsageSubscriptionTypes() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public UsageCalculationType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Builds a language row from the DTO's descriptions for the given language and adds it to the
     * entity's language rows.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Checks freshness before adding, so this entity is not modified from a stale state.
        verifyFreshState();

        UsageCalculationType_Language languageEntity = new UsageCalculationType_Language();
        // The row is keyed by the DTO's id and the language's id; a DTO of another type fails the
        // cast with ClassCastException.
        languageEntity.setDTO((UsageCalculationType_DTO) dto, language);
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String fetchLanguageLongDescription() {
        // should be overridden by generated persistence code
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * The generic DTO setter throws here as well; a subclass must implement it before DTOs can be
     * applied.
     */
    public void setDTO(DataTransferObject<UsageCalculationType> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Delete throws too, so deletion relies entirely on a subclass override.
     */
    public void delete() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}
