/*
 * Plain bean mirroring the facility record with POJO-typed references. It holds id, text and
 * timestamp fields, linked business object, service type and time zone beans, a status reason id,
 * and raw sets of characteristics, identifiers, logs and language entities. It has no logic beyond
 * accessors and toString.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

public class Facility_POJO {

	private Facility_POJO_Id id;
	private String facilityType;
	private String status;
	private DateTime creationDateTime;
	private DateTime statusDateTime;
	private String facilityDataArea;
	private BusinessObject_POJO businessObject;
	private ServiceTypeD1_POJO serviceType;
	private TimeZone_POJO timeZone;
	/**
	 * Only the status reason is held as an id; business object, service type and time zone are
	 * held as full beans.
	 */
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	/**
	 * These three sets start empty so callers can add to them at once, while languageEntities has
	 * no initial value and stays null until setLanguageEntities is called.
	 */
	private Set characteristics = new HashSet();
	private Set identifiers = new HashSet();
	private Set logs = new HashSet();

	/**
	 * Public like languageEntities, so it can be read or written directly as well as through its
	 * accessors.
	 */
	public long version;
	public Set languageEntities; 
	public Facility_POJO(){
	}

	public Facility_POJO_Id getId () {
		return this.id;
	}

	public void setId (Facility_POJO_Id newId)  {
		this.id = newId;
	}

	public String getFacilityType () {
		return this.facilityType;
	}
	public void setFacilityType (String value)  {
		this.facilityType = value;
	}

	public String getStatus () {
		return this.status;
	}
	public void setStatus (String value)  {
		this.status = value;
	}

	public DateTime getCreationDateTime () {
		return this.creationDateTime;
	}
	public void setCreationDateTime (DateTime value)  {
		this.creationDateTime = value;
	}

	public DateTime getStatusDateTime () {
		return this.statusDateTime;
	}
	public void setStatusDateTime (DateTime value)  {
		this.statusDateTime = value;
	}

	public String getFacilityDataArea () {
		return this.facilityDataArea;
	}
	public void setFacilityDataArea (String value)  {
		this.facilityDataArea = value;
	}


	public BusinessObject_POJO getBusinessObject () {
		return this.businessObject;
	}
	public void setBusinessObject (BusinessObject_POJO theValue)  {
		this.businessObject = theValue;
	}

	public ServiceTypeD1_POJO getServiceType () {
		return this.serviceType;
	}
	public void setServiceType (ServiceTypeD1_POJO theValue)  {
		this.serviceType = theValue;
	}

	public TimeZone_POJO getTimeZone () {
		return this.timeZone;
	}
	public void setTimeZone (TimeZone_POJO theValue)  {
		this.timeZone = theValue;
	}

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId () {
		return this.statusReasonId;
	}
	public void setStatusReasonId (BusinessObjectStatusReason_POJO_Id newId)  {
		this.statusReasonId = newId;
	}


	public Set getCharacteristics() {
		return characteristics;
	}
	/**
	 * Replaces the set reference itself; the getter returns the held set, so adding to it changes
	 * this object.
	 */
	public void setCharacteristics(Set newSet) {
		characteristics = newSet;
	}
	public Set getIdentifiers() {
		return identifiers;
	}
	public void setIdentifiers(Set newSet) {
		identifiers = newSet;
	}
	public Set getLogs() {
		return logs;
	}
	public void setLogs(Set newSet) {
		logs = newSet;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}
	

	public String toString(){
		// Requires id to be set; a null id makes this throw NullPointerException.
		return "Entity: "+id.toString();
	}
}
