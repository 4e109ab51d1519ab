package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 *
 * This holds data about the MeasurementLogParameter entity
 */
public class MeasurementLogParameter_POJO_Id extends HibernatePOJOCompositeId{

    private MeasurementLog_POJO _measurementLog;
    private MeasurementLog_POJO_Id _measurementLogId;

    /**
     * The Message Parameter Sequence
     * messageParameterSequence
     */
    private BigInteger _messageParameterSequence;

    /**
     * Returns the MeasurementLog_POJO to which this entity is related.
     */
    public MeasurementLog_POJO getMeasurementLog() {
        // Returns only what setMeasurementLog stored; there is no lazy load here, unlike
        // MeasurementLogParameter_Id.
        return this._measurementLog;
    }

    /**
     * Setting the parent also replaces the parent id, with null for a null parent.
     * setMeasurementLogId alone leaves this field unchanged, so the two can differ.
     */
    protected void setMeasurementLog(MeasurementLog_POJO aValue){
        this._measurementLog = aValue;
        if (aValue == null){
            this._measurementLogId = null;
        }
        else{
            this._measurementLogId = aValue.getId();
        }
    }

    protected void setMeasurementLogId(MeasurementLog_POJO_Id anId){
        this._measurementLogId = anId;
    }

    /**
     * Returns the MeasurementLog_POJO_Id to which this entity is related.
     */
    public MeasurementLog_POJO_Id getMeasurementLogId() {
        return this._measurementLogId;
    }

    /**
     * Returns the MessageParameterSequence to which this entity is related.
     */
    public BigInteger getMessageParameterSequence() {
        return this._messageParameterSequence;
    }

    protected void setMessageParameterSequence(BigInteger value){
        this._messageParameterSequence = value;
    }

    /*
     * @see IId#getEntityName()
     */
    public String getEntityName() {
        return "measurementLogParameter";
    }

    /**
     * Returns a list of all the many-to-one properties of the entity identified by this ID.
     */
    public String[] getManyToOneProperties() {
        // These are the same property names as in MeasurementLogParameter_Id: measurementLogId is
        // many-to-one and messageParameterSequence is simple.
        return new String[]{"measurementLogId"};
    }

    /**
     * Returns a list of all the simple properties of the entity identified by this ID.
     */
    public String[] getSimpleProperties() {
        return new String[]{"messageParameterSequence"};
    }	
}
