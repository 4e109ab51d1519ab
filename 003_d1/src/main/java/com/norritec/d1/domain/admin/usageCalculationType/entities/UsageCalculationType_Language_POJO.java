/*
 * Holds one language's description and long description for a usage calculation type, keyed by a
 * language id and carrying a version number. The id and text setters are protected, so only
 * subclasses or same-package code can change them, while the version setter is public.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

public class UsageCalculationType_Language_POJO {
    public UsageCalculationType_POJO_LanguageId id;
    public String description;
    public String longDescription;
    public long version;

    public UsageCalculationType_POJO_LanguageId getId() {
        return this.id;
    }

    protected void setId(UsageCalculationType_POJO_LanguageId newId) {
        this.id = newId;
    }

    public String getDescription() {
        return this.description;
    }

    protected void setDescription(String value) {
        this.description = value;
    }

    public String getLongDescription() {
        return this.longDescription;
    }

    protected void setLongDescription(String value) {
        this.longDescription = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
