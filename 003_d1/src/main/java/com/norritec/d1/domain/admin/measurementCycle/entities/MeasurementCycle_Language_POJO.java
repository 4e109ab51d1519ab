/*
 * Plain holder for one language's description row, with a composite id, a description and a
 * version. The fields are public, so the protected setters do not prevent outside writes.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycle_Language_POJO {

	
	/**
	 * Composite key of parent id and language; null until set.
	 */
	public MeasurementCycle_POJO_LanguageId id;

	public String description;
	
	public long version;

	public MeasurementCycle_Language_POJO() 
	{
	}

	
	public MeasurementCycle_POJO_LanguageId getId()
	{
		return id;
	}
	
	protected void  setId(MeasurementCycle_POJO_LanguageId newId)
	{
		id = newId;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	protected void  setDescription(String value)
	{
		description = value;
	}
	public long getVersion() {
	    return this.version;
	}
	public void setVersion(long newVersion) {
	    this.version = newVersion;
	}
	
}
