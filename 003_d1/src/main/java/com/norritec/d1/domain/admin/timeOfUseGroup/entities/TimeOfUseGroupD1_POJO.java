/*
 * Plain persistent shape of a time-of-use group: a string id, a business object data area and
 * reference, two untyped sets for characteristics and time-of-use entries, a version counter and a
 * set of language rows. Each set setter stores the passed set itself rather than copying into the
 * current one, so the caller and this object share it afterwards.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseGroupD1_POJO {
	private TimeOfUseGroupD1_POJO_Id id;
	
	private String businessObjectDataArea;
	private BusinessObject_POJO businessObject;

	/**
	 * The characteristics and time-of-use sets start empty, but languageEntities starts null until
	 * setLanguageEntities is called, so callers of getLanguageEntities must allow for null.
	 */
	private Set characteristics = new HashSet();
	private Set timeOfUseGroupTOU = new HashSet();
	public long version;
	public Set languageEntities;
	
	public TimeOfUseGroupD1_POJO_Id getId() {
		return id;
	}
	
	public void setId(TimeOfUseGroupD1_POJO_Id id) {
		this.id = id;
	}
	
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String businessObjectDataArea) {
		this.businessObjectDataArea = businessObjectDataArea;
	}
	
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}
	
	// **************************************************************************
	// MULTIPLE RELATIONSHIPS
	// **************************************************************************
	
	public Set getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}

	public Set getTimeOfUseGroupTOU() {
		return timeOfUseGroupTOU;
	}
	
	public void setTimeOfUseGroupTOU(Set newSet) {
		this.timeOfUseGroupTOU = newSet;
	}
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}
	
	public void setLanguageEntities(java.util.Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}

	@Override
	public String toString() {
		// Requires id to be set; the text is "Entity: " followed by the id's own string form.
		return "Entity: " + id.toString();
	}
}
