/*
 * Plain holder of an activity identifier's id, id value and version, with no freshness or length
 * checks. toString expects the id to be set, because it appends the id's own string after "Entity:
 * ".
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityIdentifier_POJO{
	private ActivityIdentifier_POJO_Id id;
	private String idValue;
	public long version;
	
	public ActivityIdentifier_POJO_Id getId() {
		return id;
	}
	public void setId(
			ActivityIdentifier_POJO_Id newId) {
		this.id = newId;
	}
	public String getIdValue() {
		return idValue;
	}
	public void setIdValue(String value) {
		this.idValue = value;
	}
	public long getVersion() {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	public String toString() {
		return "Entity: " + id.toString();
	}
}
