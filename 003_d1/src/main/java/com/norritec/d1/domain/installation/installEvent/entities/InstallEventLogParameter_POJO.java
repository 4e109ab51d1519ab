/*
 * Plain persistence holder for an install event log parameter. It carries a composite id, a
 * lookup-typed parameter type, a string value and a version counter, each with a bare getter and
 * setter.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class InstallEventLogParameter_POJO {

	private InstallEventLogParameter_POJO_Id	id;

	private HibernatePOJOLookup					messageParameterType;

	private String								messageParameterValue;

	public long									version;

	public InstallEventLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(InstallEventLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Relies on an id having been set; with a null id, the call on it throws NullPointerException.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}

}
