package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain bean for a D1_COMPL_EVT_LOG_PARM row. The type is held as HibernatePOJOLookup rather than
 * MessageParameterTypeLookup.
 */
public class CompletionEventLogParameter_POJO {
    /**
     * * Primary key
     */
    private CompletionEventLogParameter_POJO_Id id;
    
    // Simple properties - non-collections with cardinality of 0 or 1.
    private HibernatePOJOLookup messageParameterType;
    private String messageParameterValue;
    
    
    
    // Accessor and mutator methods.
    
    
    
    /**
     * * Primary key getter
     */
    public CompletionEventLogParameter_POJO_Id getId() {
        return id;
    }
    
    /**
     * * Primary key setter
     */
    public void setId(CompletionEventLogParameter_POJO_Id newId) {
        id = newId;
    }
    
    
    
    // Begin simple field properties of this entity
    
    // getters and setters for D1_COMPL_EVT_LOG_PARM / MSG_PARM_TYP_FLG
    public HibernatePOJOLookup getMessageParameterType() {
        return messageParameterType;
    }
    
    /**
     * Set your field with the passed in value.
     */
    public void setMessageParameterType(HibernatePOJOLookup value) {
        this.messageParameterType = value;
    }
    
    // getters and setters for D1_COMPL_EVT_LOG_PARM / MSG_PARM_VAL
    public String getMessageParameterValue() {
        return messageParameterValue;
    }
    
    /**
     * Set your field with the passed in value.
     */
    public void setMessageParameterValue(String value) {
        // Stores the value as given. The 2000 length rule is applied only in the DTO setter.
        this.messageParameterValue = value;
    }
    
    /**
     * * Version
     */
    public long version;
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    
    
    // Debug
    @Override
    public String toString() {
        // Throws NullPointerException if no id has been set.
        return "Entity: " + id.toString();
    }
}
