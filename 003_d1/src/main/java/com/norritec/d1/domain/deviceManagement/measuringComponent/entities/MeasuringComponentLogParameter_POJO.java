/*
 * Plain persistence bean for a measuring component log parameter. It holds the composite key, the
 * parameter value text, the parameter type lookup and a version number, each with a plain getter
 * and setter and no checks.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * POJO entity State manager for entity MeasuringComponentLogParameter
 */
public class MeasuringComponentLogParameter_POJO

{

    private MeasuringComponentLogParameter_POJO_Id id;
    private String messageParameterValue;
    private HibernatePOJOLookup messageParameterType;
  
    /**
     * Public, and also reachable through getVersion and setVersion; both routes read and write
     * this same field.
     */
    public long version;

    public MeasuringComponentLogParameter_POJO() {
    }

 
    /**
     * Get id.
     */
    public MeasuringComponentLogParameter_POJO_Id getId() {
        return id;
    }
    /**
     * Set id.
     */
    public void setId(MeasuringComponentLogParameter_POJO_Id newId) {
        id = newId;
    }

    /**
     * Get messageParameterValue.
     */
    public String getMessageParameterValue() {
        return messageParameterValue;
    }
    /**
     * Set messageParameterValue.
     */
    public void setMessageParameterValue(String value) {
        messageParameterValue = value;
    }

    /**
     * Get messageParameterType.
     */
    public HibernatePOJOLookup getMessageParameterType() {
        return messageParameterType;
    }
    /**
     * Set messageParameterType.
     */
    public void setMessageParameterType(HibernatePOJOLookup value) {
        messageParameterType = value;
    }

  
    public long getVersion() {
        return version;
    }

    /**
     * Set the persistent version identifier for this entity.
     */
    public void setVersion(long newVersion) {
        version = newVersion;
    }


    public String toString(){
        // Requires id to be set; with a null id this throws NullPointerException.
        return "Entity: " + id.toString();
    }
}
