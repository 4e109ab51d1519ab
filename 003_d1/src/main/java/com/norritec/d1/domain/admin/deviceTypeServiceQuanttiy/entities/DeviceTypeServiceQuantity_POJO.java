/*
 * Plain mutable holder for the entity's state: a composite id, data area, service quantity,
 * business object id, a raw characteristics set and a version counter. Each accessor only stores
 * or returns its value, with no validation and no freshness checks.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class DeviceTypeServiceQuantity_POJO {
	private DeviceTypeServiceQuantity_POJO_Id id;

	private String businessObjectDataArea;

	private BigDecimal serviceQuantity;

	private BusinessObject_POJO_Id businessObjectId;

	/**
	 * Starts as an empty set, so getCharacteristics returns a non-null set until
	 * setCharacteristics replaces it; that setter keeps whatever set it is given, null included.
	 */
	private Set characteristics = new HashSet();

	public long version;

	public DeviceTypeServiceQuantity_POJO_Id getId() {
		return id;
	}

	public void setId(
			DeviceTypeServiceQuantity_POJO_Id newId
			)  {
		id = newId;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public BigDecimal getServiceQuantity() {
		return serviceQuantity;
	}

	public void setServiceQuantity(BigDecimal value) {
		serviceQuantity = value;
	}

	public BusinessObject_POJO_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(
			BusinessObject_POJO_Id newId
			)  {
		businessObjectId = newId;
	}

	public Set getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String toString() {
		// Builds the text from the id's own string form, so an id must be set before this is
		// called.
		return "Entity: " + id.toString();
	}
}
