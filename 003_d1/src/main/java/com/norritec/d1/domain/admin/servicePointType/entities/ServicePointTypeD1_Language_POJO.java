package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Plain mapped form of the language row. id, description and version are public fields, while
 * setId and setDescription are protected.
 */
public class ServicePointTypeD1_Language_POJO {

	public ServicePointTypeD1_POJO_LanguageId id;
	public String description;
	public long version;

	/**
	 * returns the id
	 */
	public ServicePointTypeD1_POJO_LanguageId getId() {
		return id;
	}

	/**
	 * Sets the id
	 */
	protected void setId(ServicePointTypeD1_POJO_LanguageId newId) {
		this.id = newId;
	}

	/**
	 * 'Description': The description of the language version of this entity.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 'Description': The description of the language version of this entity.
	 */
	protected void setDescription(String value) {
		this.description = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
}
