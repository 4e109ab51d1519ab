package com.norritec.d1.domain.admin.rule.entities;

/**
 * Language entity for <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 * 
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule#fetchLanguageEntity()
 */
public class D1AdminRule_Language_POJO {
    /**
     * Fields are public, and the setters are protected. Both routes reach the same values.
     */
    public D1AdminRule_POJO_LanguageId id;
    public String description;
    public String longDescription;
    /**
     * The version is kept on the POJO language row. D1AdminRule_Language has no such field.
     */
    public long version;

    /**
     * Returns the ID.
     * 
     * @return The ID.
     */
    public D1AdminRule_POJO_LanguageId getId() {
        return id;
    }
   
    /**
     * Sets the ID.
     * 
     * @param newId An ID.
     */
    protected void setId(D1AdminRule_POJO_LanguageId newId) {
        // Replaces the reference without any check, and null is accepted.
        this.id = newId;
    }

    /**
     * Returns the value of the 'Description' field.
     * 
     * @return The value.
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * Sets the value of the 'Description' field.
     * 
     * @param value The value.
     */
    protected void setDescription(String value) {
        description = value;
    }
    
    /**
     * Returns the value of the 'Long Description' field.
     * 
     * @return The value.
     */
    public String getLongDescription() {
        return longDescription;
    }
    
    /**
     * Sets the value of the 'Long Description' field.
     * 
     * @param value The value.
     */
    protected void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Returns the version.
     * 
     * @return Version
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the version.
     * 
     * @param newVersion The version value
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
