package com.norritec.d1.domain.admin.manufacturer.entities;

/**
 * This is a plain Hibernate-mapped holder for one translated description row, keyed by
 * DeviceManufacturer_POJO_LanguageId.
 */
public class DeviceManufacturer_Language_POJO {
	//-------------------------------
	// Id
	//-------------------------------
	/**
	 * ID
	 */
	public DeviceManufacturer_POJO_LanguageId id;
	
	/**
	 * get PersistentValue
	 */
	public DeviceManufacturer_POJO_LanguageId getId() {
		return id;
	}
	
	/**
	 * set PersistentValue
	 */
	protected void setId(DeviceManufacturer_POJO_LanguageId newId) {
		this.id = newId;
	}
	
	
	/**
	 * (Use getter methods to get the value of this field)
	 */
	public long version;
	
	/**
	 * Field 
	 */
	public String description;
	
	
	
	
	/**
	 * get PersistentValue
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * set PersistentValue
	 */
	protected void setDescription(String value) {
		this.description = value;
	}
	/**
	 * default constructor used by hibernate
	 */
	public DeviceManufacturer_Language_POJO() {
		super();
	}
	
	/**
	 * version is public, but should be read through this getter, as the field's comment says.
	 */
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
}
