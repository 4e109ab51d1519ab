/*
 * Plain-object form of a device event type that only stores and returns values, with no freshness
 * checks. Lookups are held as HibernatePOJOLookup, the two business object references as
 * BusinessObject_POJO objects rather than ids, and the key as DeviceEventType_POJO_Id. It carries
 * the same fields as DeviceEventType_Per plus a version and the set of language rows.
 * DeviceEventType_POJO_LanguageId points back to it as its parent.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class DeviceEventType_POJO {

	private DeviceEventType_POJO_Id id;
	private HibernatePOJOLookup deviceEventTypeStatus;
	private String standardEventName;
	private String deviceEventCategory;
	private HibernatePOJOLookup reportingCategory;
	private String businessObjectDataArea;
	private BusinessObject_POJO relatedTransactionBO;
	private BusinessObject_POJO businessObject;

	/**
	 * Starts as an empty set, so getCharacteristics returns an empty set rather than null until
	 * setCharacteristics replaces it.
	 */
	private Set characteristics = new HashSet();
	/**
	 * Public, so callers can also read and write it directly without getVersion and setVersion.
	 */
	public long version;
	/**
	 * Unlike characteristics, this starts null and stays null until setLanguageEntities is called.
	 */
	public Set languageEntities;

	public DeviceEventType_POJO_Id getId() {
		return this.id;
	}

	public void setId(DeviceEventType_POJO_Id newId) {
		this.id = newId;
	}

	public HibernatePOJOLookup getDeviceEventTypeStatus() {
		return this.deviceEventTypeStatus;
	}

	public void setDeviceEventTypeStatus(HibernatePOJOLookup value) {
		this.deviceEventTypeStatus = value;
	}

	public String getStandardEventName() {
		return this.standardEventName;
	}

	public void setStandardEventName(String value) {
		this.standardEventName = value;
	}

	public String getDeviceEventCategory() {
		return this.deviceEventCategory;
	}

	public void setDeviceEventCategory(String value) {
		this.deviceEventCategory = value;
	}

	public HibernatePOJOLookup getReportingCategory() {
		return this.reportingCategory;
	}

	public void setReportingCategory(HibernatePOJOLookup value) {
		this.reportingCategory = value;
	}

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject_POJO getRelatedTransactionBO() {
		return this.relatedTransactionBO;
	}

	public void setRelatedTransactionBO(BusinessObject_POJO theValue) {
		this.relatedTransactionBO = theValue;
	}

	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	public Set getCharacteristics() {
		return this.characteristics;
	}

	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() {
		return this.languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}

	/**
	 * Uses only the id, so two entities with the same key print the same text.
	 */
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}

}
