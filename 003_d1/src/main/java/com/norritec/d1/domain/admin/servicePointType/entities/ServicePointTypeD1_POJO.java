package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain mapped form of the service point type. Lookups are HibernatePOJOLookup values, and
 * references are other POJO objects rather than IDs as in the DTO.
 */
public class ServicePointTypeD1_POJO {
	/** Access key */
	private ServicePointTypeD1_POJO_Id id;

	/** 'Parent Service Point Indicator' */
	private HibernatePOJOLookup parentServicePointIndicator;

	/** 'Business object Data Area' */
	private String businessObjectDataArea;

	/** 'Service Point Category' */
	private HibernatePOJOLookup servicePointCategory;

	/** 'Master Business Object' */
	private BusinessObject_POJO masterBusinessObject;

	/** 'Extendable Business Object' */
	private BusinessObject_POJO businessObject;

	/** 'D1 Service Type' */
	private ServiceTypeD1_POJO serviceType;

	/** Characteristics child collection */
	private Set characteristics = new HashSet();

	/** Device Types child collection */
	private Set deviceTypes = new HashSet();

	/** Standard field version */
	public long version;

	/** Language entities child collection */
	public Set languageEntities;

	public ServicePointTypeD1_POJO_Id getId() {
		return id;
	}

	public void setId(ServicePointTypeD1_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * 'Parent Service Point Indicator'
	 */
	public HibernatePOJOLookup getParentServicePointIndicator() {
		return parentServicePointIndicator;
	}

	/**
	 * 'Parent Service Point Indicator'
	 */
	public void setParentServicePointIndicator(HibernatePOJOLookup value) {
		this.parentServicePointIndicator = value;
	}

	/**
	 * 'Business object Data Area'
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * 'Business object Data Area'
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * 'Service Point Category'
	 */
	public HibernatePOJOLookup getServicePointCategory() {
		return servicePointCategory;
	}

	/**
	 * 'Service Point Category'
	 */
	public void setServicePointCategory(HibernatePOJOLookup value) {
		this.servicePointCategory = value;
	}

	/**
	 * 'Master Business Object'
	 */
	public BusinessObject_POJO getMasterBusinessObject() {
		return masterBusinessObject;
	}

	/**
	 * 'Master Business Object'
	 */
	public void setMasterBusinessObject(BusinessObject_POJO theValue) {
		this.masterBusinessObject = theValue;
	}

	/**
	 * 'Extendable Business Object'
	 */
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	/**
	 * 'Extendable Business Object'
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	/**
	 * 'D1 Service Type'
	 */
	public ServiceTypeD1_POJO getServiceType() {
		return serviceType;
	}

	/**
	 * 'D1 Service Type'
	 */
	public void setServiceType(ServiceTypeD1_POJO theValue) {
		this.serviceType = theValue;
	}

	/**
	 * Returns the live set, so changes made through it change this object.
	 */
	public Set getCharacteristics() {
		return characteristics;
	}

	/**
	 * Replaces the set reference itself. The previous contents are neither merged nor copied.
	 */
	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}

	public Set getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(Set newSet) {
		this.deviceTypes = newSet;
	}
	/**
	 * Get Version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Set Version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	/**
	 * Gets languageEntities.
	 * 
	 */
	public Set getLanguageEntities() {
		// languageEntities has no initial set, so this returns null until setLanguageEntities is
		// called. Characteristics and device types, by contrast, start as empty sets.
		return languageEntities;
	}

	/**
	 * Sets languageEntities.
	 * 
	 */
	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}
	
	
	/**
	 * Default (generated) toString method
	 */
	@Override
	public String toString() {
		// Throws NullPointerException when id has not been set.
		return "Entity: " + id.toString();
	}

}
