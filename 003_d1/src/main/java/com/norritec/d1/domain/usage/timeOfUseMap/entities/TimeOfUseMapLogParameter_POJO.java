/*
 * Plain persistence-mapped holder for one log parameter row: its composite key, a lookup-typed
 * parameter type, a string value and a version counter, each read and written through plain
 * getters and setters.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class TimeOfUseMapLogParameter_POJO {

	private TimeOfUseMapLogParameter_POJO_Id id;

	private HibernatePOJOLookup messageParameterType;

	private String messageParameterValue;

	public long version;

	public TimeOfUseMapLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(TimeOfUseMapLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		messageParameterType = value;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Describes the row by its key alone; the id must be set before this is called.
		return "Entity: " + this.id.toString();
	}

}
