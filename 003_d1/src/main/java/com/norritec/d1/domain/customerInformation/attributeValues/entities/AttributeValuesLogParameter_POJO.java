package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain property holder for a log parameter. The type is kept as a HibernatePOJOLookup rather than
 * the typed lookup used by AttributeValuesLogParameter_Per.
 */
public class AttributeValuesLogParameter_POJO  {

	// Fields
	private AttributeValuesLogParameter_POJO_Id id;
	private String messageParameterValue;
	private HibernatePOJOLookup messageParameterType;
	/**
	 * The version is public as well as reachable through getVersion and setVersion.
	 */
	public long version;

	// Default constructor

	public AttributeValuesLogParameter_POJO() {
	}

	/**
	 * Returns the id.
	 */
	public AttributeValuesLogParameter_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Sets the id.
	 */
	public void setId(AttributeValuesLogParameter_POJO_Id newId) {
		this.id = newId;
	}
	/**
	 * Returns the value of property "messageParameterValue".
	 */
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	/**
	 * Sets the value of property "messageParameterValue".
	 */
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}
	/**
	 * Returns the value of property "messageParameterType".
	 */
	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	/**
	 * Sets the value of property "messageParameterType".
	 */
	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = (value);
	}
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public String toString() {
		// Needs id to be set; with a null id this throws NullPointerException.
		return "Entity: " + this.id.toString();
	}
	

}
