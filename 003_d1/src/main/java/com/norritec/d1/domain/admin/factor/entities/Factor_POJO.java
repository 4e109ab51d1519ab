/*
 * Plain property bean for a factor row, with one getter and setter per field and no other logic
 * apart from toString. Lookups are held as HibernatePOJOLookup and related records as their own
 * POJO types, while the characteristic type is held only as an id. The characteristics and
 * characteristicValues sets start as empty HashSets, but languageEntities starts null, so callers
 * must check it before iterating.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.domain.common.algorithm.Algorithm_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class Factor_POJO {

    /**
     * Null until setId is called, and toString dereferences it.
     */
    private Factor_POJO_Id id;
    private HibernatePOJOLookup hasValueInUsageSubscription;
    private HibernatePOJOLookup factorClass;
    private String businessObjectDataArea;
    private HibernatePOJOLookup factorSubclass;
    private BusinessObject_POJO businessObject;
    private Algorithm_POJO characteristicSourceAlgorithm;
    private CharacteristicType_POJO_Id factorCharacteristicTypeId;
    /**
     * Starting with empty sets means these getters return a set even if none was ever assigned.
     * The setters replace the set instance rather than its contents.
     */
    private Set characteristics = new HashSet();
    private Set characteristicValues = new HashSet();
    /**
     * version and languageEntities are public, so they can be changed without going through their
     * setters.
     */
    public long version;
	public Set languageEntities;
        
    public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}


    public Factor_POJO_Id getId() {
        return id;
    }
    
    public void setId(Factor_POJO_Id newId) {
        id = newId;
    }
    
    
    public HibernatePOJOLookup getHasValueInUsageSubscription() {
        return hasValueInUsageSubscription;
    }
    
    public void setHasValueInUsageSubscription(HibernatePOJOLookup value) {
        hasValueInUsageSubscription = value;
    }
    
    public HibernatePOJOLookup getFactorClass() {
        return factorClass;
    }
    
    public void setFactorClass(HibernatePOJOLookup value) {
        factorClass = value;
    }
    
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }
    
    public HibernatePOJOLookup getFactorSubclass() {
        return factorSubclass;
    }
    
    public void setFactorSubclass(HibernatePOJOLookup value) {
        factorSubclass = value;
    }
    
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }
    
    public void setBusinessObject(BusinessObject_POJO theValue) {
        businessObject = theValue;
    }
    
    public Algorithm_POJO getCharacteristicSourceAlgorithm() {
        return characteristicSourceAlgorithm;
    }
    
    public void setCharacteristicSourceAlgorithm(Algorithm_POJO theValue) {
        characteristicSourceAlgorithm = theValue;
    }
    
    public CharacteristicType_POJO_Id getFactorCharacteristicTypeId() {
        return factorCharacteristicTypeId;
    }
    
    public void setFactorCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        factorCharacteristicTypeId = newId;
    }
    
    
    public Set getCharacteristics() {
        return characteristics;
    }
    
    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
    }
    
    
    public Set getCharacteristicValues() {
        return characteristicValues;
    }
    
    public void setCharacteristicValues(Set newSet) {
        characteristicValues = newSet;
    }

    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    /**
     * Throws NullPointerException if id was never set.
     */
    public String toString(){
        return "Entity: "+ id.toString();
    }
}
