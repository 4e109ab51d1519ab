/*
 * Carries a registration point related object's field values between callers and the entity: its
 * version, five primary key value strings and the maintenance object id. The id itself is kept by
 * the base class and read back through getId, and newEntity relies on the base class to create the
 * entity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class D1RegistrationPointRelatedObject_DTO extends AbstractDataTransferObject<D1RegistrationPointRelatedObject> implements Versioned {

	private long version;
	/**
	 * Key values start as empty strings, so on a DTO whose setters were never called the getters
	 * return "" rather than null.
	 */
	private String primaryKeyValue1 = "";
	private String primaryKeyValue3 = "";
	private String primaryKeyValue5 = "";
	private String primaryKeyValue2 = "";
	private String primaryKeyValue4 = "";
	private MaintenanceObject_Id maintenanceObjectId;

	public D1RegistrationPointRelatedObject_DTO() {
	}

	public String entityName() {
		return "d1RegistrationPointRelatedObject";
	}

	@Override
	public D1RegistrationPointRelatedObject_Id getId() {
		return (D1RegistrationPointRelatedObject_Id)getAbstractId();
	}

	/**
	 * version is exposed through this getter and its setter for the Versioned interface.
	 */
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getPrimaryKeyValue1() {
		return this.primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value) {
		// Each of the five key value setters passes its value through modifyVarCharString,
		// together with its field name and a length of 254.
		this.primaryKeyValue1 = modifyVarCharString("primaryKeyValue1", value, 254);
	}

	public String getPrimaryKeyValue3() {
		return this.primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value) {
		this.primaryKeyValue3 = modifyVarCharString("primaryKeyValue3", value, 254);
	}

	public String getPrimaryKeyValue5() {
		return this.primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value) {
		this.primaryKeyValue5 = modifyVarCharString("primaryKeyValue5", value, 254);
	}

	public String getPrimaryKeyValue2() {
		return this.primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value) {
		this.primaryKeyValue2 = modifyVarCharString("primaryKeyValue2", value, 254);
	}

	public String getPrimaryKeyValue4() {
		return this.primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value) {
		this.primaryKeyValue4 = modifyVarCharString("primaryKeyValue4", value, 254);
	}

	public MaintenanceObject_Id getMaintenanceObjectId() {
		return this.maintenanceObjectId;
	}

	public void setMaintenanceObjectId(MaintenanceObject_Id theValue) {
		this.maintenanceObjectId = theValue;
	}

	/**
	 * Returns null instead of resolving when no id is set or the id reports itself as null, so
	 * callers must check the result before use.
	 */
	public MaintenanceObject fetchMaintenanceObject() {
		MaintenanceObject_Id id = getMaintenanceObjectId();
		if ((id != null) && (!id.isNull())) {
			return (MaintenanceObject)id.getEntity();
		}
		return null;
	}

	@Override
	public D1RegistrationPointRelatedObject newEntity() {
		return (D1RegistrationPointRelatedObject)abstractNewEntity();
	}

}
