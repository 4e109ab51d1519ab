package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

/**
 * Plain holder for a language row's id, description and version. The fields are public, so the
 * setters are not the only way to change them.
 */
public class TimeOfUseMapTypeD1_Language_POJO {
	public TimeOfUseMapTypeD1_POJO_LanguageId id;
	public String description;
	public long version;

	/**
	 * Returns the value for the id property.
	 */
	public TimeOfUseMapTypeD1_POJO_LanguageId getId() {
		return this.id;
	}

	/**
	 * Sets the value for the id property.
	 */
	protected void setId(TimeOfUseMapTypeD1_POJO_LanguageId newId) {
		this.id = newId;
	}

	/**
	 * Returns the value for the description property.
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Sets the value for the description property.
	 */
	protected void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns the value for the version property.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Sets the value for the version property.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

}
