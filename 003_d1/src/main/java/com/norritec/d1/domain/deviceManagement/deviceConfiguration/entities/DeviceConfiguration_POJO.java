/*
 * Plain bean form of a device configuration with the same fields, for mapping through the POJO id
 * classes. Related records are held as their POJO objects rather than ids, except the status
 * reason, which stays as a BusinessObjectStatusReason_POJO_Id. Characteristics and logs are
 * untyped Sets that start empty, so getters return an empty set until a set is assigned. toString
 * requires id to be set, since it dereferences it.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_POJO;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO;

import java.util.HashSet;
import java.util.Set;

public class DeviceConfiguration_POJO {

	private DeviceConfiguration_POJO_Id id;

	private DateTime effectiveDateTime;

	private String status;

	private DateTime statusDateTime;

	private DateTime creationDateTime;

	private String businessObjectDataArea;

	private BusinessObject_POJO businessObject;

	private DeviceConfigurationType_POJO deviceConfigurationType;

	private Device_POJO device;

	private TimeZone_POJO timeZone;

	/**
	 * Kept as an id, unlike the neighbouring reference fields that hold full POJO objects.
	 */
	private BusinessObjectStatusReason_POJO_Id statusReasonId;

	/**
	 * Starts as an empty HashSet, so it is non-null unless setCharacteristics is given null.
	 */
	private Set characteristics = new HashSet();

	private Set logs = new HashSet();

	/**
	 * Public as well as exposed through getVersion and setVersion, so code can write it without
	 * going through the setter.
	 */
	public long version;

	// $begin extraVariables
	// $end extraVariables

	public DeviceConfiguration_POJO_Id getId() {

		return id;
	}

	public void setId(DeviceConfiguration_POJO_Id newId) {

		this.id = newId;
	}

	public DateTime getEffectiveDateTime() {
		return effectiveDateTime;
	}

	public void setEffectiveDateTime(DateTime value) {
		this.effectiveDateTime = value;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject_POJO getBusinessObject() {

		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {

		this.businessObject = theValue;
	}

	public DeviceConfigurationType_POJO getDeviceConfigurationType() {

		return this.deviceConfigurationType;
	}

	public void setDeviceConfigurationType(DeviceConfigurationType_POJO theValue) {

		this.deviceConfigurationType = theValue;
	}

	public Device_POJO getDevice() {

		return this.device;
	}

	public void setDevice(Device_POJO theValue) {

		this.device = theValue;
	}

	public TimeZone_POJO getTimeZone() {

		return this.timeZone;
	}

	public void setTimeZone(TimeZone_POJO theValue) {

		this.timeZone = theValue;
	}

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {

		this.statusReasonId = newId;
	}

	public Set getCharacteristics() {

		return characteristics;
	}

	/**
	 * Replaces the set reference itself; contents of the previous set are not carried over.
	 */
	public void setCharacteristics(Set newSet) {

		this.characteristics = newSet;
	}

	public Set getLogs() {

		return logs;
	}

	public void setLogs(Set newSet) {

		this.logs = newSet;
	}

	public long getVersion() {

		return version;
	}

	public void setVersion(long newVersion) {

		this.version = newVersion;
	}

	@Override
	public String toString() {

		// Throws NullPointerException when id has not been set.
		return "Entity: " + id.toString();
	}

}
