package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import org.w3c.dom.Document;

/**
 * Plain Old Java Object.
 */
public class DimensionValue_POJO {

	// ************* ATTRIBUTES ***************
	private DimensionValue_POJO_Id id;
	private Document businessObjectXMLDataArea;
	private String dimensionValue;

	/**
	 * The version is public and also has accessors, so it can change without going through
	 * setVersion.
	 */
	public long version;

	// ************* GETTERS AND SETTERS ***************

	/**
	 * The id for this entity.
	 * @return id of the entity
	 */
	public DimensionValue_POJO_Id getId() {
		return this.id;
	}

	/**
	 * The Id property for this entity.
	 * @param newId New value for the id property
	 */
	public void setId(DimensionValue_POJO_Id newId) {
		this.id = newId;
	}

public Document getBusinessObjectXMLDataArea() {
	return this.businessObjectXMLDataArea;
}
public void setBusinessObjectXMLDataArea(Document value) {
	this.businessObjectXMLDataArea = value;
}
public String getDimensionValue() {
	return this.dimensionValue;
}
public void setDimensionValue(String value) {
	this.dimensionValue = value;
}
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Expects id to be set. With a null id this throws NullPointerException.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}

}
