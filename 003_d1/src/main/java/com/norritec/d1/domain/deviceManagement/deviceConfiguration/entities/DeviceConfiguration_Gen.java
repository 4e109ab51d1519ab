/*
 * Abstract base for the device configuration entity. Nearly every accessor, the DTO conversions,
 * the characteristic and log collections and delete are stubs that throw
 * UnsupportedOperationException, so a concrete subclass must override them before they can be
 * called. The one method with real logic, getEffectiveCharacteristic, relies on two of those
 * overrides: getCharacteristics, for the collection to filter, and getProcessDateTime, for the
 * cut-off date. The three abstract methods at the end cover install-event lookup, the
 * install-event cache and measuring-component retrieval; DeviceConfiguration_Impl implements all
 * three.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

import java.util.List;
import java.util.Map;

/**
 * Binding AbstractBusinessEntity to DeviceConfiguration lets the inherited generic members work
 * with the typed entity and its DTO.
 */
public abstract class DeviceConfiguration_Gen extends AbstractBusinessEntity<DeviceConfiguration> {

	/**
	 * The cast only succeeds when the concrete instance also implements DeviceConfiguration.
	 * Subclasses use it to pass themselves to queries and retrievers as the typed entity.
	 */
	protected DeviceConfiguration thisEntity() {

		// $begin thisEntity
		return (DeviceConfiguration) this;
		// $end thisEntity
	}

	public DeviceConfiguration_Gen() {

		// $begin constructor
		// $end constructor
	}

	/***
	 * The instance identifier.
	 */
	public DeviceConfiguration_Id getId() {

		// $begin getId
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getId
	}

	/**
	 * This and the following plain-field getters have no stored state here. Calling them on an
	 * instance that does not override them fails at runtime.
	 */
	public DateTime getEffectiveDateTime() {
		// $begin getEffectiveDateTime
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getEffectiveDateTime
	}

	public String getStatus() {
		// $begin getStatus
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getStatus
	}

	public DateTime getStatusDateTime() {
		// $begin getStatusDateTime
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getStatusDateTime
	}

	public DateTime getCreationDateTime() {
		// $begin getCreationDateTime
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getCreationDateTime
	}

	public String getBusinessObjectDataArea() {
		// $begin getBusinessObjectDataArea
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getBusinessObjectDataArea
	}

	/***
	 * The business object.
	 */
	public BusinessObject getBusinessObject() {

		// $begin getBusinessObject
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getBusinessObject
	}

	/***
	 * Associated Device Configuration Type
	 */
	public DeviceConfigurationType getDeviceConfigurationType() {

		// $begin getDeviceConfigurationType
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getDeviceConfigurationType
	}

	/***
	 * Associated Device
	 */
	public Device getDevice() {

		// $begin getDevice
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getDevice
	}

	/***
	 * Holds the time zone for each configuration.
	 */
	public TimeZone getTimeZone() {

		// $begin getTimeZone
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getTimeZone
	}

	/**
	 * Unlike the reference getters above, which return entities, this returns only the key.
	 * fetchStatusReason is the separate accessor that resolves it to the entity.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		// $begin getStatusReasonId
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getStatusReasonId
	}

	/***
	 * Indicates the status reason of the device configuration.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {

		// $begin fetchStatusReason
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end fetchStatusReason
	}

	/**
	 * The typed overload of setDTO. The overload taking the generic DataTransferObject further
	 * down is a separate stub that also needs its own override.
	 */
	public void setDTO(DeviceConfiguration_DTO lowestDto) {

		// $begin setDTO-DeviceConfiguration_DTO
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end setDTO-DeviceConfiguration_DTO
	}

	@Override
	public DeviceConfiguration_DTO getDTO() {

		// $begin getDTO
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getDTO
	}

	/**
	 * getEffectiveCharacteristic calls this, so an override is needed before effective
	 * characteristics can be looked up.
	 */
	public DeviceConfigurationCharacteristics getCharacteristics() {

		// $begin getCharacteristics
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getCharacteristics
	}

	/**
	 * Picks the characteristic of the given type whose effective date is the latest one not after
	 * the process date. Example: rows of that type effective on D1 and D2, with D1 < process date
	 * < D2, give the D1 row; D2 is excluded because it lies after the date.
	 */
	public DeviceConfigurationCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {

		// $begin getEffectiveCharacteristic
		DeviceConfigurationCharacteristic result = null;
		// The correlated subquery restricts max() to rows of the same characteristic type and the
		// same device configuration as the outer row. Without that restriction, another
		// configuration's later date could become the maximum and match nothing.
		String charFilterString = "where this.id.characteristicType = :charType and "
				+ "this.id.effectiveDate = "
				+ "     (select max(other.id.effectiveDate) from DeviceConfigurationCharacteristic other "
				+ "           where other.id.characteristicType = :charType and "
				+ "                 other.id.deviceConfiguration = this.id.deviceConfiguration and "
				+ "                 other.id.effectiveDate <= :date)";

		// The filter runs over this entity's own characteristics collection, so the outer where
		// clause needs no device configuration condition.
		ListFilter charFilter = getCharacteristics().createFilter(charFilterString,
				"DeviceConfiguration_Gen");
		// The cast throws ClassCastException if the supplied characteristic type is not a
		// SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Only the date part of the process date-time is bound, so effective dates are compared
		// against the day and the time of day plays no part.
		charFilter.bindDate("date", this.getProcessDateTime().getDate());

		result = (DeviceConfigurationCharacteristic) charFilter.firstRow();

		return result;

		// $end getEffectiveCharacteristic
	}

	public DeviceConfigurationLogs getLogs() {

		// $begin getLogs
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end getLogs
	}

	/**
	 * Implemented by DeviceConfiguration_Impl, which queries measuring components linked to this
	 * configuration, optionally narrowed by interval/scalar type.
	 */
	public abstract List<MeasuringComponent> retrieveMeasuringComponents(
			IntervalScalarLookup intervalScalar);

	/**
	 * Implemented by DeviceConfiguration_Impl, which uses the process date-time when the reference
	 * is null and caches found events.
	 */
	public abstract InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime);

	/**
	 * Replaces the cache that retrieveCurrentInstallationInformation reads and fills.
	 */
	public abstract void setInstallEventMap(Map<String, InstallEvent> installEventMap);

	public void setDTO(DataTransferObject<DeviceConfiguration> dto) {

		// $begin setDTO-DataTransferObject
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end setDTO-DataTransferObject
	}

	public void delete() {

		// $begin delete
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		// $end delete
	}

}
