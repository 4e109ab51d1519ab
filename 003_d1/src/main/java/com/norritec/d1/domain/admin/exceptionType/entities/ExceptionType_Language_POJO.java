package com.norritec.d1.domain.admin.exceptionType.entities;

/**
 * POJO for the language dependent child of ExceptionType.
 */
public class ExceptionType_Language_POJO {

	/**
	 * These fields are public as well as having accessors, so both paths read and write the same
	 * values.
	 */
	public ExceptionType_POJO_LanguageId id;

	public String description;

	/**
	 * Defaults to 0 until a version is set.
	 */
	public long version;

	/**
	 * Retrieve the ID of this entity.
	 */
	public ExceptionType_POJO_LanguageId getId() {
		return id;
	}

	/*
	 * Set the ID of this entity
	 */
	protected void setId(ExceptionType_POJO_LanguageId newId) {
		this.id = newId;
	}
	/**
	 * Description for the exception type.
	 */
	public String getDescription() {
		return description;
	}

	/*
	 * Set Description
	 */
	protected void setDescription(String value) {
		this.description  = value;
	}
	/**
	 * Retrieve the Version of this entity.
	 **/
	public long getVersion() {
		return version;
	}

	/**
	 * Set the Version of this entity.
	 **/
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

}
