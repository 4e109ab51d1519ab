/*
 * Plain bean counterpart of the log parameter key: a parent log bean or its key, plus a parameter
 * sequence. Setting the parent bean also sets the parent key from it, and a null bean clears the
 * key. Setting the key alone leaves the bean field unchanged. The entity name and property-name
 * lists match those of the entity key class.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class AggregationGroupLogParameter_POJO_Id extends HibernatePOJOCompositeId {

    private AggregationGroupLog_POJO _aggregationGroupLog;
    private AggregationGroupLog_POJO_Id _aggregationGroupLogId;
    private java.math.BigInteger _messageParameterSequence;

    public AggregationGroupLog_POJO getAggregationGroupLog() {
        return _aggregationGroupLog;
    }
    
    protected void setAggregationGroupLog(AggregationGroupLog_POJO aValue) {
        _aggregationGroupLog = aValue;
        if (aValue == null) {
            _aggregationGroupLogId = null;
        } else {
            _aggregationGroupLogId = aValue.getId();
        }
    }
    protected void setAggregationGroupLogId(AggregationGroupLog_POJO_Id anId) {
        _aggregationGroupLogId = anId;
    }
    
    public AggregationGroupLog_POJO_Id getAggregationGroupLogId() {
        return _aggregationGroupLogId;
    }
    public java.math.BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }
    
    protected void setMessageParameterSequence(java.math.BigInteger value) {
        _messageParameterSequence = value;
    }
    public String getEntityName() {
        return "aggregationGroupLogParameter";
    }
    
    /**
     * Returns a new array on each call, so callers may change it without affecting later calls.
     */
    public String[] getManyToOneProperties() {
        return new String[] {
            "aggregationGroupLogId"
        };
    }
    
    public String[] getSimpleProperties() {
        return new String[] {
            "messageParameterSequence"
        };
    }
}
