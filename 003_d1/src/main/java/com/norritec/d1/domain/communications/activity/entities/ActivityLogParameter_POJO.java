/*
 * Plain persistence-mapping holder for an activity log parameter row. It holds the composite id,
 * the parameter value, the parameter type as a HibernatePOJOLookup, and the version, each with a
 * simple getter and setter.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class ActivityLogParameter_POJO {
    private ActivityLogParameter_POJO_Id id;
    private String messageParameterValue;
    private HibernatePOJOLookup messageParameterType;

    /**
     * Public, and also reachable through getVersion and setVersion.
     */
    public long version;

    public ActivityLogParameter_POJO_Id getId() {
        return this.id;
    }

    public void setId(ActivityLogParameter_POJO_Id newId) {
        this.id = newId;
    }

    public String getMessageParameterValue() {
        return this.messageParameterValue;
    }

    public void setMessageParameterValue(String value) {
        this.messageParameterValue = value;
    }

    public HibernatePOJOLookup getMessageParameterType() {
        return this.messageParameterType;
    }

    public void setMessageParameterType(HibernatePOJOLookup value) {
        this.messageParameterType = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String toString() {
        // Requires the id to be set; a null id throws NullPointerException.
        return "Entity: " + id.toString();
    }

}
