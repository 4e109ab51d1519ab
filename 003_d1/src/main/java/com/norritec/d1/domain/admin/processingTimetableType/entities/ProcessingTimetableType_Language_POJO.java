/*
 * Plain holder for one language row: id, description, long description and version, kept as public
 * fields with accessors. Only setVersion is public; the other setters are protected.
 */
package com.norritec.d1.domain.admin.processingTimetableType.entities;

/**
 * POJO for entity ProcessingTimetableType_Language.
 */
public class ProcessingTimetableType_Language_POJO {
    /**
     * The fields are public, so they can be read and written directly, not only through the
     * accessors.
     */
    public ProcessingTimetableType_POJO_LanguageId id;
    public java.lang.String description;
    public java.lang.String longDescription;
    public long version;
    public ProcessingTimetableType_POJO_LanguageId getId() {
        return id; 
    }
    
    
    protected void setId(ProcessingTimetableType_POJO_LanguageId newId){
        this.id = newId; 
    }

    public java.lang.String getDescription() {
        return description;
    }
    
    
    protected void setDescription(java.lang.String value) {
        this.description = value;
    } 

    public java.lang.String getLongDescription() {
        return longDescription;
    }
    
    
    protected void setLongDescription(java.lang.String value) {
        this.longDescription = value;
    } 
    
    public long getVersion(){ return version; } 
    public void setVersion( long newVersion) {
        this.version = newVersion;
    }
}
