/*
 * Holds a device event's data as plain mutable fields, each with a getter and setter, and carries
 * none of the entity class's behaviour. The scalar fields match the entity's accessors one for
 * one. Links to the status reason, service provider, event type and device are held only as POJO
 * key objects, while the business object is held as a nested POJO. Four association sets start as
 * empty HashSets, and a version counter is kept alongside. Setters store what they are given as
 * is, with no checks or copying.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class DeviceEvent_POJO {
	private DeviceEvent_POJO_Id id;
	private java.lang.String externalEventName;
	private java.lang.String status;
	private DateTime statusDateTime;
	private DateTime deviceEventDateTime;
	private DateTime creationDateTime;
	private java.lang.String businessObjectDataArea;
	private DateTime deviceEventEndDateTime;
	private Date ilmDate;
	private Bool isEligibleForArchiving;
	private java.math.BigInteger retentionPeriod;
	/**
	 * Unlike the other links, the business object is held as a full nested POJO rather than as a
	 * key.
	 */
	private BusinessObject_POJO businessObject;
	/**
	 * This field and the three after it hold only key objects and none of the referenced data.
	 */
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private ServiceProviderD1_POJO_Id serviceProviderId;
	private DeviceEventType_POJO_Id deviceEventTypeId;
	private Device_POJO_Id deviceId;
	// Associations
	private Set characteristics = new HashSet();
	private Set identifiers = new HashSet();
	private Set logs = new HashSet();
	private Set relatedObjects = new HashSet();
	/**
	 * version is public and is also exposed through getVersion and setVersion, so it can be
	 * changed either way. Like any long field, it starts at 0.
	 */
	public long version;

	public DeviceEvent_POJO_Id getId() {
		return id;
	}

	public void setId(DeviceEvent_POJO_Id newId) {
		id = newId;
	}

	public java.lang.String getExternalEventName() {
		return externalEventName;
	}

	public void setExternalEventName(java.lang.String value) {
		this.externalEventName = value;
	}

	public java.lang.String getStatus() {
		return status;
	}

	public void setStatus(java.lang.String value) {
		this.status = value;
	}

	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public DateTime getDeviceEventDateTime() {
		return deviceEventDateTime;
	}

	public void setDeviceEventDateTime(DateTime value) {
		this.deviceEventDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public java.lang.String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(java.lang.String value) {
		this.businessObjectDataArea = value;
	}

	public DateTime getDeviceEventEndDateTime() {
		return deviceEventEndDateTime;
	}

	public void setDeviceEventEndDateTime(DateTime value) {
		this.deviceEventEndDateTime = value;
	}

	public Date getIlmDate() {
		return ilmDate;
	}

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	public java.math.BigInteger getRetentionPeriod() {
		return retentionPeriod;
	}

	public void setRetentionPeriod(java.math.BigInteger value) {
		this.retentionPeriod = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		statusReasonId = newId;
	}

	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return serviceProviderId;
	}

	public void setServiceProviderId(ServiceProviderD1_POJO_Id newId) {
		serviceProviderId = newId;
	}

	public DeviceEventType_POJO_Id getDeviceEventTypeId() {
		return deviceEventTypeId;
	}

	public void setDeviceEventTypeId(DeviceEventType_POJO_Id newId) {
		deviceEventTypeId = newId;
	}

	public Device_POJO_Id getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(Device_POJO_Id newId) {
		deviceId = newId;
	}

	public Set getCharacteristics() {
		return this.characteristics;
	}

	public void setCharacteristics(Set newSet) {
		// Replaces the whole set by reference, so later changes to the caller's set show up here,
		// and passing null makes getCharacteristics return null. The other three set setters
		// behave the same way.
		this.characteristics = newSet;
	}

	public Set getIdentifiers() {
		return this.identifiers;
	}

	public void setIdentifiers(Set newSet) {
		this.identifiers = newSet;
	}

	public Set getLogs() {
		return this.logs;
	}

	public void setLogs(Set newSet) {
		this.logs = newSet;
	}

	public Set getRelatedObjects() {
		return this.relatedObjects;
	}

	public void setRelatedObjects(Set newSet) {
		this.relatedObjects = newSet;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	@Override
	public java.lang.String toString() {
		// Builds "Entity: " plus the id's own toString; for example, an id printing as 42 gives
		// "Entity: 42". id must be set first, because a null id makes this throw
		// NullPointerException.
		return "Entity: " + id.toString();
	}
}
