/*
 * Carries a facility's field values between callers and the entity. It holds the base-class id, a
 * version number, text and timestamp fields, and references to a business object, service type,
 * time zone and status reason, all held as id objects, plus one language description. Each fetch
 * method turns one of those ids into its entity on demand, and newEntity asks the base class to
 * build a Facility.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

public class Facility_DTO extends AbstractDataTransferObject<Facility> implements Versioned {
	/**
	 * Version number exposed through Versioned; it starts at zero and changes only through
	 * setVersion.
	 */
	private long version;

	public String entityName() {
		return "facility";
	}

	public Facility_Id getId() {
		// The base class stores the id as an abstract id; the cast throws ClassCastException if
		// anything other than a Facility_Id was set there.
		return (Facility_Id)this.getAbstractId();
	}
	public long getVersion(){
		return version;
	}
	public void setVersion(long newVersion){
		version = newVersion;
	}

	/**
	 * Text fields start as empty strings and timestamps as null, so a fresh DTO returns "" rather
	 * than null for text.
	 */
	private String facilityType = "";
	public String getFacilityType () {
		return this.facilityType;
	}

	public void setFacilityType (String value)  {
		// Unlike status and facilityDataArea, this value passes through modifyVarCharString with
		// its field name and a size of 254, and whatever that returns is stored.
		this.facilityType = (String)modifyVarCharString("facilityType",value,254);
	}
	private String status = "";
	public String getStatus () {
		return this.status;
	}

	public void setStatus (String value)  {
		this.status = value;
	}
	private DateTime creationDateTime = null;
	public DateTime getCreationDateTime () {
		return this.creationDateTime;
	}

	public void setCreationDateTime (DateTime value)  {
		this.creationDateTime = value;
	}
	private DateTime statusDateTime = null;
	public DateTime getStatusDateTime () {
		return this.statusDateTime;
	}

	public void setStatusDateTime (DateTime value)  {
		this.statusDateTime = value;
	}
	private String facilityDataArea = "";
	public String getFacilityDataArea () {
		return this.facilityDataArea;
	}

	public void setFacilityDataArea (String value)  {
		this.facilityDataArea = value;
	}
	private BusinessObject_Id businessObjectId;
	public BusinessObject_Id getBusinessObjectId () {
		return this.businessObjectId;
	}

	public void setBusinessObjectId (BusinessObject_Id theValue)  {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Null is returned both when no id is set and when the id reports isNull; only a real id
		// is resolved through getEntity, so callers must handle null. The other fetch methods
		// follow the same pattern.
		if (id != null && !id.isNull()){
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	private ServiceTypeD1_Id serviceTypeId;
	public ServiceTypeD1_Id getServiceTypeId () {
		return this.serviceTypeId;
	}

	public void setServiceTypeId (ServiceTypeD1_Id theValue)  {
		this.serviceTypeId = theValue;
	}

	public ServiceTypeD1 fetchServiceType() {
		ServiceTypeD1_Id id = getServiceTypeId();
		if (id != null && !id.isNull()){
			return (ServiceTypeD1) id.getEntity();
		}
		return null;
	}
	private TimeZone_Id timeZoneId;
	public TimeZone_Id getTimeZoneId () {
		return this.timeZoneId;
	}

	public void setTimeZoneId (TimeZone_Id theValue)  {
		this.timeZoneId = theValue;
	}

	public TimeZone fetchTimeZone() {
		TimeZone_Id id = getTimeZoneId();
		if (id != null && !id.isNull()){
			return (TimeZone) id.getEntity();
		}
		return null;
	}
	private BusinessObjectStatusReason_Id statusReasonId;
	public BusinessObjectStatusReason_Id getStatusReasonId () {
		return this.statusReasonId;
	}

	public void setStatusReasonId (BusinessObjectStatusReason_Id theValue)  {
		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull()){
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}
	private String language_description = "";
	public String getLanguageDescription () {
		return this.language_description;
	}

	public void setLanguageDescription (String value)  {
		// Stored under the name language_description with a size of 100; Facility_Language copies
		// this value as its description when built from the DTO.
		this.language_description = (String)modifyVarCharString("language_description",value,100);
	}

	public Facility newEntity(){
		// Creation is delegated to the base class, and the result is narrowed to Facility.
		return (Facility) this.abstractNewEntity();
	}

}
