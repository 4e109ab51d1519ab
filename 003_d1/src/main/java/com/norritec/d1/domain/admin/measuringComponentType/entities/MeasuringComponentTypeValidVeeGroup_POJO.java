/*
 * Plain holder of the link's composite POJO id and version; toString prefixes "Entity: " to the
 * id's text and needs the id to be set.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValidVeeGroup_POJO {

	private MeasuringComponentTypeValidVeeGroup_POJO_Id id;
	public long version;

	public MeasuringComponentTypeValidVeeGroup_POJO_Id getId() {
		return this.id;
	}

	public void setId(MeasuringComponentTypeValidVeeGroup_POJO_Id newId) {
		this.id = newId;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
