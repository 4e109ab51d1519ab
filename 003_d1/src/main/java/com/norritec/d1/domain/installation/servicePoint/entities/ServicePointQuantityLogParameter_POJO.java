/*
 * Plain holder for one message parameter row: its composite id, the parameter value text, the
 * parameter type lookup and a version number, each reached through a getter and setter with no
 * checks or conversion.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class ServicePointQuantityLogParameter_POJO {
	private ServicePointQuantityLogParameter_POJO_Id id;

	private String messageParameterValue;

	private HibernatePOJOLookup messageParameterType;

	/**
	 * Version counter; it is public and also exposed through getVersion and setVersion, and starts
	 * at zero.
	 */
	public long version;

	public ServicePointQuantityLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(ServicePointQuantityLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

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
		this.version = newVersion;
	}

	/**
	 * Returns a String representation of the ServicePointQuantityLogParameter.
	 */
	public String toString() {
		// Expects id to be set first; the text is built from the id alone.
		return "Entity: " + id.toString();
	}

}
