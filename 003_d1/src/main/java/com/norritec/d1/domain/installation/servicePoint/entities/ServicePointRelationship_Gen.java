/*
 * Abstract base for the relationship entity. Every accessor here throws
 * UnsupportedOperationException, so a concrete subclass must override getId(),
 * getRelatedServicePoint(), both setDTO() overloads, getDTO() and getOwningLists() before they can
 * be used. Its only working method is thisEntity(), which presents the current object as the
 * entity interface.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public abstract class ServicePointRelationship_Gen
	extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>
{
	/**
	 * The cast succeeds only when the concrete subclass implements ServicePointRelationship;
	 * otherwise it throws ClassCastException.
	 */
	protected com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship thisEntity() {
		return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship) this;
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getRelatedServicePoint()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Java picks this overload when the argument's static type is the relationship DTO class, and
	 * the generic overload below for any other DataTransferObject.
	 */
	public void setDTO(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_DTO lowestDto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Lists that own this child entity; a subclass must supply them.
	 */
	public java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>> getOwningLists()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}		
}
