/*
 * Plain data holder mirroring the language entity: a composite POJO id, the description text and a
 * version number. The fields are public, but the setters for id and description are protected,
 * while the setter for version is public.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

public class DeviceConfigurationType_Language_POJO {

    public DeviceConfigurationType_POJO_LanguageId id;

    public String description;

    public long version;

    public DeviceConfigurationType_Language_POJO() {
        super();
    }

    public DeviceConfigurationType_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(DeviceConfigurationType_POJO_LanguageId newId) {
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
