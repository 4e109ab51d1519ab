/*
 * Holds a time-of-use map template's stored values as plain fields with getters and setters, with
 * no checks or side effects, for a mapping layer to read and write. The group, time-of-use and
 * work calendar references are kept as id objects rather than loaded entities, while the business
 * object is held directly. The characteristics set starts empty, but the language entities start
 * as null. toString needs id to be set first.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapTemplateD1_POJO
{
    private TimeOfUseMapTemplateD1_POJO_Id id;
    private TimeInterval secondsPerInterval;
    private String businessObjectDataArea;
    private BusinessObject_POJO businessObject;
    private TimeOfUseGroupD1_POJO_Id timeOfUseGroupId;
    private TimeOfUseD1_POJO_Id timeOfUseId;
    private WorkCalendar_POJO_Id workCalendarId;
    /**
     * Starts empty so a new instance can be added to without a null check; the setter replaces
     * this reference with the caller's set, so the caller's set is the one kept.
     */
    private Set timeOfUseMapTemplateCharacteristics = new HashSet();
    /**
     * Public and also reachable through getVersion and setVersion, so writes through either path
     * land on the same value; starts at zero.
     */
    public long version;
    /**
     * Unlike the characteristics set this starts null, so callers of getLanguageEntities must
     * allow for null until setLanguageEntities has run.
     */
    public Set languageEntities;

    public TimeOfUseMapTemplateD1_POJO()
    {
    }

    public TimeOfUseMapTemplateD1_POJO_Id getId()
    {
        return this.id;
    }

    public void setId(TimeOfUseMapTemplateD1_POJO_Id newId)
    {
        this.id = newId;
    }

    public TimeInterval getSecondsPerInterval()
    {
        return this.secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value)
    {
        this.secondsPerInterval = value;
    }

    public String getBusinessObjectDataArea()
    {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value)
    {
        this.businessObjectDataArea = value;
    }

    public BusinessObject_POJO getBusinessObject()
    {
        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue)
    {
        this.businessObject = theValue;
    }

    public TimeOfUseGroupD1_POJO_Id getTimeOfUseGroupId()
    {
        return this.timeOfUseGroupId;
    }

    public void setTimeOfUseGroupId(TimeOfUseGroupD1_POJO_Id newId)
    {
        this.timeOfUseGroupId = newId;
    }

    public TimeOfUseD1_POJO_Id getTimeOfUseId()
    {
        return this.timeOfUseId;
    }

    public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId)
    {
        this.timeOfUseId = newId;
    }

    public WorkCalendar_POJO_Id getWorkCalendarId()
    {
        return this.workCalendarId;
    }

    public void setWorkCalendarId(WorkCalendar_POJO_Id newId)
    {
        this.workCalendarId = newId;
    }

    public Set getTimeOfUseMapTemplateCharacteristics()
    {
        return this.timeOfUseMapTemplateCharacteristics;
    }

    public void setTimeOfUseMapTemplateCharacteristics(Set newSet)
    {
        this.timeOfUseMapTemplateCharacteristics = newSet;
    }

    public long getVersion()
    {
        return this.version;
    }

    public void setVersion(long newVersion)
    {
        this.version = newVersion;
    }

    public Set getLanguageEntities()
    {
        return this.languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities)
    {
        this.languageEntities = newLanguageEntities;
    }

    @Override
    public String toString()
    {

        // Needs id to be set, since toString is called on it directly; on a freshly constructed
        // instance id is null and this throws NullPointerException.
        return "Entity: " + this.id.toString();

    }
}
