package com.norritec.d1.domain.admin.processingMethod.entities;

/**
 * Plain holder for a language row. Its fields are public in addition to the accessors.
 */
public class ProcessingMethod_Language_POJO {

	public ProcessingMethod_Language_POJO() {
		// empty
	}

	public ProcessingMethod_POJO_LanguageId id;
	public String description;
	/**
	 * Starts at 0 and changes only through setVersion or direct field access.
	 */
	public long version;

	/**
	 * Gets the id
	 * @return the id
	 */
	public ProcessingMethod_POJO_LanguageId getId() {
		return id;
	}

	/**
	 * sets the id
	 * @param newId the id to set
	 */
	protected void setId(ProcessingMethod_POJO_LanguageId newId) {
		this.id = newId;
	}

	/**
	 * Gets the description
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description
	 * @param value the description to set
	 */
	protected void setDescription(String value) {
		description = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

}
