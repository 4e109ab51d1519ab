/*
 * Plain holder for one language row of a factor: an id combining parent and language, a
 * description, and a version. The fields are public, but setId and setDescription are protected.
 */
package com.norritec.d1.domain.admin.factor.entities;

public class Factor_Language_POJO {

	public Factor_POJO_LanguageId id;

	public String description;

	public long version;

	public Factor_POJO_LanguageId getId() {
        return id;
    }
    
    protected void setId(Factor_POJO_LanguageId newId) {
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
