/*
 * Plain bean for a facility language row with public id, description and version fields. The id
 * and description setters are protected, so unrelated classes outside the package can change those
 * values only through the public fields.
 */
package com.norritec.d1.domain.installation.facility.entities;

public class Facility_Language_POJO {

	public Facility_Language_POJO(){
	}

	public Facility_POJO_LanguageId id;
	public Facility_POJO_LanguageId getId () {
		return this.id;
	}

	protected void setId (Facility_POJO_LanguageId newId)  {
		this.id = newId;
	}

	public String description;
	public String getDescription () {
		return this.description;
	}

	protected void setDescription (String value)  {
		this.description = value;
	}

	public long version;
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
}
