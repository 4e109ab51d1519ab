package com.norritec.d1.domain.admin.aggregationGroup.entities;

/**
 * @generated
 */
public class AggregationGroup_Language_POJO {

    public AggregationGroup_POJO_LanguageId id;

    public String description;

    public String longDescription;

    public long version;

    public AggregationGroup_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(AggregationGroup_POJO_LanguageId newId) {
        id = newId;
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
