/*
 * Carries a time-of-use map template's values between callers and the entity. It holds the
 * version, the interval length, the business object data area, the ids of linked records, and the
 * description texts for one language. Each fetch method turns its stored id into the linked entity
 * and returns null for a missing or null id. Only the two description setters pass values through
 * modifyVarCharString; every other setter stores exactly what it is given.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;

public class TimeOfUseMapTemplateD1_DTO
	extends AbstractDataTransferObject<TimeOfUseMapTemplateD1>
	implements Versioned
{
	/**
	 * Version number exposed through the Versioned interface.
	 */
	private long version;
	/**
	 * Starts at TimeInterval.ZERO, and the strings start empty rather than null, so their getters
	 * return non-null until a setter stores null.
	 */
	private TimeInterval secondsPerInterval = TimeInterval.ZERO;
	private String businessObjectDataArea = "";
	private BusinessObject_Id businessObjectId;
	private TimeOfUseGroupD1_Id timeOfUseGroupId;
	private TimeOfUseD1_Id timeOfUseId;
	private WorkCalendar_Id workCalendarId;
	/**
	 * Language-dependent texts; TimeOfUseMapTemplateD1_Language.setDTO copies both of them into a
	 * language row.
	 */
	private String language_description = "";
	private String language_longDescription = "";
	
	public String entityName()
	{
		// Matches the entity name returned by TimeOfUseMapTemplateD1_Id.getEntityName.
		return "timeOfUseMapTemplateD1";
	}
	
	@Override
	public TimeOfUseMapTemplateD1_Id getId()
	{
		return (TimeOfUseMapTemplateD1_Id)getAbstractId();
	}
	
	public long getVersion()
	{
		return version;
	}
	
	public void setVersion(long newVersion)
	{
		version = newVersion;
	}
	
	public TimeInterval getSecondsPerInterval()
	{
		return secondsPerInterval;
	}
	
	public void setSecondsPerInterval(TimeInterval value)
	{
		secondsPerInterval = value;
	}
	
	public String getBusinessObjectDataArea()
	{
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value)
	{
		businessObjectDataArea = value;
	}
	
	public BusinessObject_Id getBusinessObjectId()
	{
		return businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue)
	{
		businessObjectId = theValue;
	}
	
	public BusinessObject fetchBusinessObject()
	{
		BusinessObject_Id id = getBusinessObjectId();
		// Both a Java null and an id whose isNull is true give null without a lookup; the same
		// guard appears in every fetch method of this DTO.
		if ((id == null) || id.isNull()) return null;
		return (BusinessObject)id.getEntity();
	}
	
	public TimeOfUseGroupD1_Id getTimeOfUseGroupId()
	{
		return timeOfUseGroupId;
	}
	
	public void setTimeOfUseGroupId(TimeOfUseGroupD1_Id theValue)
	{
		timeOfUseGroupId = theValue;
	}
	
	public TimeOfUseGroupD1 fetchTimeOfUseGroup()
	{
		TimeOfUseGroupD1_Id id = getTimeOfUseGroupId();
		if ((id == null) || id.isNull()) return null;
		return (TimeOfUseGroupD1)id.getEntity();
	}
	
	public TimeOfUseD1_Id getTimeOfUseId()
	{
		return timeOfUseId;
	}
	
	public void setTimeOfUseId(TimeOfUseD1_Id theValue)
	{
		timeOfUseId = theValue;
	}
	
	public TimeOfUseD1 fetchTimeOfUse()
	{
		TimeOfUseD1_Id id = getTimeOfUseId();
		if ((id == null) || id.isNull()) return null;
		return (TimeOfUseD1)id.getEntity();
	}
	
	public WorkCalendar_Id getWorkCalendarId()
	{
		return workCalendarId;
	}
	
	public void setWorkCalendarId(WorkCalendar_Id theValue)
	{
		workCalendarId = theValue;
	}
	
	public WorkCalendar fetchWorkCalendar()
	{
		WorkCalendar_Id id = getWorkCalendarId();
		if ((id == null) || id.isNull()) return null;
		return (WorkCalendar)id.getEntity();
	}
	
	public String getLanguageDescription()
	{
		return language_description;
	}
	
	public void setLanguageDescription(String value)
	{
		// Passes the field name and a limit of 100 to modifyVarCharString and stores whatever it
		// returns.
		language_description = modifyVarCharString("language_description", value, 100);
	}
	
	public String getLanguageLongDescription()
	{
		return language_longDescription;
	}
	
	public void setLanguageLongDescription(String value)
	{
		// Same as the short description, but with a limit of 4000.
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}
	
	@Override
	public TimeOfUseMapTemplateD1 newEntity()
	{
		// Casts the entity built by the superclass to the template type.
		return (TimeOfUseMapTemplateD1)abstractNewEntity();
	}
	
}
