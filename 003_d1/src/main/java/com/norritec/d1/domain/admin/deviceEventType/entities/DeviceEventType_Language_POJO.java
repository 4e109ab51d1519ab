/*
 * Plain holder for a device event type's per-language row: its composite key, description and
 * version. The id and description setters are protected, while anyone can set the version.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

public class DeviceEventType_Language_POJO {

	public DeviceEventType_POJO_LanguageId id;
	public String description;
	public long version;

	public DeviceEventType_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(DeviceEventType_POJO_LanguageId newId) {
		this.id = newId;
	}

	public String getDescription() {
		return this.description;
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
