/*
 * Holds an activity type's stored values as a plain bean with one getter and setter per field: the
 * composite id, two strings, four lookup values, two business-object references, four untyped
 * child sets, the language-entity set and a version counter. Each accessor only reads or assigns
 * its field, with no checks or conversion. languageEntities and version are also public fields, so
 * code can reach them without the accessors.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class ActivityType_POJO
{
    private ActivityType_POJO_Id id;

    private String businessObjectDataArea;

    private HibernatePOJOLookup activityTypeCategory;

    private HibernatePOJOLookup activityTypeStatus;

    private String externalActivityType;

    private HibernatePOJOLookup servicePointDeviceConditionSource;

    private HibernatePOJOLookup throttleOption;

    private BusinessObject_POJO relatedTransactionBO;

    private BusinessObject_POJO businessObject;

    /**
     * Each child set starts as an empty HashSet, so a freshly built instance returns empty sets
     * rather than null. The setters swap in the caller's set reference instead of copying its
     * entries, so later changes to that set show up here.
     */
    private Set characteristics = new HashSet();

    private Set fieldTaskTypes = new HashSet();

    private Set activityAdjustmentTypes = new HashSet();

    private Set divisions = new HashSet();

    /**
     * Unlike the four sets above, this starts null until setLanguageEntities is called. Being
     * public, it can also be assigned directly, bypassing the setter.
     */
    public Set languageEntities;

    /**
     * Defaults to 0 on a new instance. Being public, it can be written without setVersion.
     */
    public long version;

    public ActivityType_POJO_Id getId()
    {
        return id;
    }

    public void setId(ActivityType_POJO_Id newId)
    {
        id = newId;
    }

    public String getBusinessObjectDataArea()
    {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value)
    {
        businessObjectDataArea = value;
    }

    public HibernatePOJOLookup getActivityTypeCategory()
    {
        return activityTypeCategory;
    }

    public void setActivityTypeCategory(HibernatePOJOLookup value)
    {
        activityTypeCategory = value;
    }

    public HibernatePOJOLookup getActivityTypeStatus()
    {
        return activityTypeStatus;
    }

    public void setActivityTypeStatus(HibernatePOJOLookup value)
    {
        activityTypeStatus = value;
    }

    public String getExternalActivityType()
    {
        return externalActivityType;
    }

    public void setExternalActivityType(String value)
    {
        externalActivityType = value;
    }

    public HibernatePOJOLookup getServicePointDeviceConditionSource()
    {
        return servicePointDeviceConditionSource;
    }

    public void setServicePointDeviceConditionSource(HibernatePOJOLookup value)
    {
        servicePointDeviceConditionSource = value;
    }

    public HibernatePOJOLookup getThrottleOption()
    {
        return throttleOption;
    }

    public void setThrottleOption(HibernatePOJOLookup value)
    {
        throttleOption = value;
    }

    public BusinessObject_POJO getRelatedTransactionBO()
    {
        return relatedTransactionBO;
    }

    public void setRelatedTransactionBO(BusinessObject_POJO theValue)
    {
        relatedTransactionBO = theValue;
    }

    public BusinessObject_POJO getBusinessObject()
    {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue)
    {
        businessObject = theValue;
    }

    public Set getCharacteristics()
    {
        return characteristics;
    }

    public void setCharacteristics(Set newSet)
    {
        characteristics = newSet;
    }

    public Set getFieldTaskTypes()
    {
        return fieldTaskTypes;
    }

    public void setFieldTaskTypes(Set newSet)
    {
        fieldTaskTypes = newSet;
    }

    public Set getActivityAdjustmentTypes()
    {
        return activityAdjustmentTypes;
    }

    public void setActivityAdjustmentTypes(Set newSet)
    {
        activityAdjustmentTypes = newSet;
    }

    public Set getDivisions()
    {
        return divisions;
    }

    public void setDivisions(Set newSet)
    {
        divisions = newSet;
    }

    public long getVersion()
    {
        return version;
    }

    public void setVersion(long newVersion)
    {
        version = newVersion;
    }

    public Set getLanguageEntities()
    {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities)
    {
        languageEntities = newLanguageEntities;
    }

    /**
     * Expects id to be set, because it calls id.toString(); the result is "Entity: " followed by
     * the id's own text.
     */
    public String toString()
    {
        return "Entity: " + id.toString();
    }
}
