package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Composite ID of an activity identifier: the parent <code>Activity</code>
 * and the identifier type.
 */
public class ActivityIdentifier_POJO_Id extends HibernatePOJOCompositeId {
    /**
     * @see #setActivity(Activity_POJO)
     */
    private Activity_POJO _activity;

    /**
     * Get the activity of this instance's ID.
     */
    public Activity_POJO getActivity() {
        return _activity;
    }

    /**
     * Set the activity of this instance's ID; the activity ID follows it.
     */
    protected void setActivity( Activity_POJO aValue ) {
        // Setting the activity also sets the activity ID from it, so both agree afterwards; a null
        // activity clears the ID as well.
        _activity = aValue;
        
        if (aValue == null) {
            _activityId = null;
        } else {
            _activityId = aValue.getId();
        }
    }
    
    /**
     * @see #setActivityId(Activity_POJO_Id)
     */
    private Activity_POJO_Id _activityId;
    
    /**
     * Set the activity ID for this ID.
     */
    protected void setActivityId( Activity_POJO_Id anId ) {
    	// Only the ID changes here; the activity reference keeps its previous value, so after this
    	// call the two can refer to different activities.
    	_activityId = anId;
    }
    
    /**
     * Get the activity ID for this ID.
     */
    public Activity_POJO_Id getActivityId() {
    	return _activityId;
    }
    
    /**
     * @see #setActivityIdentifierType(HibernatePOJOLookup)
     */
    private HibernatePOJOLookup _activityIdentifierType;

    /**
     * Get the identifier type of this instance's ID.
     */
    public HibernatePOJOLookup getActivityIdentifierType() {
        return _activityIdentifierType;
    }
    
    /**
     * Set the identifier type of this instance's ID.
     */
    protected void setActivityIdentifierType(HibernatePOJOLookup aLookup) {
        _activityIdentifierType = aLookup;
    }

	/**
	 * Returns the entity name.
	 */
	public String getEntityName() {
		return "activityIdentifier";
	}
	
	/**
	 * Returns the names of the Many-to-One properties used by this ID.
	 */
	public String[] getManyToOneProperties() {
		// The Many-to-One property is listed under its ID name, activityId, not under activity.
		return new String[] { "activityId" };
	}
	
	/**
	 * Returns the names of the non-Many-to-One properties used by this ID.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "activityIdentifierType" };
	}
}
