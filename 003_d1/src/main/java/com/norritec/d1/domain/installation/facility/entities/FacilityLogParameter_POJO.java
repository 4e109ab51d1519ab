package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Persistent entity FacilityLogParameter
 */
public class FacilityLogParameter_POJO {

	private FacilityLogParameter_POJO_Id id;

	/**
	 * The type is held as a plain HibernatePOJOLookup here. The entity class holds it as a
	 * MessageParameterTypeLookup.
	 */
	private HibernatePOJOLookup messageParameterType;

	private String messageParameterValue;

	/**
	 * The version is public, so it can change without going through setVersion.
	 */
	public long version;

	/**
	 * Constructor for hibernate
	 */
	public FacilityLogParameter_POJO() {
	}

	public FacilityLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(FacilityLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * @return Returns the MESSAGE_PARAMETER_TYPE.
	 */
	public HibernatePOJOLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	/**
	 * @param value The MESSAGE_PARAMETER_TYPE to set.
	 */
	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	/**
	 * @return Returns the MESSAGE_PARAMETER_VALUE.
	 */
	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	/**
	 * @param value The MESSAGE_PARAMETER_VALUE to set.
	 */
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Calling toString before setId has stored an ID throws NullPointerException, because the
		// ID is dereferenced without a check.
		return "Entity: " + this.id.toString();
	}
}
