/*
 * Carries a service point relationship's version and related service point between the entity and
 * its callers. The id is held in the base class and read back as the typed id, and newEntity()
 * builds an entity through the base class.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointRelationship_DTO
	extends com.norritec.base.support.impl.AbstractDataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>
	implements com.norritec.base.api.Versioned
{

	private long version;

	public String entityName()
	{
		return "servicePointRelationship";
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_Id getId()
	{
		return (ServicePointRelationship_Id) getAbstractId();
	}
	
	public long getVersion()
	{
		return version;
	}
	
	public void setVersion(long newVersion)
	{
		version = newVersion;
	}
		
	/**
	 * Defaults to an empty string rather than null, so getRelatedServicePoint() returns a non-null
	 * value until null is set explicitly.
	 */
	private String relatedServicePoint = "";
	
	public String getRelatedServicePoint()
	{
		return relatedServicePoint;
	}
	
	public void setRelatedServicePoint(String value)
	{
		relatedServicePoint = value;
	}
	
	public ServicePointRelationship newEntity() {
		return (ServicePointRelationship) abstractNewEntity();
	}
}
