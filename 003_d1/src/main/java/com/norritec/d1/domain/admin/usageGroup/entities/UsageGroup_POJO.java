/*
 * Mutable data holder that mirrors the usage group entity using plain references instead of
 * framework entities. It holds a string-based id, the data area, a class lookup, the business
 * object holder, the division only as an id, and untyped sets for the child collections and
 * language entries. Getters and setters pass references straight through, without copying or
 * checking them.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageGroup_POJO {
	private UsageGroup_POJO_Id id;

	private String businessObjectDataArea;

	/**
	 * Holds the class as a generic lookup value rather than the typed lookup that the persistent
	 * entity uses.
	 */
	private HibernatePOJOLookup usageGroupClass;

	private BusinessObject_POJO businessObject;

	/**
	 * The division is held only by its id. Unlike the persistent entity, this holder has no way to
	 * load the division itself.
	 */
	private Division_POJO_Id divisionId;

	/**
	 * The three relationship sets start as empty raw HashSets, so iterating them on a new holder
	 * is valid. Their element types are not enforced.
	 */
	private Set characteristics = new HashSet();

	private Set validDeviceConfigurationTypes = new HashSet();

	private Set usageRule = new HashSet();

	/**
	 * Public, like languageEntities, so it can be written without the setter.
	 */
	public long version;

	/**
	 * Unlike the other sets, this field starts as null. Callers must check it before iterating a
	 * holder that has not been filled.
	 */
	public Set languageEntities;

	public UsageGroup_POJO_Id getId() {
		return (this.id);
	}

	public void setId(final UsageGroup_POJO_Id newId) {
		this.id = newId;
	}

	public String getBusinessObjectDataArea() {
		return (this.businessObjectDataArea);
	}

	public void setBusinessObjectDataArea(final String value) {
		this.businessObjectDataArea = value;
	}

	public HibernatePOJOLookup getUsageGroupClass() {
		return (this.usageGroupClass);
	}

	public void setUsageGroupClass(final HibernatePOJOLookup value) {
		this.usageGroupClass = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return (this.businessObject);
	}

	public void setBusinessObject(final BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	public Division_POJO_Id getDivisionId() {
		return (this.divisionId);
	}

	public void setDivisionId(final Division_POJO_Id newId) {
		this.divisionId = newId;
	}

	public Set getCharacteristics() {
		return (this.characteristics);
	}

	public void setCharacteristics(final Set newSet) {
		// Stores the caller's set itself, so later changes to that set show through this holder.
		// The other set setters behave the same way.
		this.characteristics = newSet;
	}

	public Set getValidDeviceConfigurationTypes() {
		return (this.validDeviceConfigurationTypes);
	}

	public void setValidDeviceConfigurationTypes(final Set newSet) {
		this.validDeviceConfigurationTypes = newSet;
	}

	public Set getUsageRule() {
		return (this.usageRule);
	}

	public void setUsageRule(final Set newSet) {
		this.usageRule = newSet;
	}

	public long getVersion() {
		return (this.version);
	}

	public void setVersion(final long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() {
		return (this.languageEntities);
	}

	public void setLanguageEntities(final Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}

	@Override
	public String toString() {
		// Requires the id to be set. On a holder with a null id this throws a
		// NullPointerException.
		return ("Entity: " + this.id.toString());
	}
}
