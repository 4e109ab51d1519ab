/*
 * Plain Hibernate bean for one communication type translation row: its composite key, the
 * description text and a version number.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

/**
 * Communication Type language Hibernate POJO.
 */
public class CommunicationType_Language_POJO {
    
    /**
     * POJO version of the key.
     */
    public CommunicationType_POJO_LanguageId id;
    
    public String description;
    
    /**
     * Public, with getter and setter, so Hibernate can read and write the version.
     */
    public long version;
    
    public CommunicationType_POJO_LanguageId getId() {
        return this.id;
    }
    
    protected void setId(CommunicationType_POJO_LanguageId newId) {
        this.id = newId;
    }
    
    /**
     * Language Description
     */
    public String getDescription() {
        return this.description;
    }
    
    protected void setDescription(String value) {
        this.description = value;
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
}
