/*
 * Plain holder for one language row of the service quantity identifier, with a key that pairs
 * parent and language, a description text and a version number; all three fields are public, and
 * only the version has a public setter.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

public class ServiceQuantityIdentifierD1_Language_POJO {

	public ServiceQuantityIdentifierD1_POJO_LanguageId id;
	public String                                      description;
	public long                                        version;

	public ServiceQuantityIdentifierD1_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(ServiceQuantityIdentifierD1_POJO_LanguageId newId) {
		id = newId;
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		this.description = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

}
