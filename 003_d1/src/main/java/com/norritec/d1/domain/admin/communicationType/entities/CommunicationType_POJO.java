/*
 * Plain Hibernate bean mirroring a communication type row. It carries a string key, its
 * attributes, lookups held as HibernatePOJOLookup, and related business objects as
 * BusinessObject_POJO references rather than ids. It also holds the characteristics and language
 * entity sets. Every field is reached only through plain getters and setters that do no checking.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Communication Type Hibernate POJO.
 */
public class CommunicationType_POJO {
    
    /**
     * Simple id mimicking the CommunicationType business entity's key.
     */
    private CommunicationType_POJO_Id id;
    
    private String businessObjectDataArea;
    
    /**
     * Unlike CommunicationType_Per, which holds typed lookup values, this bean keeps both lookups
     * as the generic HibernatePOJOLookup.
     */
    private HibernatePOJOLookup communicationFlow;
    
    private String externalCommunicationType;
    
    private HibernatePOJOLookup communicationTypeStatus;
    
    private BusinessObject_POJO relatedTransactionBO;
    
    private BusinessObject_POJO businessObject;
    
    /**
     * Starts as an empty set, so getCharacteristics returns an empty set rather than null until
     * setCharacteristics replaces it.
     */
    private Set characteristics = new HashSet();
    
    public long version;
    
    /**
     * No initializer, so getLanguageEntities returns null until setLanguageEntities is called.
     */
    public Set languageEntities;
    
    public CommunicationType_POJO_Id getId() {
        return this.id;
    }
    
    public void setId(CommunicationType_POJO_Id newId) {
        this.id = newId;
    }
    
    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    
    public HibernatePOJOLookup getCommunicationFlow() {
        return this.communicationFlow;
    }
    
    public void setCommunicationFlow(HibernatePOJOLookup value) {
        this.communicationFlow = value;
    }
    
    public String getExternalCommunicationType() {
        return this.externalCommunicationType;
    }
    
    public void setExternalCommunicationType(String value) {
        this.externalCommunicationType = value;
    }
    
    public HibernatePOJOLookup getCommunicationTypeStatus() {
        return this.communicationTypeStatus;
    }
    
    public void setCommunicationTypeStatus(HibernatePOJOLookup value) {
        this.communicationTypeStatus = value;
    }
    
    public BusinessObject_POJO getRelatedTransactionBO() {
        return relatedTransactionBO;
    }
    
    public void setRelatedTransactionBO(BusinessObject_POJO theValue) {
        relatedTransactionBO = theValue;
    }
    
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }
    
    public void setBusinessObject(BusinessObject_POJO theValue) {
        businessObject = theValue;
    }
    
    public Set getCharacteristics() {
        return characteristics;
    }
    
    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    public Set getLanguageEntities() {
        return languageEntities;
    }
    
    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }
    
    /**
     * Debugging method.
     */
    public String toString() {
        // Requires id to be set; with a null id, this.id.toString() throws NullPointerException.
        return "Entity: " + this.id.toString(); 
    }
    
}
