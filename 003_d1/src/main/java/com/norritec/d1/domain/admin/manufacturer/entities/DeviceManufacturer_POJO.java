package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the plain Hibernate-mapped shape of the manufacturer row. The entity behaviour lives in
 * DeviceManufacturer_Per.
 */
public class DeviceManufacturer_POJO {
	//-------------------------------
	// Id
	//-------------------------------
	/**
	 * ID
	 */
	private DeviceManufacturer_POJO_Id id;
	/**
	 * get PersistentValue
	 */
	public DeviceManufacturer_POJO_Id getId() {
		return id;
	}
	/**
	 * set PersistentValue
	 */
	public void setId(DeviceManufacturer_POJO_Id newId) {
		this.id = newId;
	}
	
	/**
	 * Field 
	 */
	private String businessObjectDataArea;
	/**
	 * get PersistentValue
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	/**
	 * set PersistentValue
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	
		// Foreign Key 
				
	/**
	 * Reference 
	 */
	private BusinessObject_POJO businessObject;
	
	/**
	 * @see BusinessObject_POJO
	 */
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	
	/**
	 * @see BusinessObject_POJO
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

		// Collection 
				
	/**
	 * Collection 
	 */
	private Set deviceModels = new HashSet();
	/**
	 * Get HibernateSet
	 */
	public Set getDeviceModels() {
		// This returns the live set, not a copy, so changes made through it change this object.
		return this.deviceModels;
	}
	
	/**
	 * Set HibernateSet
	 */
	public void setDeviceModels(Set newSet) {
		// This replaces the set object itself, so a set obtained earlier from getDeviceModels no
		// longer belongs to this object.
		this.deviceModels = newSet;
	}
	
	
	/**
	 * (Use getter methods to get the value of this field)
	 */
	public long version;
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	/**
	 * POJO object for multilingual support 
	 */
	public Set languageEntities;
	public Set getLanguageEntities() {
		// Unlike deviceModels, languageEntities has no initializer and stays null until
		// setLanguageEntities is called.
		return languageEntities;
	}
	public void setLanguageEntities(Set newLanguageEntities) {
		this.languageEntities = newLanguageEntities;
	}
	
	public String toString(){
		return "Entity: " + this.id.toString();
	}
	
	/**
	 * default constructor used by hibernate 
	 */
	public DeviceManufacturer_POJO() {
		super();
	}
	
}
