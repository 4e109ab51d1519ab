/*
 * Carries a mapping's editable values between callers and the entity: the irregular data lookup,
 * the from and to measurement conditions, and a version. The composite id lives in the base class,
 * and getId narrows it to the mapping id type. _Per.getDTO fills one from the entity, and
 * _Per.setAbstractDTOValues copies one back. newEntity creates the entity through the base class.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.IrregularDataLookup;

public class ConsumptionExtractTypeIrreDataFlagMapping_DTO extends
        AbstractDataTransferObject<ConsumptionExtractTypeIrreDataFlagMapping> implements Versioned {

    /**
     * Copied from the entity's version in _Per.getDTO and passed back through touchVersion when
     * the DTO is applied.
     */
    private long version;

    /**
     * Starts as a lookup instance from LookupHelper rather than null.
     */
    private IrregularDataLookup irregularData = (IrregularDataLookup) LookupHelper.getLookupInstance(
        IrregularDataLookup.class, "");

    /**
     * The condition strings start empty rather than null, so a fresh DTO never returns null for
     * them.
     */
    private String measurementConditionTo = "";

    private String measurementConditionFrom = "";

    public String entityName() {
        return "consumptionExtractTypeIrreDataFlagMapping";
    }

    @Override
    public ConsumptionExtractTypeIrreDataFlagMapping_Id getId() {
        // The cast assumes the id stored in the base class is a mapping id, as set by callers such
        // as the CHandler and the list's add.
        return (ConsumptionExtractTypeIrreDataFlagMapping_Id) getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public IrregularDataLookup getIrregularData() {
        return irregularData;
    }

    public void setIrregularData(IrregularDataLookup value) {
        this.irregularData = value;
    }

    public String getMeasurementConditionTo() {
        return measurementConditionTo;
    }

    public void setMeasurementConditionTo(String value) {
        this.measurementConditionTo = value;
    }

    public String getMeasurementConditionFrom() {
        return measurementConditionFrom;
    }

    public void setMeasurementConditionFrom(String value) {
        this.measurementConditionFrom = value;
    }

    @Override
    public ConsumptionExtractTypeIrreDataFlagMapping newEntity() {
        // The result of the base factory is cast to the mapping entity interface.
        return (ConsumptionExtractTypeIrreDataFlagMapping) this.abstractNewEntity();
    }

}
