/*
 * Plain bean mirroring the related object's persistent fields: a POJO composite id, five primary
 * key value strings, a maintenance object POJO id and a version. Unlike the DTO setters, these
 * setters store values exactly as given, with no length handling.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;

public class D1RegistrationPointRelatedObject_POJO {

	private D1RegistrationPointRelatedObject_POJO_Id id;
	/**
	 * Unlike the DTO's fields, these key value fields have no initializer and start as null.
	 */
	private String primaryKeyValue1;
	private String primaryKeyValue3;
	private String primaryKeyValue5;
	private String primaryKeyValue2;
	private String primaryKeyValue4;

	private MaintenanceObject_POJO_Id maintenanceObjectId;
	/**
	 * version is public, so it can be written directly as well as through its setter.
	 */
	public long version;


	public D1RegistrationPointRelatedObject_POJO_Id getId() {
		return id;
	}

	public void setId(D1RegistrationPointRelatedObject_POJO_Id newId) { id = newId; }

	public String getPrimaryKeyValue1() {
		return primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value) { primaryKeyValue1 = value; }

	public String getPrimaryKeyValue3() {
		return primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value) { primaryKeyValue3 = value; }

	public String getPrimaryKeyValue5() {
		return primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value) { primaryKeyValue5 = value; }

	public String getPrimaryKeyValue2() {
		return primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value) { primaryKeyValue2 = value; }

	public String getPrimaryKeyValue4() {
		return primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value) { primaryKeyValue4 = value; }

	public MaintenanceObject_POJO_Id getMaintenanceObjectId() {
		return maintenanceObjectId;
	}

	public void setMaintenanceObjectId(MaintenanceObject_POJO_Id newId) {
		maintenanceObjectId = newId;
	}

	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		// Only the id is printed, and id must be set first, because calling toString on a null id
		// throws NullPointerException.
		buf.append("Entity: " + id.toString());
		return buf.toString();
	}
}
