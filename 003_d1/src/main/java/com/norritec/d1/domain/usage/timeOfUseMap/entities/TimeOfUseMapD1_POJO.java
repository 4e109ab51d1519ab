/*
 * Plain mutable holder for a time-of-use map's data, with accessors and no other behaviour.
 * Business object and map type are held as full POJOs, while status reason and template are held
 * only by id. Child collections are raw, untyped Sets that start empty, and languageEntities
 * starts null until it is set. Getters return the live field values, so a caller that edits a
 * returned set edits this object's state.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapD1_POJO {

	private TimeOfUseMapD1_POJO_Id id;

	private String status;

	private String businessObjectDataArea;

	private DateTime creationDateTime;

	private DateTime statusDateTime;

	private BusinessObject_POJO businessObject;

	private TimeOfUseMapTypeD1_POJO timeOfUseMapType;

	/**
	 * Only the key of the status reason is kept here, with no resolved object, unlike
	 * businessObject and timeOfUseMapType above.
	 */
	private BusinessObjectStatusReason_POJO_Id statusReasonId;

	private TimeOfUseMapTemplateD1_POJO_Id timeOfUseMapTemplateId;

	/**
	 * Raw Set with no element type, so nothing checks what is added. It is initialised empty, so
	 * the getter returns a usable set until a setter replaces it.
	 */
	private Set timeOfUseMapDynamicOptions = new HashSet();

	private Set timeOfUseMapCharacteristics = new HashSet();

	private Set timeOfUseMapLogs = new HashSet();

	public long version;

	/**
	 * Unlike the child sets, this field starts null, so getLanguageEntities returns null until
	 * setLanguageEntities is called.
	 */
	public Set languageEntities;

	public TimeOfUseMapD1_POJO_Id getId() {
		return id;
	}

	public void setId(TimeOfUseMapD1_POJO_Id newId) {
		id = newId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	public TimeOfUseMapTypeD1_POJO getTimeOfUseMapType() {
		return timeOfUseMapType;
	}

	public void setTimeOfUseMapType(TimeOfUseMapTypeD1_POJO theValue) {
		this.timeOfUseMapType = theValue;
	}

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		statusReasonId = newId;
	}

	public TimeOfUseMapTemplateD1_POJO_Id getTimeOfUseMapTemplateId() {
		return timeOfUseMapTemplateId;
	}

	public void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_POJO_Id newId) {
		timeOfUseMapTemplateId = newId;
	}

	public Set getTimeOfUseMapDynamicOptions() {
		return timeOfUseMapDynamicOptions;
	}

	/**
	 * Replaces the set reference outright; the previous set's contents are neither merged nor
	 * copied.
	 */
	public void setTimeOfUseMapDynamicOptions(Set newSet) {
		timeOfUseMapDynamicOptions = newSet;
	}

	public Set getTimeOfUseMapCharacteristics() {
		return timeOfUseMapCharacteristics;
	}

	public void setTimeOfUseMapCharacteristics(Set newSet) {
		timeOfUseMapCharacteristics = newSet;
	}

	public Set getTimeOfUseMapLogs() {
		return timeOfUseMapLogs;
	}

	public void setTimeOfUseMapLogs(Set newSet) {
		timeOfUseMapLogs = newSet;
	}



	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}

	@Override
	public String toString() {
		// Dereferences id, so the id must be set before this is called. The result is the id's own
		// text with a fixed label in front.
		return "Entity: " + this.id.toString();
	}

}
