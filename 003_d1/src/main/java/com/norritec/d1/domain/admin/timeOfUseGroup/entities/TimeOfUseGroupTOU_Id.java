/*
 * Composite key of a group-to-time-of-use link, built from the group id and the time-of-use id. It
 * is constructed from two entities, from two ids, or from a column map keyed by D1_TOU_GRP_CD and
 * D1_TOU_CD, and toMap turns it back into that same two-key map. The entity getters resolve each
 * parent from its id on first use and cache it in a transient field, so the cache is not
 * serialized and is rebuilt after deserialization.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Id for a Time Of Use within a Time Of Use Group. */
public class TimeOfUseGroupTOU_Id extends EntityCompositeId<TimeOfUseGroupTOU> {
   
    /**
     * Sentinel whose parts are both null ids; the entity passes it as the null key when it applies
     * DTO values.
     */
    public static final TimeOfUseGroupTOU_Id NULL = new TimeOfUseGroupTOU_Id(TimeOfUseGroupD1_Id.NULL, TimeOfUseD1_Id.NULL);

    /**
     * Shared static list of the two column keys the map constructor reads. getConstructorFields
     * returns it without copying.
     */
    private static Collection<String> constructorFields = new java.util.ArrayList<String>();
    static {
        constructorFields.add("D1_TOU_GRP_CD");
        constructorFields.add("D1_TOU_CD");
    }
    
    /**
     * Takes each id from its entity and keeps that entity as the cached value; a null entity
     * leaves both its entity and its id null.
     */
    public TimeOfUseGroupTOU_Id(TimeOfUseGroupD1 timeOfUseGroup, TimeOfUseD1 timeOfUse) {
        setTimeOfUseGroup(timeOfUseGroup);
        setTimeOfUse(timeOfUse);
    }

    public TimeOfUseGroupTOU_Id(TimeOfUseGroupD1_Id timeOfUseGroupId, TimeOfUseD1_Id timeOfUseId) {
        setTimeOfUseGroupId(timeOfUseGroupId);
        setTimeOfUseId(timeOfUseId);
    }

    /**
     * Splits the map into one single-key map per parent. For example, {D1_TOU_GRP_CD: g,
     * D1_TOU_CD: t} yields a group id built from {D1_TOU_GRP_CD: g} and a time-of-use id built
     * from {D1_TOU_CD: t}. A missing key yields a null value in its sub-map.
     */
    public TimeOfUseGroupTOU_Id(Map<String, Object> values) {
        super(values);

        Map<String, Object> t = new HashMap<String, Object>();
        t.put("D1_TOU_GRP_CD", values.get("D1_TOU_GRP_CD"));
        setTimeOfUseGroupId(new TimeOfUseGroupD1_Id(t));
        t = new HashMap<String, Object>();
        t.put("D1_TOU_CD", values.get("D1_TOU_CD"));
        setTimeOfUseId(new TimeOfUseD1_Id(t));

    }

    private TimeOfUseGroupTOU_Id() {
        // for internal use only
    }

    public Map<String, Object> toMap() {
        // Keeps the group column ahead of the time-of-use column in iteration order.
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        Map<String, Object> t;
        if (_timeOfUseGroupId != null) {
            t = _timeOfUseGroupId.toMap();
        } else {
            // An unset part contributes the value that the NULL id's map holds, so both keys are
            // always present in the result.
            t = TimeOfUseGroupD1_Id.NULL.toMap();
        }
        result.put("D1_TOU_GRP_CD", t.get("D1_TOU_GRP_CD"));
        if (_timeOfUseId != null) {
            t = _timeOfUseId.toMap();
        } else {
            t = TimeOfUseD1_Id.NULL.toMap();
        }
        result.put("D1_TOU_CD", t.get("D1_TOU_CD"));

        return result;
    }

    private transient TimeOfUseGroupD1 _timeOfUseGroup;
    private TimeOfUseGroupD1_Id _timeOfUseGroupId;

    public TimeOfUseGroupD1 getTimeOfUseGroup() {
        if (_timeOfUseGroup == null) {
        	// Requires a group id, because a null id is dereferenced here. If getEntity returns
        	// null, nothing is cached and the lookup runs again on the next call.
        	_timeOfUseGroup = (TimeOfUseGroupD1) _timeOfUseGroupId.getEntity();
        }

        return _timeOfUseGroup;
    }

    private void setTimeOfUseGroup(TimeOfUseGroupD1 aValue) {
        _timeOfUseGroup = aValue;
        if (aValue == null) {
            _timeOfUseGroupId = null;
        } else {
            _timeOfUseGroupId = (TimeOfUseGroupD1_Id) aValue.getId();
        }
    }

    /**
     * Does not clear the cached entity; it is only called from constructors, where that cache is
     * still empty.
     */
    private void setTimeOfUseGroupId(TimeOfUseGroupD1_Id anId) {
        _timeOfUseGroupId = anId;
    }

    public TimeOfUseGroupD1_Id getTimeOfUseGroupId() {
        return _timeOfUseGroupId;
    }

    private transient TimeOfUseD1 _timeOfUse;
    private TimeOfUseD1_Id _timeOfUseId;

    public TimeOfUseD1 getTimeOfUse() {
        if (_timeOfUse == null) {
        	// Follows the same rule as the group lookup: the time-of-use id must be set, and a
        	// null result is not cached.
        	_timeOfUse = (TimeOfUseD1) _timeOfUseId.getEntity();
        }

        return _timeOfUse;
    }

    private void setTimeOfUse(TimeOfUseD1 aValue) {
        _timeOfUse = aValue;
        if (aValue == null) {
            _timeOfUseId = null;
        } else {
            _timeOfUseId = (TimeOfUseD1_Id) aValue.getId();
        }
    }

    private void setTimeOfUseId(TimeOfUseD1_Id anId) {
        _timeOfUseId = anId;
    }

    public TimeOfUseD1_Id getTimeOfUseId() {
        return _timeOfUseId;
    }

    public String getEntityName() {
        return "timeOfUseGroupTOU";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "timeOfUseGroupId", "timeOfUseId" };
    }

    public String[] getSimpleProperties() {
        return new String[] {};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new, empty list on each call, so this id permits no null properties.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<TimeOfUseGroupTOU> getEntityInterface() {
        return TimeOfUseGroupTOU.class;
    }
}
