/*
 * Composite key of an activity log parameter: the owning activity log's id, which maps to the
 * D1_ACTIVITY_ID and SEQNO columns, plus a PARM_SEQ sequence. It can be built from the parent
 * entity, from the parent id, or from a column map, and toMap flattens it back to the same three
 * columns in that order. The parent entity is cached in a transient field and fetched through the
 * parent id on first use.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityLogParameter_Id extends EntityCompositeId<ActivityLogParameter> {
	
	/**
	 * Pairs the parent's NULL id with sequence zero.
	 */
	public static final ActivityLogParameter_Id NULL = new ActivityLogParameter_Id(ActivityLog_Id.NULL, BigInteger.ZERO);

	/**
	 * Transient, so Java serialization drops it; getActivityLog fetches it again while it is null.
	 */
	private transient ActivityLog _activityLog;
	private ActivityLog_Id _activityLogId;
	private BigInteger _messageParameterSequence;

	private static Collection<String> constructorFields;

	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("D1_ACTIVITY_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}
	
	public ActivityLogParameter_Id(ActivityLog activityLog, BigInteger messageParameterSequence) {
		setActivityLog(activityLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public ActivityLogParameter_Id(ActivityLog_Id activityLogId, BigInteger messageParameterSequence) {
		setActivityLogId(activityLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * The two parent columns are copied into a separate map to build the ActivityLog_Id. PARM_SEQ
	 * is cast, so a value that is not a BigInteger throws ClassCastException.
	 */
	public ActivityLogParameter_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("D1_ACTIVITY_ID",valuePairs.get("D1_ACTIVITY_ID"));
		subMap.put("SEQNO",valuePairs.get("SEQNO"));
		setActivityLogId(new ActivityLog_Id(subMap));

		setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));

	}

	private ActivityLogParameter_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no parent id, the parent columns come from ActivityLog_Id.NULL, so the map still
		// has all three keys.
		if ( _activityLogId != null ) {
			subMap = _activityLogId.toMap();
		} else {
			subMap = ActivityLog_Id.NULL.toMap();
		}
		map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));

		map.put("PARM_SEQ", _messageParameterSequence);

		return map;
	}

	public ActivityLog getActivityLog() {
		if (_activityLog == null) {
			// This lookup needs a non-null parent id whenever nothing is cached.
			_activityLog = (ActivityLog) _activityLogId.getEntity();
		}
		return _activityLog;
	}

	private void setActivityLog(ActivityLog aValue) {
		_activityLog = aValue;
		// Keeps the cached parent and its id in step; a null parent clears both.
		if ( aValue == null ) {
            _activityLogId = null;
        }
		else {
            _activityLogId = aValue.getId();
        }
	}

	private void setActivityLogId(ActivityLog_Id anId) {
		_activityLogId = anId;
	}

	public ActivityLog_Id getActivityLogId() {
		return _activityLogId;
	}

	public BigInteger getMessageParameterSequence() {

		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {

		_messageParameterSequence = value;
	}

	
	public String getEntityName() {
		return "activityLogParameter";
	}
	
	public String[] getManyToOneProperties() {
		return new String[] {"activityLogId", };
	}
	
	public String[] getSimpleProperties() {
		return new String[] {"messageParameterSequence", };
	}
				
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
			
	/**
	 * Returns a new empty list on each call, so no property is named.
	 */
	public List<String> getAllowedNullProperties() {
	    List<String> props = new ArrayList<String>();
	    return props;
	}
	
	public Class<ActivityLogParameter> getEntityInterface() {
		return ActivityLogParameter.class;
	}

}
