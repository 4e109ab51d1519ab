package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Entity containing the parameters that are referenced in the Log Entry.
 */
public class DynamicOptionLogParameter_POJO {
	/**
	 * Dynamic Option Log Param Id.
	 */
	private DynamicOptionLogParameter_POJO_Id id;
	/**
	 * Holds the parameter type as a generic lookup holder rather than the typed
	 * MessageParameterTypeLookup used by the persistent entity.
	 */
	private HibernatePOJOLookup messageParameterType;

	/**
	 * Message Parameter Value of this Dynamic Option Log Param instance.
	 */
	private String messageParameterValue;

	/**
	 * Defines the version of a Dynamic Option Log Parameter extent.
	 */
	public long version;

	/**
	 * This method just returns the Id field.
	 */
	public DynamicOptionLogParameter_POJO_Id getId() {
		return id;
	}

	/**
	 * This method just stores the new Id field.
	 */
	public void setId(DynamicOptionLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	/**
	 * Get the Message Parameter Value of this Dynamic Option Log Param instance.
	 */
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	/**
	 * Set the Message Parameter Value of this Dynamic Option Log Param instance.
	 */
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	/**
	 * This method just returns the version field.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * This method just stores the new version field.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Only the key is printed, so two instances with equal ids print alike. id must be set
		// before this is called.
		return "Entity: " + id.toString();
	}
}
