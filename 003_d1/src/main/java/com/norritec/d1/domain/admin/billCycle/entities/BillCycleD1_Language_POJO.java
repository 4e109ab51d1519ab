package com.norritec.d1.domain.admin.billCycle.entities;

/**
 * Plain holder for one language row: a key of parent and language, a description and a version.
 * The id and description setters are protected, while version's setter and all three fields are
 * public.
 */
public class BillCycleD1_Language_POJO {
    public BillCycleD1_POJO_LanguageId id;
    public String description;
    public long version;

	/**
     * Returns the value of id.
     */
    public BillCycleD1_POJO_LanguageId getId() {
        return this.id;
    }
    
    /**
     * sets the value of id.
     */ 
    protected void setId(BillCycleD1_POJO_LanguageId newId) {
        this.id = newId;
    }

    /**
     * Returns the value of description.
     */
    public java.lang.String getDescription() {
        return this.description;
    }
    
    /**
     * sets the value of description.
     */ 
    protected void setDescription(java.lang.String description) {
        this.description = description;
    }

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
}
