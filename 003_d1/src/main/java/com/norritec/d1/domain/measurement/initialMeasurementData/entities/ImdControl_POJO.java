/*
 * Plain mutable bean mirroring ImdControl. The id is an ImdControl_POJO_Id, the business object
 * and measuring component are held as their own POJO objects, and the device configuration only as
 * a DeviceConfiguration_POJO_Id. Setters store values unchanged with no validation.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;

public class ImdControl_POJO {

	private ImdControl_POJO_Id id;

	private String status;

	private DateTime toDateTime;

	private DateTime creationDateTime;

	private BusinessObject_POJO businessObject;

	private MeasuringComponent_POJO imdControlMeasuringComponent;

	/**
	 * Unlike the other two references, the device configuration is kept as an id rather than a
	 * POJO, matching the id-plus-fetch shape of the entity interface.
	 */
	private DeviceConfiguration_POJO_Id imdControlDeviceConfigurationId;

	public ImdControl_POJO_Id getId() {
		return this.id;
	}

	public void setId(ImdControl_POJO_Id newId) {
		this.id = newId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getToDateTime() {
		return this.toDateTime;
	}

	public void setToDateTime(DateTime value) {
		this.toDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	public MeasuringComponent_POJO getImdControlMeasuringComponent() {
		return this.imdControlMeasuringComponent;
	}

	public void setImdControlMeasuringComponent(MeasuringComponent_POJO theValue) {
		this.imdControlMeasuringComponent = theValue;
	}

	public DeviceConfiguration_POJO_Id getImdControlDeviceConfigurationId() {
		return this.imdControlDeviceConfigurationId;
	}

	public void setImdControlDeviceConfigurationId(
			DeviceConfiguration_POJO_Id newId) {
		this.imdControlDeviceConfigurationId = newId;
	}

	/**
	 * Dereferences id directly, so setId must have been called with a non-null id before toString
	 * is used.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
