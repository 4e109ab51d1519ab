/*
 * Plain data holder for one language row of a measuring component type: its key, its description
 * in that language and a version number, held in public fields beside their accessors.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class  MeasuringComponentType_Language_POJO{
    public MeasuringComponentType_POJO_LanguageId id;
    public String description;
    public long version;

    /**
     * Retrieve method for Id Field MeasuringComponentType_POJO_LanguageId
     */
    public MeasuringComponentType_POJO_LanguageId getId() {
        return id;
    }


    /**
     * The id and description setters are protected, but the public fields can still be written
     * directly from anywhere.
     */
    protected void setId(MeasuringComponentType_POJO_LanguageId newId) {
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
