/*
 * Abstract base for the device configuration characteristic entity, in which every getter, both
 * DTO setters, getDTO and getOwningLists throw UnsupportedOperationException. Only a subclass that
 * overrides these methods gets working behaviour, and in this package the persistence class does
 * so. The type parameter passed to AbstractBusinessEntity ties the class to the
 * DeviceConfigurationCharacteristic interface, which thisEntity relies on.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import java.util.List;

public abstract class DeviceConfigurationCharacteristic_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<DeviceConfigurationCharacteristic> {

	/**
	 * The cast succeeds only when the runtime class also implements
	 * DeviceConfigurationCharacteristic, as the persistence subclass does. Otherwise it throws
	 * ClassCastException.
	 */
	protected DeviceConfigurationCharacteristic thisEntity() {
		return (DeviceConfigurationCharacteristic) this;
	}

	/**
	 * Returns the composite key made of the device configuration, the characteristic type and the
	 * effective date.
	 */
	public DeviceConfigurationCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DeviceConfigurationCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public DeviceConfigurationCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(com.norritec.base.api.DataTransferObject<DeviceConfigurationCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * The persistence subclass overrides this as final and builds the list from the owning device
	 * configuration.
	 */
	public List<com.norritec.base.api.SimpleEntityList<DeviceConfigurationCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
