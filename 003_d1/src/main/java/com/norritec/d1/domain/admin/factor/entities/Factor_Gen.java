/*
 * Abstract base of the Factor entity. Almost every accessor here throws
 * UnsupportedOperationException, including the id, lookups, related entities, the DTO bridge,
 * characteristics, the language entity and delete, so a concrete subclass must override each one
 * it needs. Only a few methods have working bodies: thisEntity, a query for characteristics of one
 * type in sequence order, and one that attaches a new language entity built from a DTO. The three
 * factor operations are abstract, and Factor_Impl fills them in.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.FactorSubclassLookup;
import com.norritec.d1.api.lookup.HasValueInUsageSubscriptionLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;

import java.util.List;

public abstract class Factor_Gen extends GenericLocaleDependentBusinessEntity<Factor> {
    
    /**
     * Lets subclasses pass this entity where a Factor is required; the cast fails at run time if
     * the concrete object is not a Factor.
     */
    protected Factor thisEntity() {
        return (Factor)this;
    }
    
    public Factor_Gen() {
    }

    /**
     * Placeholder that throws UnsupportedOperationException. Each method with this body fails when
     * called unless a subclass overrides it.
     */
    public Factor_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public HasValueInUsageSubscriptionLookup getHasValueInUsageSubscription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public FactorClassLookup getFactorClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public FactorSubclassLookup getFactorSubclass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public Algorithm getCharacteristicSourceAlgorithm() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public CharacteristicType_Id getFactorCharacteristicTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public CharacteristicType fetchFactorCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(Factor_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public Factor_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public FactorCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Filters getCharacteristics() for rows whose characteristicType equals the given type and
     * orders them by sequence, passing "Factor_Gen" as the filter's second argument. The base
     * getCharacteristics throws, so this works only once that method is overridden. The type is
     * bound as the named parameter charType, so it must cast to SimpleKeyedBusinessEntity. The
     * result is a raw List.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "Factor_Gen");
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }
    
    public FactorCharacteristicValues getCharacteristicValues() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Factor_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * verifyFreshState runs before anything is built, so a failing check leaves the language set
     * untouched. The new Factor_Language takes its id from the DTO's factor id and the given
     * language, and its description from the DTO. The dto must be a Factor_DTO or the cast throws
     * ClassCastException.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        verifyFreshState();
        Factor_Language languageEntity = new Factor_Language();
        languageEntity.setDTO((Factor_DTO)dto, language);
        getLanguageEntities().add(languageEntity);
    }
    
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * These three operations have no body in this class; Factor_Impl hands each one to a routine
     * object.
     */
    public abstract FactorProcessorOutputData retrieveFactorValues(FactorProcessorInputData factorProcessorInputData);
    public abstract void executeFactorDuplicator(String currentFactorCode, String newFactorCode);
    public abstract FactorProcessorOutputData retrieveProfileFactorMeasuringComponent(Factor factor, FactorProcessorInputData factorProcessorInputData);

    /**
     * This overload accepts any Factor DTO and differs from the Factor_DTO version; it also throws
     * in this class.
     */
    public void setDTO(DataTransferObject<Factor> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
