package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MeasuringComponentRequiredLookup;

/**
 * Device Config Type Valid MC Type
 */
public class DeviceConfigurationTypeValidMCType_DTO
		extends
			AbstractDataTransferObject<DeviceConfigurationTypeValidMCType>
		implements
			Versioned {

	/**
	 * Starts at 0 until a version is set.
	 */
	private long								version;
	/**
	 * This is initialised through LookupHelper rather than left null. A fresh DTO therefore
	 * returns a lookup instance until the setter is passed null.
	 */
	private MeasuringComponentRequiredLookup	measuringComponentRequired	=
												(MeasuringComponentRequiredLookup) LookupHelper.
														getLookupInstance(
														MeasuringComponentRequiredLookup.class,
														"");

	public String entityName() {
		return "deviceConfigurationTypeValidMCType";
	}

	/**
	 * Get the value of id.
	 * 
	 */
	public DeviceConfigurationTypeValidMCType_Id getId() {
		return (DeviceConfigurationTypeValidMCType_Id) getAbstractId();
	}

	/**
	 * Get the value of version.
	 * 
	 * Version
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Set the value of version.
	 * 
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Get the value of measuringComponentRequired.
	 * 
	 * Measuring Component IDs Required
	 */
	public MeasuringComponentRequiredLookup getMeasuringComponentRequired() {
		return measuringComponentRequired;
	}

	/**
	 * Set the value of measuringComponentRequired.
	 * 
	 */
	public void setMeasuringComponentRequired(
			MeasuringComponentRequiredLookup value) {
		this.measuringComponentRequired = value;
	}

	/**
	 * Creates a new entity with the data associated with this class.
	 */
	public DeviceConfigurationTypeValidMCType newEntity() {
		// The cast assumes abstractNewEntity builds this entity type.
		return (DeviceConfigurationTypeValidMCType) abstractNewEntity();
	}

}
