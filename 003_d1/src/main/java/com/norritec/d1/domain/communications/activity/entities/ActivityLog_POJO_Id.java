package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Persistence-side key of activity id plus sequence, with the same property names that
 * ActivityLog_Id reports.
 */
public class ActivityLog_POJO_Id extends HibernatePOJOCompositeId {
    // Transient entity pointer
    private Activity_POJO _activity;
    
    // Private many-to-one fields
    private Activity_POJO_Id _activityId;
    
    /**
     * Returns only what setActivity stored; this getter never loads the activity from its id.
     */
    public Activity_POJO getActivity() {
        return _activity;
    }
    
    /**
     * Setting the activity also replaces the activity id, and null clears both.
     */
    protected void setActivity(Activity_POJO aValue) {
        this._activity = aValue;
        if (aValue == null) {
            this._activityId = null;
        } else {
            this._activityId = aValue.getId();
        }
    }
    
    protected void setActivityId(Activity_POJO_Id anId) {
        this._activityId = anId;
    }
    
    public Activity_POJO_Id getActivityId() {
        return this._activityId;
    }
    
    // Private simple fields
    private BigInteger _sequence;
    
    public BigInteger getSequence() {
        return this._sequence;
    }
    
    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }
    
    /**
     * Returns the entity name for this ID
     */
    public String getEntityName() {
        return "activityLog";
    }
    
    /**
     * Returns the many-to-one relationships for this ID
     */
    public String[] getManyToOneProperties() {
        return new String [] {"activityId"};
    }
    
    /**
     * Returns the simple fields for this ID
     */
    public String[] getSimpleProperties() {
        return new String [] {"sequence"};
    }
}
