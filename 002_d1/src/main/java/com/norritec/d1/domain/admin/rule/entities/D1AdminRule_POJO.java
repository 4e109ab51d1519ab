package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * The persistent (POJO) class for the 'Rule' table.
 *   
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule
 */
public class D1AdminRule_POJO {
    /**
     * Mirrors D1AdminRule_Per with POJO types: BusinessObject_POJO replaces BusinessObject, and
     * HibernatePOJOLookup replaces RuleTypeLookup.
     */
    private D1AdminRule_POJO_Id id;
    private Date effectiveDate;
    private String status;
    private String businessObjectDataArea;
    private Date expirationDate;
    private HibernatePOJOLookup ruleType;
    private BusinessObject_POJO businessObject;
    /**
     * characteristics starts as an empty set. languageEntities starts null until
     * setLanguageEntities is called, so callers must allow for null.
     */
    private Set characteristics = new HashSet();
    /**
     * version and languageEntities are public as well as reachable through accessors.
     */
    public long version;
    public Set languageEntities;

    /**
     * Returns the ID.
     * 
     * @return The ID.
     */
    public D1AdminRule_POJO_Id getId() {
        return id;
    }
   
    /**
     * Sets the ID.
     * 
     * @param newId An ID.
     */
    public void setId(D1AdminRule_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Returns the value of the 'Effective Date' field.
     * 
     * @return The value.
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }
    
    /**
     * Sets the value of the 'Effective Date' field.
     * 
     * @param value The value.
     */
    public void setEffectiveDate(Date value) {
        effectiveDate = value;
    }
    
    /**
     * Returns the value of the 'Status' field.
     * 
     * @return The value.
     */
    public String getStatus() {
        return status;
    }
    
    /**
     * Sets the value of the 'Status' field.
     * 
     * @param value The value.
     */
    public void setStatus(String value) {
        status = value;
    }
    
    /**
     * Returns the value of the 'Business Object Data Area' field.
     * 
     * @return The value.
     */
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }
    
    /**
     * Sets the value of the 'Business Object Data Area' field.
     * 
     * @param value The value.
     */
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }
    
    /**
     * Returns the value of the 'Expiration Date' field.
     * 
     * @return The value.
     */
    public Date getExpirationDate() {
        return expirationDate;
    }
    
    /**
     * Sets the value of the 'Expiration Date' field.
     * 
     * @param value The value.
     */
    public void setExpirationDate(Date value) {
        expirationDate = value;
    }
    
    /**
     * Returns the value of the 'Rule Type' field.
     * 
     * @return The value.
     */
    public HibernatePOJOLookup getRuleType() {
        return ruleType;
    }
    
    /**
     * Sets the value of the 'Rule Type' field.
     * 
     * @param value The value.
     */
    public void setRuleType(HibernatePOJOLookup value) {
        ruleType = value;
    }
    
    /**
     * Returns the value of the 'Business Object' field.
     * 
     * @return The value.
     */
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }
    
    /**
     * Sets the value of the 'Business Object' field.
     * 
     * @param theValue The value.
     */
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    /**
     * Returns the characteristics set.
     * 
     * @return The set.
     */
    public Set getCharacteristics() {
        // Returns the live set, so changes made by the caller change this POJO.
        return characteristics;
    }
   
    /**
     * Sets the characteristics set.
     * 
     * @param newSet The set.
     */
    public void setCharacteristics(Set newSet) {
        // Replaces the set reference. Passing null makes getCharacteristics return null.
        characteristics = newSet;
    }

    /**
     * Returns the version of the entity.
     * 
     * @return The version.
     */
    public long getVersion() {
        return version;
    }
    
    /**
     * Sets the version of the entity.
     * 
     * @param newVersion The version.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Returns the Set of language entities.
     * 
     * @return The set.
     */
    public Set getLanguageEntities() {
        return languageEntities;
    }

    /**
     * Sets the Set of language entities.
     * 
     * @param newLanguageEntities The set value.
     */
    public void setLanguageEntities(Set newLanguageEntities) {
        // Stores the given set itself, with no copy made here.
        this.languageEntities = newLanguageEntities;
    }

    /**
     * Returns a String representation of the body key values.
     * 
     * @return The string.
     */
    public String toString() {
        // Requires id to be set. With a null id this throws NullPointerException.
        String s = "Entity: " + id.toString();
        return s;
    }
}
