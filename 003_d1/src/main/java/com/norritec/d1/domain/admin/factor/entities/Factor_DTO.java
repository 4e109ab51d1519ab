/*
 * Mutable transfer object for a Factor's editable values: a version, three lookup values, a
 * data-area string, three references held as ids, and a language-dependent description. Lookup
 * fields start as the lookup instance for an empty code and strings start empty, while the three
 * id fields start null. Each fetch method turns its id into the entity, or returns null when the
 * id is absent or null-valued. newEntity asks the base class to build a Factor from the values
 * held here.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.FactorSubclassLookup;
import com.norritec.d1.api.lookup.HasValueInUsageSubscriptionLookup;

public class Factor_DTO extends
        AbstractDataTransferObject<Factor> implements Versioned {
    /**
     * Version counter reported through Versioned; it starts at zero until setVersion is called.
     */
    private long version;
    /**
     * The lookup defaults come from LookupHelper for an empty code rather than being left null, so
     * the getters return a lookup object until a setter replaces it.
     */
    private HasValueInUsageSubscriptionLookup hasValueInUsageSubscription = (HasValueInUsageSubscriptionLookup)LookupHelper.getLookupInstance(HasValueInUsageSubscriptionLookup.class, "");
    private FactorClassLookup factorClass = (FactorClassLookup)LookupHelper.getLookupInstance(FactorClassLookup.class, "");
    private String businessObjectDataArea = "";
    private FactorSubclassLookup factorSubclass = (FactorSubclassLookup)LookupHelper.getLookupInstance(FactorSubclassLookup.class, "");
    /**
     * The three id fields default to null, and the matching fetch methods treat null the same as
     * an id whose isNull() is true.
     */
    private BusinessObject_Id businessObjectId;
    private Algorithm_Id characteristicSourceAlgorithmId;
    private CharacteristicType_Id factorCharacteristicTypeId;
    private String language_description = "";
        
    public Factor_DTO() {
    }
        
    public String entityName() {
        return "factor";
    }
    
    /**
     * The id is held by the base class; the cast narrows it to Factor_Id and throws
     * ClassCastException if another id type was stored.
     */
    public Factor_Id getId() {
        return (Factor_Id)getAbstractId();
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    public HasValueInUsageSubscriptionLookup getHasValueInUsageSubscription() {
        return hasValueInUsageSubscription;
    }
    
    public void setHasValueInUsageSubscription(HasValueInUsageSubscriptionLookup value) {
        hasValueInUsageSubscription = value;
    }
    
    public FactorClassLookup getFactorClass() {
        return factorClass;
    }
    
    public void setFactorClass(FactorClassLookup value) {
        factorClass = value;
    }
    
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }
    
    public FactorSubclassLookup getFactorSubclass() {
        return factorSubclass;
    }
    
    public void setFactorSubclass(FactorSubclassLookup value) {
        factorSubclass = value;
    }
    
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }
    
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }
    
    /**
     * Returns null both for a missing id and for one whose isNull() is true, so callers need only
     * one null check. Otherwise it loads the entity through the id and casts it to BusinessObject.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if ((id == null) || id.isNull()) {
            return null;
        }
        else {
            return (BusinessObject) id.getEntity();
        }
    }
    
    public Algorithm_Id getCharacteristicSourceAlgorithmId() {
        return characteristicSourceAlgorithmId;
    }
    
    public void setCharacteristicSourceAlgorithmId(Algorithm_Id theValue) {
        characteristicSourceAlgorithmId = theValue;
    }
    
    /**
     * Same null rule as fetchBusinessObject, but resolves the characteristic source algorithm id
     * to an Algorithm.
     */
    public Algorithm fetchCharacteristicSourceAlgorithm() {
        Algorithm_Id id = getCharacteristicSourceAlgorithmId();
        if ((id == null) || id.isNull()) {
            return null;
        }
        else {
            return (Algorithm) id.getEntity();
        }
    }
    
    public CharacteristicType_Id getFactorCharacteristicTypeId() {
        return factorCharacteristicTypeId;
    }
    
    public void setFactorCharacteristicTypeId(CharacteristicType_Id theValue) {
        factorCharacteristicTypeId = theValue;
    }
    
    /**
     * Same null rule again, resolving the factor characteristic type id to a CharacteristicType.
     */
    public CharacteristicType fetchFactorCharacteristicType() {
        CharacteristicType_Id id = getFactorCharacteristicTypeId();
        if ((id == null) || id.isNull()) {
            return null;
        }
        else {
            return (CharacteristicType) id.getEntity();
        }
    }
    
    public String getLanguageDescription() {
        return language_description;
    }
    
    public void setLanguageDescription(String value) {
        // Stores whatever modifyVarCharString returns for the field name language_description with
        // a limit of 100. That base method decides how longer input is handled.
        language_description = modifyVarCharString("language_description", value, 100);
    }
    
    
    /**
     * The base class builds the entity, and the cast narrows it to Factor.
     */
    public Factor newEntity() {
        return (Factor)abstractNewEntity();
    }
}
