/*
 * Holds the stored state of one market product log parameter as a plain bean. That state is a
 * composite id, a parameter value, a parameter type lookup and a version counter. Each is read and
 * written through a getter and setter pair that performs no checks. The version field is public
 * and is also exposed through getVersion and setVersion.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Define the POJO (plain old java object)
 * for entity marketProductLogParameter.
 */
public class MarketProductLogParameter_POJO {

    // ----------------------------------------
    // POJO properties
    // ----------------------------------------
    private MarketProductLogParameter_POJO_Id id;
    private String messageParameterValue;
    private HibernatePOJOLookup messageParameterType;

    public long version;

    public MarketProductLogParameter_POJO_Id getId() {
        return id;
    }


    public void setId(MarketProductLogParameter_POJO_Id newId) {
        id = newId;
    }


    public String getMessageParameterValue() {
        return messageParameterValue;
    }


    public void setMessageParameterValue(String value) {
        messageParameterValue = value;
    }


    public HibernatePOJOLookup getMessageParameterType() {
        return messageParameterType;
    }


    public void setMessageParameterType(HibernatePOJOLookup value) {
        messageParameterType = value;
    }


    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }


    @Override
    public String toString() {
        // Reads id directly, so this throws NullPointerException if no id has been set.
        return "Entity: " + id.toString();
    }
}
