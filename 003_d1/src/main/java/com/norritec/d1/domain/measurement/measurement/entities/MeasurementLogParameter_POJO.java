/*
 * Plain mapped bean for a measurement log parameter row, holding its composite id, value,
 * lookup-typed parameter type and version. Setters store their arguments exactly as given. Unlike
 * the DTO, the value setter applies no length handling.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 *
 * Message Parameter
 */

public class MeasurementLogParameter_POJO {
    private MeasurementLogParameter_POJO_Id id;
    private String messageParameterValue;
    private HibernatePOJOLookup messageParameterType;
    
    public MeasurementLogParameter_POJO(){         
    }

    public MeasurementLogParameter_POJO_Id getId() {
        return this.id;
    }

    public void setId(MeasurementLogParameter_POJO_Id sId) {
        this.id = sId;
    }

    public String getMessageParameterValue() {
        return this.messageParameterValue;
    }

    public void setMessageParameterValue(String sMessageParameterValue) {
        this.messageParameterValue = sMessageParameterValue;
    }

    public HibernatePOJOLookup getMessageParameterType() {
        return this.messageParameterType;
    }

    public void setMessageParameterType(HibernatePOJOLookup sMessageParameterType) {
        this.messageParameterType = sMessageParameterType;
    }

    /**
     * Version is reachable both as a public field and through the accessors below.
     */
    public long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion){
        this.version = newVersion;
    }

    public String toString()
    {
        // The text comes from the composite id's own string form.
        return "Entity: " + id.toString();
    }
}
