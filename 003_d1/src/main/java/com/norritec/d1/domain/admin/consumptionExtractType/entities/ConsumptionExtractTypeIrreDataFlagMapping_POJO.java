/*
 * A plain bean that mirrors a mapping's stored state: a composite POJO id, the irregular data as a
 * HibernatePOJOLookup, the two measurement condition strings and a version. It has only getters
 * and setters. Unlike the DTO, every field starts null.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class ConsumptionExtractTypeIrreDataFlagMapping_POJO {
    /**
     * The version field is public and also reachable through getVersion and setVersion.
     */
    public long version;

    private ConsumptionExtractTypeIrreDataFlagMapping_POJO_Id id;

    private HibernatePOJOLookup irregularData;

    private String measurementConditionTo;

    private String measurementConditionFrom;

    public ConsumptionExtractTypeIrreDataFlagMapping_POJO_Id getId() {
        return this.id;
    }

    public void setId(ConsumptionExtractTypeIrreDataFlagMapping_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getIrregularData() {
        return this.irregularData;
    }

    public void setIrregularData(HibernatePOJOLookup value) {
        this.irregularData = value;
    }

    public String getMeasurementConditionTo() {
        return this.measurementConditionTo;
    }

    public void setMeasurementConditionTo(String value) {
        this.measurementConditionTo = value;
    }

    public String getMeasurementConditionFrom() {
        return this.measurementConditionFrom;
    }

    public void setMeasurementConditionFrom(String value) {
        this.measurementConditionFrom = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        // The text is "Entity: " followed by the id's text, so calling this while the id is unset
        // throws NullPointerException.
        return "Entity: " + id.toString();
    }

}
