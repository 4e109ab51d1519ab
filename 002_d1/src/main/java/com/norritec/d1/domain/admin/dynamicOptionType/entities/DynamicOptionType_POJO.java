/*
 * Plain holder for a dynamic option type's stored state, shaped for Hibernate mapping. It mirrors
 * the DTO's fields, but related rows are held as POJOs instead of ids, the class lookup as a
 * HibernatePOJOLookup and the children as raw Sets. Setters store values as given, with none of
 * the DTO's length rules. relationships and characteristics start as empty HashSets, while
 * languageEntities starts null. toString relies on id being set.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class DynamicOptionType_POJO {

	/** The entity's ID fields. */
	private DynamicOptionType_POJO_Id id;

	// Non-key fields
	private String businessObjectDataArea;
	private TimeInterval secondsPerInterval;
	private String unitOfMeasure;
	/**
	 * The lookup is held in its Hibernate form here, not as the DynamicOptionClassLookup the DTO
	 * uses.
	 */
	private HibernatePOJOLookup dynamicOptionClass;
	private String dynamicOptionEventBusinessObject;
	private String d1ApprovalProfile;
	private String eventParticipation;
	private String deviceRequired;
	private String dynOptionCategory;

	/**
	 * Direct references to related POJOs, where the DTO keeps only their ids.
	 */
	private BusinessObject_POJO businessObject;
	private BusinessObject_POJO masterBusinessObject;
	private TimeZone_POJO timeZone;

	/**
	 * Both child sets start empty so their getters return non-null before a setter runs. The
	 * setters then swap in the passed Set reference.
	 */
	private Set relationships = new HashSet();
	private Set characteristics = new HashSet();

	/**
	 * Public and also exposed through getVersion and setVersion, so a write through either path
	 * changes the same value.
	 */
	public long version;

	// Entities holding language-dependent fields
	public Set languageEntities;

	public DynamicOptionType_POJO_Id getId() {
		return id;
	}

	public void setId(DynamicOptionType_POJO_Id newId) {
		id = newId;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public TimeInterval getSecondsPerInterval() {
		return secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval value) {
		this.secondsPerInterval = value;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String value) {
		this.unitOfMeasure = value;
	}

	public HibernatePOJOLookup getDynamicOptionClass() {
		return dynamicOptionClass;
	}

	public void setDynamicOptionClass(HibernatePOJOLookup value) {
		this.dynamicOptionClass = value;
	}

	public String getDynamicOptionEventBusinessObject() {
		return dynamicOptionEventBusinessObject;
	}

	public void setDynamicOptionEventBusinessObject(String value) {
		this.dynamicOptionEventBusinessObject = value;
	}

	public String getD1ApprovalProfile() {
		return d1ApprovalProfile;
	}

	public void setD1ApprovalProfile(String value) {
		this.d1ApprovalProfile = value;
	}

	public String getEventParticipation() {
		return eventParticipation;
	}

	public void setEventParticipation(String value) {
		this.eventParticipation = value;
	}

	public String getDeviceRequired() {
		return deviceRequired;
	}

	public void setDeviceRequired(String value) {
		this.deviceRequired = value;
	}

	public String getDynOptionCategory() {
		return dynOptionCategory;
	}

	public void setDynOptionCategory(String value) {
		this.dynOptionCategory = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	public BusinessObject_POJO getMasterBusinessObject() {
		return masterBusinessObject;
	}

	public void setMasterBusinessObject(BusinessObject_POJO theValue) {
		masterBusinessObject = theValue;
	}

	public TimeZone_POJO getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone_POJO theValue) {
		timeZone = theValue;
	}

	public Set getRelationships() {
		return relationships;
	}

	/**
	 * Stores the passed Set itself, so later changes to that Set show through here. Passing null
	 * makes getRelationships return null.
	 */
	public void setRelationships(Set newSet) {
		this.relationships = newSet;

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

	/**
	 * Returns null until setLanguageEntities is called, because this field has no default set.
	 */
	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}

	public String toString() {
		// A POJO whose id was never set throws NullPointerException here.
		return "Entity: " + id.toString();
	}
}
