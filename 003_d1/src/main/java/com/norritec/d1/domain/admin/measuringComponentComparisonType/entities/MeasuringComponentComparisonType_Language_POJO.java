package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

/**
 * POJO representation for the Measuring Component Comparison Type Language plain old java object.
 */
public class MeasuringComponentComparisonType_Language_POJO {
   
    /*
     * The language composite key.
     */
    public MeasuringComponentComparisonType_POJO_LanguageId id;

    /**
     * Text for one language only. The other languages live in sibling rows that share the same
     * parent ID.
     */
    public String description;
    
    public String longDescription;
    
    /**
     * Used by Hibernate for optimistic locking.
     */
    public long version;

    /**
     * Provide access to the ID
     */
    public MeasuringComponentComparisonType_POJO_LanguageId  getId() {
        return this.id;
    }

    /**
     * Protected setter method used by Hibernate to set the ID on load.
     */
    protected void setId(MeasuringComponentComparisonType_POJO_LanguageId  newId) {
        this.id = newId;
    }

    /**
     * Provide access to the description field.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter method used by Hibernate.
     */
    protected void setDescription(String value) {
        description = value;
    }
    
    /**
     * Provide access to the long description field.
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Setter method used by Hibernate.
     */
    protected void setLongDescription(String value) {

    	longDescription = value;
    	
    }

    /**
     * Provide access to the version field.
     */
	public long getVersion() {
		// Holds the value Hibernate compares on update.
		return version;
	}
	 
    /**
     * Setter method used by Hibernate.
     */
	public void setVersion(long newVersion) {
		// Public, unlike the other setters here. Setting a value that differs from the stored one
		// makes the next update fail as a concurrent change.
		this.version = newVersion;
	}

}
