/*
 * Plain persistence holder for one language's description and long description, keyed by a
 * DataSource_POJO_LanguageId and carrying a version number.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSource_Language_POJO {
	// The compound id.
	public DataSource_POJO_LanguageId id;

	// Persistent properties
	public String description;

	public String longDescription;

	// Getter-setter methods
	public DataSource_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(DataSource_POJO_LanguageId value) {
		this.id = (value);
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		this.description = (value);
	}

	public String getLongDescription() {
		return longDescription;
	}

	protected void setLongDescription(String value) {
		this.longDescription = (value);
	}

	/**
	 * The fields are public, so they can also be read or written directly; the version setter is
	 * public, while the other three setters are protected.
	 */
	public long getVersion() {
		return version;
	}

	public void setVersion(long value) {
		version = value;
	}

	// The version.
	public long version;

	public DataSource_Language_POJO() {
	}
}
