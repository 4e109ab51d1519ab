/*
 * Holds the editable values of a TimeOfUseMapTypeD1 as a data transfer object. These are a version
 * for Versioned, the data area text, seconds per interval, ids of the master and regular business
 * objects, a template and a time zone, plus a description in the active language. The reference
 * fields store only ids, and the fetch methods turn an id into its entity only when asked.
 * newEntity builds the entity from the values held here.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;

public class TimeOfUseMapTypeD1_DTO extends AbstractDataTransferObject<TimeOfUseMapTypeD1> implements Versioned {

	private long version;
	/**
	 * The string fields start as empty strings and the interval starts at TimeInterval.ZERO, so an
	 * unset DTO returns those values instead of null, while the id fields start as null.
	 */
	private String businessObjectDataArea = "";
	private TimeInterval secondsPerInterval = TimeInterval.ZERO;
	private BusinessObject_Id masterBusinessObjectId;
	private BusinessObject_Id businessObjectId;
	private TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId;
	private TimeZone_Id timeZoneId;
	private String language_description = "";

	/**
	 * Returns the same entity name that TimeOfUseMapTypeD1_Id.getEntityName returns.
	 */
	public String entityName() {
		return "timeOfUseMapTypeD1";
	}

	public TimeOfUseMapTypeD1_Id getId() {
		return (TimeOfUseMapTypeD1_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public TimeInterval getSecondsPerInterval() {
		return secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval value) {
		this.secondsPerInterval = value;
	}

	public BusinessObject_Id getMasterBusinessObjectId() {
		return this.masterBusinessObjectId;
	}

	public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
		this.masterBusinessObjectId = theValue;
	}

	/**
	 * Returns null when the id is missing or isNull reports it as empty, and otherwise resolves it
	 * through getEntity. The other fetch methods below follow the same rule.
	 */
	public BusinessObject fetchMasterBusinessObject() {
		BusinessObject_Id id = this.getMasterBusinessObjectId();
		if ((id != null) && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		if ((id != null) && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
		return this.timeOfUseMapTemplateId;
	}

	public void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id theValue) {
		this.timeOfUseMapTemplateId = theValue;
	}

	/**
	 * Returns the template entity for the stored template id, or null.
	 */
	public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
		TimeOfUseMapTemplateD1_Id id = this.getTimeOfUseMapTemplateId();
		if ((id != null) && !id.isNull()) {
			return (TimeOfUseMapTemplateD1) id.getEntity();
		}
		return null;
	}

	public TimeZone_Id getTimeZoneId() {
		return this.timeZoneId;
	}

	public void setTimeZoneId(TimeZone_Id theValue) {
		this.timeZoneId = theValue;
	}

	/**
	 * Returns the time zone entity for the stored time zone id, or null.
	 */
	public TimeZone fetchTimeZone() {
		TimeZone_Id id = this.getTimeZoneId();
		if ((id != null) && !id.isNull()) {
			return (TimeZone) id.getEntity();
		}
		return null;
	}

	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// Unlike the other setters, this one passes the value through modifyVarCharString with the
		// field name and a length of 100 instead of storing it directly.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	/**
	 * Casts the entity that abstractNewEntity builds from this DTO.
	 */
	public TimeOfUseMapTypeD1 newEntity() {
		return (TimeOfUseMapTypeD1) abstractNewEntity();
	}

}
