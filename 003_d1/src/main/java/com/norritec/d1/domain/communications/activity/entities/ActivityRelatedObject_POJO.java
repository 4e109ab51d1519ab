/*
 * Plain bean mirroring the entity's state for Hibernate mapping: a composite POJO id, five key
 * strings and a version. Its setters store values exactly as given, with none of the length
 * handling the DTO's setters apply. Fields start as null, unlike the DTO's empty strings.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityRelatedObject_POJO {

	private ActivityRelatedObject_POJO_Id id;

	private String primaryKeyValue1;

	private String primaryKeyValue2;

	private String primaryKeyValue3;

	private String primaryKeyValue4;

	private String primaryKeyValue5;

	/**
	 * Version is both a public field and exposed through getVersion and setVersion, which read and
	 * write the same field.
	 */
	public long version;

	public ActivityRelatedObject_POJO_Id getId() {
		return this.id;
	}

	public void setId(ActivityRelatedObject_POJO_Id newId) {
		this.id = newId;
	}

	public String getPrimaryKeyValue1() {
		return this.primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value) {
		this.primaryKeyValue1 = value;
	}

	public String getPrimaryKeyValue2() {
		return this.primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value) {
		this.primaryKeyValue2 = value;
	}

	public String getPrimaryKeyValue3() {
		return this.primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value) {
		this.primaryKeyValue3 = value;
	}

	public String getPrimaryKeyValue4() {
		return this.primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value) {
		this.primaryKeyValue4 = value;
	}

	public String getPrimaryKeyValue5() {
		return this.primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value) {
		this.primaryKeyValue5 = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// Requires the id to be set; with a null id this throws NullPointerException.
		return "Entity: " + id.toString();
	}
}
