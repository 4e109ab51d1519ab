/*
 * Holds the translated description and long description of a VEE rule for one language, keyed by a
 * VeeRule_POJO_LanguageId that pairs the rule's id with a language. It also carries a version
 * number. Its id and text setters are protected, while the version setter is public.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

public class VeeRule_Language_POJO {

    public VeeRule_POJO_LanguageId id;
    public String description;
    public String longDescription;
    public long version;

    public VeeRule_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(VeeRule_POJO_LanguageId newId) {
        this.id = newId;
    }

    public String getDescription() {
        return description;
    }

    protected void setDescription(String value) {
        description = value;
    }

    public String getLongDescription() {
        return longDescription;
    }

    protected void setLongDescription(String value) {
        longDescription = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }
}
