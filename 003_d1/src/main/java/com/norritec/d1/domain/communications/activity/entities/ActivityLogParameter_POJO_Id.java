/*
 * Persistence-mapping form of the parameter key: the parent ActivityLog_POJO or its id, plus the
 * message parameter sequence. Its property-name lists match those of ActivityLogParameter_Id. The
 * setters are protected, so only subclasses or classes in this package can fill the key.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class ActivityLogParameter_POJO_Id extends HibernatePOJOCompositeId {

    private ActivityLog_POJO _activityLog;
    private ActivityLog_POJO_Id _activityLogId;
    private BigInteger _messageParameterSequence;

    public ActivityLogParameter_POJO_Id() {
    }

    public ActivityLog_POJO getActivityLog() {
        return _activityLog;
    }

    /**
     * Assigning the parent also sets the parent id from it, and a null parent clears the id.
     * setActivityLogId on its own leaves _activityLog untouched, so the two can differ.
     */
    protected void setActivityLog(ActivityLog_POJO aValue) {
        _activityLog = aValue;
        if (aValue == null) {
            _activityLogId = null;
        } else {
            _activityLogId = aValue.getId();
        }
    }

    protected void setActivityLogId(ActivityLog_POJO_Id anId) {
        _activityLogId = anId;
    }

    public ActivityLog_POJO_Id getActivityLogId() {
        return _activityLogId;
    }

    public BigInteger getMessageParameterSequence() {

        return _messageParameterSequence;
    }

    protected void setMessageParameterSequence(BigInteger value) {

        _messageParameterSequence = value;
    }

    public String getEntityName() {
        return "activityLogParameter";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "activityLogId", };
    }

    public String[] getSimpleProperties() {
        return new String[] { "messageParameterSequence", };
    }
}
