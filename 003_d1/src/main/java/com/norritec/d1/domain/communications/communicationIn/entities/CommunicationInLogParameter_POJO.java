package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain data holder for a parameter row: composite id, value, lookup type and version. Its setters
 * store values without checks.
 */
public class CommunicationInLogParameter_POJO {

	private CommunicationInLogParameter_POJO_Id id;

	// The entity version number.
	public long version;

	//
	// Getters and setters for the BusinessEntity id property
	//
	public CommunicationInLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(CommunicationInLogParameter_POJO_Id newId) {

		this.id = newId;
	}

	//
	// Getters and setters for the simple properties
	//

	private String messageParameterValue;

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	// Getters and setters for the lookup properties
	//

	private HibernatePOJOLookup messageParameterType;

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Shows only the key, not the value or type.
		return "Entity: " + id.toString();
	}

}
