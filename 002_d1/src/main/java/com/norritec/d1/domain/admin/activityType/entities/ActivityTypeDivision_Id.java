package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ID class for ActivityTypeDivision.
 */

public class ActivityTypeDivision_Id extends EntityCompositeId<ActivityTypeDivision>
{

    /**
     * Marks an id with no key yet; its parts are the part NULL ids. The Per class passes it as the
     * null marker when DTO values are applied.
     */
    public static final ActivityTypeDivision_Id NULL = new ActivityTypeDivision_Id(Division_Id.NULL, ActivityType_Id.NULL);

    /**
     * Key columns in key order: division first, then activity type. toMap writes them in the same
     * order.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static
    {
        constructorFields.add("DIVISION_CD");
        constructorFields.add("ACTIVITY_TYPE_CD");
    }

    public ActivityTypeDivision_Id(Division division, ActivityType activityType)
    {
        setDivision(division);
        setActivityType(activityType);
    }

    public ActivityTypeDivision_Id(Division_Id divisionId, ActivityType_Id activityTypeId)
    {
        setDivisionId(divisionId);
        setActivityTypeId(activityTypeId);
    }

    /**
     * Each part id gets its own one-entry map holding only its own column. A column missing from
     * valuePairs reaches the part constructor as a null value.
     */
    public ActivityTypeDivision_Id(Map<String, Object> valuePairs)
    {
        super(valuePairs);
        Map<String, Object> valuePairsForProp = new HashMap<String, Object>();
        valuePairsForProp.put("DIVISION_CD", valuePairs.get("DIVISION_CD"));
        this.setDivisionId(new Division_Id(valuePairsForProp));
        // This is a fresh map, so the division id never sees the activity type column.
        valuePairsForProp = new HashMap<String, Object>();
        valuePairsForProp.put("ACTIVITY_TYPE_CD", valuePairs.get("ACTIVITY_TYPE_CD"));
        this.setActivityTypeId(new ActivityType_Id(valuePairsForProp));
    }

    /**
     * Constructor for empty id.
     */
    private ActivityTypeDivision_Id()
    {
    }

    /**
     * Returns a Map used for looking up attributes for this object.
     * @return Map  Look up map for this object. 
     */

    public Map<String, Object> toMap()
    {
        // LinkedHashMap keeps DIVISION_CD ahead of ACTIVITY_TYPE_CD. A null part falls back to
        // that part's NULL id, so both keys are always present.
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        Map<String, Object> propIdMap;
        if (_divisionId != null)
        {
            propIdMap = _divisionId.toMap();
        }
        else
        {
            propIdMap = Division_Id.NULL.toMap();
        }
        m.put("DIVISION_CD", propIdMap.get("DIVISION_CD"));
        if (_activityTypeId != null)
        {
            propIdMap = _activityTypeId.toMap();
        }
        else
        {
            propIdMap = ActivityType_Id.NULL.toMap();
        }
        m.put("ACTIVITY_TYPE_CD", propIdMap.get("ACTIVITY_TYPE_CD"));
        return m;
    }

    /** 
     * Get method for the division property.
     * @return Division
     */
    public Division getDivision()
    {
        // Loads the entity from the id on first use and caches it. The field is transient, so it
        // is reloaded after deserialization.
        if (_division == null)
        {
            _division = (Division) _divisionId.getEntity();
        }
        return _division;
    }

    /**
     * Set method for the division property.
     * @param   Division
     */
    private void setDivision(Division aValue)
    {
        // Keeps the id in step with the entity; null clears both.
        this._division = aValue;
        if (aValue == null)
        {
            _divisionId = null;
        }
        else
        {
            _divisionId = aValue.getId();
        }
    }

    /**
     * Set method for the divisionId property.
     * @param   Division_Id
     */
    private void setDivisionId(Division_Id anId)
    {
        // Leaves any cached _division untouched. It is only called from constructors, where that
        // cache is still empty.
        this._divisionId = anId;
    }

    /**
     * Get method for the divisionId property.
     * @return Division_Id
     */
    public Division_Id getDivisionId()
    {
        return _divisionId;
    }

    /**
     * Get method for the activityType property.
     * @return ActivityType
     */
    public ActivityType getActivityType()
    {
        if (_activityType == null)
        {
            _activityType = (ActivityType) _activityTypeId.getEntity();
        }
        return _activityType;
    }

    /**
     * Set method for the activityType property.
     * @param   ActivityType
     */
    private void setActivityType(ActivityType aValue)
    {
        this._activityType = aValue;
        if (aValue == null)
        {
            _activityTypeId = null;
        }
        else
        {
            _activityTypeId = aValue.getId();
        }
    }

    /**
     * Set method for the activityTypeId property.
     * @param   ActivityType_Id
     */
    private void setActivityTypeId(ActivityType_Id anId)
    {
        this._activityTypeId = anId;
    }

    /**
     * Get method for the activityTypeId property.
     * @return ActivityType_Id
     */
    public ActivityType_Id getActivityTypeId()
    {
        return _activityTypeId;
    }

    public String getEntityName()
    {
        return "activityTypeDivision";
    }

    public String[] getManyToOneProperties()
    {
        // These names match the getDivisionId and getActivityTypeId getters.
        return new String[] { "divisionId", "activityTypeId" };
    }

    public String[] getSimpleProperties()
    {
        return new String[] {};
    }

    protected Collection<String> getConstructorFields()
    {
        return constructorFields;
    }

    /** 
     * No property of this id may be null.
     */
    public List<String> getAllowedNullProperties()
    {
        // Empty, so no part of the key may be null. A new list is built on each call.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<ActivityTypeDivision> getEntityInterface()
    {
        return ActivityTypeDivision.class;
    }

    ////////////////////////////////////////////////////////////////////////
    // referenced entities are cached in transient fields; only the ids are serialized
    private transient Division _division;

    private Division_Id _divisionId;

    private transient ActivityType _activityType;

    private ActivityType_Id _activityTypeId;

}
