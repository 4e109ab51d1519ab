/*
 * Holds the id, description and version of one language row of a multi variable factor as plain
 * fields, with no checks or state tracking in any accessor.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

public class MultiVariableFactor_Language_POJO {
	
	// ========================= Attributes =========================
	
	/**
	 * Id
	**/
	public MultiVariableFactor_POJO_LanguageId id;
	
	/**
	 * Description of the Multi Variable Factor
	**/
	public String description;
	
	/**
	 * Version counter for the row; unlike the id and description, it can also be set from outside
	 * the package.
	 */
	public long version;
	
	public MultiVariableFactor_POJO_LanguageId getId() {
		return id;
	}
	
	protected void setId(MultiVariableFactor_POJO_LanguageId newId) {
		id = newId;
	}
	
	public String getDescription() {
		return description;
	}
	
	protected void setDescription(String value) {
		description = value;
	}
	

	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
}
