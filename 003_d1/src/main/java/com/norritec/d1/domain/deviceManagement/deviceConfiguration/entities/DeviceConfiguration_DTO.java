package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

/**
 * Data transfer copy of a device configuration's persisted fields. Related entities are held only
 * as ids and are resolved on demand by the fetch methods, and the version travels with it because
 * the class implements Versioned.
 */
public class DeviceConfiguration_DTO extends
		AbstractDataTransferObject<DeviceConfiguration> implements Versioned {

	/***
	 * The version of this DeviceConfiguration.
	 */
	// $begin field-version
	private long version;

	// $end field-version

	/***
	 * The date time at which the changes made to the configuration should take
	 * effect.
	 */
	// $begin field-effectiveDateTime
	private DateTime effectiveDateTime = null;

	// $end field-effectiveDateTime

	/***
	 * Status of Device Configuration.
	 */
	// $begin field-status
	private String status = "";

	// $end field-status

	/***
	 * The date time of the Device Configuration status.
	 */
	// $begin field-statusDateTime
	private DateTime statusDateTime = null;

	// $end field-statusDateTime

	/***
	 * The creation date time.
	 */
	// $begin field-creationDateTime
	private DateTime creationDateTime = null;

	// $end field-creationDateTime

	/***
	 * The bo data areas.
	 */
	// $begin field-businessObjectDataArea
	private String businessObjectDataArea = "";

	// $end field-businessObjectDataArea

	/***
	 * The business object.
	 */
	// $begin field-businessObjectId
	private BusinessObject_Id businessObjectId;

	// $end field-businessObjectId

	/***
	 * Associated Device Configuration Type
	 */
	// $begin field-deviceConfigurationTypeId
	private DeviceConfigurationType_Id deviceConfigurationTypeId;

	// $end field-deviceConfigurationTypeId

	/***
	 * Associated Device
	 */
	// $begin field-deviceId
	private Device_Id deviceId;

	// $end field-deviceId

	/***
	 * Holds the time zone for each configuration.
	 */
	// $begin field-timeZoneId
	private TimeZone_Id timeZoneId;

	// $end field-timeZoneId
	/***
	 * Indicates the status reason of the device configuration.
	 */
	// $begin field-statusReasonId
	private BusinessObjectStatusReason_Id statusReasonId;

	// $end field-statusReasonId

	/**
	 * The entity name for this DTO.
	 */
	public String entityName() {

		// $begin entityName
		return "deviceConfiguration";
		// $end entityName
	}

	/***
	 * The instance identifier.
	 */
	@Override
	public DeviceConfiguration_Id getId() {

		// $begin getId
		return (DeviceConfiguration_Id) getAbstractId();
		// $end getId
	}

	/***
	 * The version of this DeviceConfiguration.
	 */
	public long getVersion() {

		// $begin getVersion
		return version;
		// $end getVersion
	}

	/***
	 * The version of this DeviceConfiguration.
	 */
	public void setVersion(long newVersion) {

		// $begin setVersion
		this.version = newVersion;
		// $end setVersion
	}

	/***
	 * The date time at which the changes made to the configuration should take
	 * effect.
	 */
	public DateTime getEffectiveDateTime() {

		// $begin getEffectiveDateTime
		return effectiveDateTime;
		// $end getEffectiveDateTime
	}

	/***
	 * The date time at which the changes made to the configuration should take
	 * effect.
	 */
	public void setEffectiveDateTime(DateTime value) {

		// $begin setEffectiveDateTime
		this.effectiveDateTime = value;
		// $end setEffectiveDateTime
	}

	/***
	 * Status of Device Configuration.
	 */
	public String getStatus() {

		// $begin getStatus
		return status;
		// $end getStatus
	}

	/***
	 * Status of Device Configuration.
	 */
	public void setStatus(String value) {

		// $begin setStatus
		this.status = value;
		// $end setStatus
	}

	/***
	 * The date time of the Device Configuration status.
	 */
	public DateTime getStatusDateTime() {

		// $begin getStatusDateTime
		return statusDateTime;
		// $end getStatusDateTime
	}

	/***
	 * The date time of the Device Configuration status.
	 */
	public void setStatusDateTime(DateTime value) {

		// $begin setStatusDateTime
		this.statusDateTime = value;
		// $end setStatusDateTime
	}

	/***
	 * The creation date time.
	 */
	public DateTime getCreationDateTime() {

		// $begin getCreationDateTime
		return creationDateTime;
		// $end getCreationDateTime
	}

	/***
	 * The creation date time.
	 */
	public void setCreationDateTime(DateTime value) {

		// $begin setCreationDateTime
		this.creationDateTime = value;
		// $end setCreationDateTime
	}

	/***
	 * The bo data areas.
	 */
	public String getBusinessObjectDataArea() {

		// $begin getBusinessObjectDataArea
		return businessObjectDataArea;
		// $end getBusinessObjectDataArea
	}

	/***
	 * The bo data areas.
	 */
	public void setBusinessObjectDataArea(String value) {

		// $begin setBusinessObjectDataArea
		this.businessObjectDataArea = value;
		// $end setBusinessObjectDataArea
	}

	/***
	 * The business object.
	 */
	public BusinessObject_Id getBusinessObjectId() {

		// $begin getBusinessObjectId
		return businessObjectId;
		// $end getBusinessObjectId
	}

	/***
	 * The business object.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {

		// $begin setBusinessObjectId
		this.businessObjectId = theValue;
		// $end setBusinessObjectId
	}

	/***
	 * The business object.
	 */
	public BusinessObject fetchBusinessObject() {

		// $begin fetchBusinessObject
		BusinessObject_Id id = getBusinessObjectId();
		// A missing id and an id whose isNull() is true both mean that no business object is
		// linked, so either case returns null instead of resolving.
		if (id == null || id.isNull()) {
			return null;
		} else {
			// Only a non-empty id reaches getEntity.
			return id.getEntity();
		}
		// $end fetchBusinessObject
	}

	/***
	 * Associated Device Configuration Type
	 */
	public DeviceConfigurationType_Id getDeviceConfigurationTypeId() {

		// $begin getDeviceConfigurationTypeId
		return deviceConfigurationTypeId;
		// $end getDeviceConfigurationTypeId
	}

	/***
	 * Associated Device Configuration Type
	 */
	public void setDeviceConfigurationTypeId(DeviceConfigurationType_Id theValue) {

		// $begin setDeviceConfigurationTypeId
		this.deviceConfigurationTypeId = theValue;
		// $end setDeviceConfigurationTypeId
	}

	/***
	 * Associated Device Configuration Type
	 */
	public DeviceConfigurationType fetchDeviceConfigurationType() {

		// $begin fetchDeviceConfigurationType
		DeviceConfigurationType_Id id = getDeviceConfigurationTypeId();
		// Same null rule as fetchBusinessObject: a missing id or an id that reports isNull gives
		// null.
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
		// $end fetchDeviceConfigurationType
	}

	/***
	 * Associated Device
	 */
	public Device_Id getDeviceId() {

		// $begin getDeviceId
		return deviceId;
		// $end getDeviceId
	}

	/***
	 * Associated Device
	 */
	public void setDeviceId(Device_Id theValue) {

		// $begin setDeviceId
		this.deviceId = theValue;
		// $end setDeviceId
	}

	/***
	 * Associated Device
	 */
	public Device fetchDevice() {

		// $begin fetchDevice
		Device_Id id = getDeviceId();
		// Same null rule: with no device id set, the result is null rather than a lookup.
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
		// $end fetchDevice
	}

	/***
	 * Holds the time zone for each configuration.
	 */
	public TimeZone_Id getTimeZoneId() {

		// $begin getTimeZoneId
		return timeZoneId;
		// $end getTimeZoneId
	}

	/***
	 * Holds the time zone for each configuration.
	 */
	public void setTimeZoneId(TimeZone_Id theValue) {

		// $begin setTimeZoneId
		this.timeZoneId = theValue;
		// $end setTimeZoneId
	}

	/***
	 * Holds the time zone for each configuration.
	 */
	public TimeZone fetchTimeZone() {

		// $begin fetchTimeZone
		TimeZone_Id id = getTimeZoneId();
		// Same null rule: with no time zone id set, the result is null.
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
		// $end fetchTimeZone
	}

	/***
	 * Indicates the status reason of the device configuration.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {

		// $begin getStatusReasonId
		return statusReasonId;
		// $end getStatusReasonId
	}

	/***
	 * Indicates the status reason of the device configuration.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {

		// $begin setStatusReasonId
		this.statusReasonId = theValue;
		// $end setStatusReasonId
	}

	/***
	 * Indicates the status reason of the device configuration.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {

		// $begin fetchStatusReason
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		// Same null rule: with no status reason id set, the result is null.
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
		// $end fetchStatusReason
	}

	/**
	 * Builds the entity through the base class. The cast holds only while abstractNewEntity yields
	 * a DeviceConfiguration for this DTO type.
	 */
	@Override
	public DeviceConfiguration newEntity() {
		return (DeviceConfiguration) abstractNewEntity();
	}
}
