package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract base of the entity. Every accessor here throws UnsupportedOperationException, so a
 * concrete subclass must override each one before use; DeviceTypeCharacteristic_Per does.
 */
public abstract class DeviceTypeCharacteristic_Gen extends AbstractBusinessEntity<DeviceTypeCharacteristic> {
	/**
	 * Default constructor.
	 */
	public DeviceTypeCharacteristic_Gen() {
		super();
	}

	/**
	 * Returns this instance as a DeviceTypeCharacteristic
	 * @return This instance as a DeviceTypeCharacteristic
	 */
	protected DeviceTypeCharacteristic thisEntity() {
		// The cast holds only for subclasses that also implement DeviceTypeCharacteristic, as
		// DeviceTypeCharacteristic_Per does.
		return (DeviceTypeCharacteristic) this;
	}

	/**
	 * Returns the composite ID of this entity.
	 * @return DeviceTypeCharacteristic_Id
	 */
	public DeviceTypeCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValue.
	 * @return The entity attribute characteristicValue.
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute adhocCharacteristicValue.
	 * @return The entity attribute adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValueForeignKey1.
	 * @return The entity attribute characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValueFK2.
	 * @return The entity attribute characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValueFK3.
	 * @return The entity attribute characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValueFk4.
	 * @return The entity attribute characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute characteristicValueFK5.
	 * @return The entity attribute characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity attribute searchCharacteristicValue.
	 * @return The entity attribute searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Sets the values of this entity into a DeviceTypeCharacteristic_DTO.
	 *
	 * @param lowestDto A DeviceTypeCharacteristic_DTO to populate
	 */
	public void setDTO(DeviceTypeCharacteristic_DTO lowestDto) {
		// There are two setDTO overloads. A call whose argument has the static type
		// DeviceTypeCharacteristic_DTO binds to this one, not to the DataTransferObject one.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a DeviceTypeCharacteristic_DTO populated with the values from this entity.
	 *
	 * @return DeviceTypeCharacteristic_DTO
	 */
	public DeviceTypeCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Sets the values of this entity into a DeviceTypeCharacteristic_DTO.
	 *
	 * @param dto A DeviceTypeCharacteristic_DTO to populate
	 */
	public void setDTO(DataTransferObject<DeviceTypeCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the lists of DeviceTypeCharacteristic entities, held by owning entities,
	 * that contain this entity.
	 *
	 * @return A List of SimpleEntityList objects
	 */
	public List<SimpleEntityList<DeviceTypeCharacteristic>> getOwningLists() {
		// DeviceTypeCharacteristic_Per overrides this and returns the characteristics list of the
		// owning device type.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


}
