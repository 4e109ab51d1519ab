/*
 * Plain data holder for one language row of a unit of measure in the POJO model: a composite id,
 * the two descriptions and a version number. Fields are public, while the id and description
 * setters are protected and only the version setter is public.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

public class UnitOfMeasureD1_Language_POJO {

    public UnitOfMeasureD1_POJO_LanguageId id;

    public String description;

    public String shortDescription;

    public long version;

    public UnitOfMeasureD1_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(UnitOfMeasureD1_POJO_LanguageId newId) {
        this.id = newId;
    }

    public String getDescription() {
        return description;
    }

    protected void setDescription(String value) {
        this.description = value;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    protected void setShortDescription(String value) {
        this.shortDescription = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
