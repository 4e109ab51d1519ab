/*
 * Holds the Hibernate-side composite key of a parameter: the parent log as a POJO or its POJO id,
 * plus the sequence. Values are set only through protected setters, so outside this package and
 * subclasses the key can only be read. Unlike CompletionEventLogParameter_Id, it never loads the
 * parent; getCompletionEventLog returns only what setCompletionEventLog stored.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class CompletionEventLogParameter_POJO_Id
    extends HibernatePOJOCompositeId {
    @Override
    public String[] getSimpleProperties() {
        return new String[]{ "messageParameterSequence" };
    }
    
    @Override
    public String[] getManyToOneProperties() {
        return new String[]{ "completionEventLogId" };
    }
    
    private CompletionEventLog_POJO _completionEventLog;
    private CompletionEventLog_POJO_Id _completionEventLogId;
    
    public CompletionEventLog_POJO getCompletionEventLog() {
        return this._completionEventLog;
    }
    
    /**
     * Also sets the parent id from the POJO, and a null parent clears it, so the two fields stay
     * consistent.
     */
    protected void setCompletionEventLog(CompletionEventLog_POJO aValue) {
        _completionEventLog = aValue;
        if (aValue == null) {
            _completionEventLogId = null;
        } else {
            _completionEventLogId = aValue.getId();
        }
    }
    
    protected void setCompletionEventLogId(CompletionEventLog_POJO_Id anId) {
        _completionEventLogId = anId;
    }
    
    public CompletionEventLog_POJO_Id getCompletionEventLogId() {
        return _completionEventLogId;
    }
    
    private BigInteger _messageParameterSequence;
    
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }
    
    protected void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }
    
    @Override
    public String getEntityName() {
        return "completionEventLogParameter";
    }
}
