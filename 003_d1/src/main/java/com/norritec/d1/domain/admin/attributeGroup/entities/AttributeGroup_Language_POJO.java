/*
 * Plain data holder mirroring a language row: the key, the short and long description and a
 * version number. It has public fields plus accessors, and no freshness checks or parent
 * navigation.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public class AttributeGroup_Language_POJO {
    public AttributeGroup_POJO_LanguageId id;

    public String description;

    public String longDescription;

    /**
     * Starts at 0 on a new object. Unlike the id and description setters, which are protected,
     * setVersion is public.
     */
    public long version;

    public AttributeGroup_Language_POJO() {
    }

    public AttributeGroup_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(AttributeGroup_POJO_LanguageId newId) {
        this.id = newId;
    }

    // Description
    public String getDescription() {
        return description;
    }

    protected void setDescription(String value) {
        description = value;
    }

    // Long Description
    public String getLongDescription() {
        return longDescription;
    }

    protected void setLongDescription(String value) {
        longDescription = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
