package com.norritec.d1.domain.admin.deviceType.entities;

/**
 * POJO Entity for Hibernate mapping of <a href="DeviceType_Language.html">DeviceType_Language</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Language DeviceType_Language for documentation
 */
public class DeviceType_Language_POJO {
    // COMP_ID private key for this entity.
    public DeviceType_POJO_LanguageId id;

    // 'description' attribute.
    public String description;

    // Need to track version to coordinate persistence effort.
    public long version;

    /**
     * Default constructor required by Hibernate
     */
    public DeviceType_Language_POJO() {
    }

    /**
     * Returns the value of the compound key for this entity.
     */
    public DeviceType_POJO_LanguageId getId() {
        // id and description are public fields, so code can write them directly without going
        // through the protected setters.
        return this.id;
    }

    /**
     * Sets the value of the compound key for this entity.
     */
    protected void setId(DeviceType_POJO_LanguageId newId) {
        // Protected, unlike setVersion, which is public.
        this.id = newId;
    }

    /**
     * Returns the value of the 'Description' attribute.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the 'Description' attribute.
     */
    protected void setDescription(String value) {
        this.description = value;
    }

    /**
     * Returns the version attribute for this entity. The version is used for persistence optimization purposes.
     */
    public long getVersion() {
        // version is also a public field, so it can change without going through setVersion.
        return this.version;
    }

    /**
     * Sets the version attribute for this entity. The version is used for persistence optimization purposes.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
