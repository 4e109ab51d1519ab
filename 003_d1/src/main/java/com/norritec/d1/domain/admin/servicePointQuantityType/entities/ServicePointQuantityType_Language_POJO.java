package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

/**
 * Plain language row of a service point quantity type.
 */
public class ServicePointQuantityType_Language_POJO {

	/**
	 * Key of parent id plus language. The field is public, but setId is protected.
	 */
	public ServicePointQuantityType_POJO_LanguageId id;

	/**
	 * Native Constructor
	 */
	public ServicePointQuantityType_Language_POJO() {
	}
	
	/**
	 * @return the language entity's id
	 */
	public ServicePointQuantityType_POJO_LanguageId getId() {
		return id;
	}

	/**
	 * Set the ID
	 */
	protected void setId(ServicePointQuantityType_POJO_LanguageId newId) {
		this.id = newId;
	}
	
	/**
	 * Description field in the transaction table
	 */
	public String description;
	
	/**
	 * @return Description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Set the transaction table field
	 */
	protected void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Long Description field in the transaction table
	 */
	public String longDescription;
	
	/**
	 * @return Long Description
	 */
	public String getLongDescription() {
		return this.longDescription;
	}

	/**
	 * Set the transaction table field
	 */
	protected void setLongDescription(String value) {
		this.longDescription = value;
	}

	/**
	 * Version field for optimistic locking
	 */
	public long version;
	
	/**
	 * Carried for optimistic locking. Unlike the description setters, setVersion is public.
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * Set the version field
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	
}
