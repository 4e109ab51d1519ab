/*
 * Plain holder for one language row of a criteria: an id, two description strings and a version.
 * Every field is public and also has a getter. The id and description setters are protected and
 * the version setter is public; none of them checks its input.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

public class VeeEligibilityCriteria_Language_POJO {
	public VeeEligibilityCriteria_POJO_LanguageId id;
	public String description;
	public String longDescription;
	public long version;

	public VeeEligibilityCriteria_Language_POJO() {

	}

	public VeeEligibilityCriteria_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(VeeEligibilityCriteria_POJO_LanguageId newId) {
		this.id = newId;
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		this.description = value;
	}

	public String getLongDescription() {
		return longDescription;
	}

	protected void setLongDescription(String value) {
		this.longDescription = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
}
