package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the id of the human readable compound key for the specified entity.
 */
public class ActivityLog_Id extends EntityCompositeId<ActivityLog> {
    /**
     * Sentinel empty id built from Activity_Id.NULL and a zero sequence. Compare against this
     * rather than against a Java null.
     */
    public static final ActivityLog_Id NULL = new ActivityLog_Id(Activity_Id.NULL, BigInteger.ZERO);
    
    private static Collection<String> constructorFields = new ArrayList<String>();
    
    static {
        // Initialize the collection of constructor fields
        constructorFields.add("D1_ACTIVITY_ID");
        // The keys D1_ACTIVITY_ID and SEQNO must stay identical to those read by the map
        // constructor and written by toMap.
        constructorFields.add("SEQNO");
    }
    /**
     * Create a ActivityLog_Id from the given input
     */
    public ActivityLog_Id(Activity activity, BigInteger sequence) {
        setActivity(activity);
        setSequence(sequence);
    }
    
    public ActivityLog_Id( Activity_Id activityId, BigInteger sequence) {
        setActivityId(activityId);
        setSequence(sequence);
    }
    
    /**
     * Used to re-create an ActivityLog_Id object from a Map.
     */
    public ActivityLog_Id( Map<String, Object> valuePairs ){
        super(valuePairs);
        
        // The activity id is rebuilt from a map holding only its own key, because Activity_Id
        // reads its values from a map.
        Map<String, Object> subMap = new HashMap<String, Object>();
        
        subMap.put("D1_ACTIVITY_ID", valuePairs.get("D1_ACTIVITY_ID"));
        setActivityId(new Activity_Id(subMap));
        
        // SEQNO must be a BigInteger or absent; any other number type throws ClassCastException.
        setSequence((BigInteger)valuePairs.get("SEQNO"));
    }
    
    private ActivityLog_Id() {
    }
    
    /**
     * Returns a map containing the values of the instance variables on this ActivityLog_Id instance, keyed by the Cobol names of these fields.
     */
    public Map<String,Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        
        Map<String, Object> subMap;
        // A missing activity id falls back to the key of Activity_Id.NULL, so the map always holds
        // both keys.
        if (_activityId != null) {
            subMap = _activityId.toMap();
        } else {
            subMap = Activity_Id.NULL.toMap();
        }
        map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));
        
        map.put("SEQNO", this._sequence);
        
        return map;
    }
    
    // Transient entity pointer
    private transient Activity _activity;
    
    // Private many-to-one fields
    private Activity_Id _activityId;
    public Activity getActivity() {
        if (_activity == null) {
            // Loads the activity from its id on first use. Because the pointer is transient, it is
            // loaded again after serialization. This relies on the activity id being set.
            _activity = (Activity) _activityId.getEntity();
        }
        return _activity;
    }
    private void setActivity(Activity aValue) {
        this._activity = aValue;
        if (aValue == null) {
            this._activityId = null;
        } else {
            this._activityId = aValue.getId();
        }
    }
    
    private void setActivityId(Activity_Id anId) {
        this._activityId = anId;
    }
    
    public Activity_Id getActivityId() {
        return this._activityId;
    }
    
    // Private simple fields
    private BigInteger _sequence;
    
    public BigInteger getSequence() {
        return this._sequence;
    }
    
    private void setSequence(BigInteger value) {
        this._sequence = value;
    }
    
    public String getEntityName() {
        return "activityLog";
    }
    
    public String[] getManyToOneProperties() {
        return new String [] {"activityId"};
    }
    
    public String[] getSimpleProperties() {
        return new String [] {"sequence"};
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    
    /**
     * Returns an empty list, so no part of this key may be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        
        // ActivityLog, all values passed into Id constructor should be mandatory
        
        return props;
    }
    
    public Class<ActivityLog> getEntityInterface(){
        return ActivityLog.class;
    }
}
