/*
 * Composite key of the plain persistence bean: the owning log bean and its key, plus the parameter
 * sequence. Setting the log bean also sets or clears the log key, while setting the key alone
 * leaves the bean reference unchanged. The entity name and property names repeat those of
 * MeasuringComponentLogParameter_Id, so both key forms describe the same parts.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasuringComponentLogParameter_POJO_Id extends HibernatePOJOCompositeId{
    /**
     * Kept alongside _measuringComponentLogId, but only setMeasuringComponentLog updates both
     * fields together.
     */
    private MeasuringComponentLog_POJO _measuringComponentLog;
    private MeasuringComponentLog_POJO_Id _measuringComponentLogId;

    private BigInteger _messageParameterSequence;

    /**
     * Get the measuringComponentLog.
     */
    public MeasuringComponentLog_POJO getMeasuringComponentLog() {
        return _measuringComponentLog;
    }
    /**
     * Set the measuringComponentLog; the id follows the given value.
     */
    protected void setMeasuringComponentLog(MeasuringComponentLog_POJO aValue) {
        _measuringComponentLog = aValue;
        // A null log bean clears the key as well, so the two fields agree after this call.
        if (aValue == null) {
            _measuringComponentLogId = null;
        } else {
            _measuringComponentLogId =aValue.getId();
        }
    }
    /**
     * Set the measuringComponentLogId.
     */
    protected void setMeasuringComponentLogId(MeasuringComponentLog_POJO_Id anId) {
        _measuringComponentLogId = anId;
    }
    /**
     * Get the measuringComponentLogId.
     */
    public MeasuringComponentLog_POJO_Id getMeasuringComponentLogId() {
        return _measuringComponentLogId;
    }


    /**
     * Get the messageParameterSequence.
     */
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }
    /**
     * Set the messageParameterSequence.
     */
    protected void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }

    public String getEntityName() {
        return "measuringComponentLogParameter";
    }

    
    public String[] getManyToOneProperties(){
		return new String[]{
				"measuringComponentLogId"};

    }
    
    
    public String[] getSimpleProperties() {
        return new String[]{"messageParameterSequence"};   
    }
    
}
