/*
 * Holds a detached copy of one activity related object's state: a version number and five primary
 * key value strings, with the composite id kept by the base class. Each key setter passes its
 * value through the base class's modifyVarCharString, with the field name and a length of 254,
 * before storing it. The Per entity's getDTO fills one of these from its fields, and newEntity
 * hands the DTO to the base class to build an entity.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityRelatedObject_DTO extends AbstractDataTransferObject<ActivityRelatedObject> implements Versioned {

	/**
	 * Version copied to and from the entity; the Per class's setAbstractDTOValues passes it to
	 * touchVersion.
	 */
	private long version;

	/**
	 * The five key values start as empty strings rather than null, so a DTO whose setters were
	 * never called returns non-null values.
	 */
	private String primaryKeyValue1 = "";

	private String primaryKeyValue2 = "";

	private String primaryKeyValue3 = "";

	private String primaryKeyValue4 = "";

	private String primaryKeyValue5 = "";

	public String entityName() {
		return "activityRelatedObject";
	}

	public ActivityRelatedObject_Id getId() {
		// The cast assumes that any id stored through setId is an ActivityRelatedObject_Id; any
		// other id type throws ClassCastException here.
		return (ActivityRelatedObject_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getPrimaryKeyValue1() {
		return primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value) {
		// The same call, with a length of 254, is made for all five key values, so the DTO holds
		// only what modifyVarCharString returns.
		this.primaryKeyValue1 = modifyVarCharString("primaryKeyValue1", value, 254);
	}

	public String getPrimaryKeyValue2() {
		return primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value) {
		this.primaryKeyValue2 = modifyVarCharString("primaryKeyValue2", value, 254);
	}

	public String getPrimaryKeyValue3() {
		return primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value) {
		this.primaryKeyValue3 = modifyVarCharString("primaryKeyValue3", value, 254);
	}

	public String getPrimaryKeyValue4() {
		return primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value) {
		this.primaryKeyValue4 = modifyVarCharString("primaryKeyValue4", value, 254);
	}

	public String getPrimaryKeyValue5() {
		return primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value) {
		this.primaryKeyValue5 = modifyVarCharString("primaryKeyValue5", value, 254);
	}

	public ActivityRelatedObject newEntity() {

		// The base class builds the entity; the cast requires that it returns an
		// ActivityRelatedObject.
		return (ActivityRelatedObject) abstractNewEntity();
	}

}
