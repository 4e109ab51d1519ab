/*
 * Plain holder for a composite key object and a version number of the link record.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

public class TimeOfUseMapTypeTOUMapTemplate_POJO {

	private TimeOfUseMapTypeTOUMapTemplate_POJO_Id id;

	// Version property
	public long version;


	public TimeOfUseMapTypeTOUMapTemplate_POJO_Id getId() {
		return this.id;
	}

	public void setId(TimeOfUseMapTypeTOUMapTemplate_POJO_Id newId)	{
		this.id = newId;
	}



	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Relies on id being set; the text is "Entity: " followed by the id's own string.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}


}
