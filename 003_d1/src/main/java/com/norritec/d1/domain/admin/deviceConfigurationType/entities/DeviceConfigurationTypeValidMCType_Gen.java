package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasuringComponentRequiredLookup;

import java.util.List;

/**
 * Device Config Type Valid MC Type
 */

public abstract class DeviceConfigurationTypeValidMCType_Gen
		extends
			AbstractBusinessEntity<DeviceConfigurationTypeValidMCType> {

	/**
	 * This method should be used when a reference to <i>this</i> entity is
	 * being passed to another entity.
	 */
	protected DeviceConfigurationTypeValidMCType thisEntity() {
		// The cast only succeeds for subclasses that also implement
		// DeviceConfigurationTypeValidMCType. Otherwise it throws ClassCastException.
		return (DeviceConfigurationTypeValidMCType) this;
	}

	// ************************************************************************
	// PERSISTENCE METHODS
	// ************************************************************************

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public DeviceConfigurationTypeValidMCType_Id getId() {
		// Every accessor below throws until a subclass overrides it, so calling one on an instance
		// that does not fails at run time.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public MeasuringComponentRequiredLookup getMeasuringComponentRequired() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public void setDTO(final DeviceConfigurationTypeValidMCType_DTO lowestDto) {
		// There are two setDTO overloads, the typed one and the generic one. Each throws
		// separately unless overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public DeviceConfigurationTypeValidMCType_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public void setDTO(DataTransferObject<DeviceConfigurationTypeValidMCType> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden in generated persistence code.
	 */
	public List<SimpleEntityList<DeviceConfigurationTypeValidMCType>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
