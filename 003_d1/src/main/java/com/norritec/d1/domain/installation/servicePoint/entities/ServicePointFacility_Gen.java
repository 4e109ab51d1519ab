/*
 * An abstract base for ServicePointFacility entities. Each accessor and DTO method here throws
 * UnsupportedOperationException, so a subclass must override any of them that is called.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.FacilityRelationTypeLookup;
import com.norritec.d1.domain.installation.facility.entities.Facility;

import java.util.List;

public abstract class  ServicePointFacility_Gen extends AbstractBusinessEntity<ServicePointFacility> {

	/**
	 * The cast succeeds only for objects that also implement ServicePointFacility.
	 */
	protected ServicePointFacility thisEntity() {
		return (ServicePointFacility)this;
	}

	/**
	 * Returns the id.
	 */
	public ServicePointFacility_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}

	/**
	 * Returns the facilityRelationshipType.
	 */
	public FacilityRelationTypeLookup getFacilityRelationshipType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}

	/**
	 * Returns the facility.
	 */
	public Facility getFacility() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}


	/**
	 * Chosen over the generic overload below when the argument's static type is
	 * ServicePointFacility_DTO; a DataTransferObject-typed variable picks the other overload.
	 */
	public void setDTO(ServicePointFacility_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}
	
	public ServicePointFacility_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}
	
	public void setDTO(DataTransferObject<ServicePointFacility> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}
	
	/**
	 * Like the other methods here, it has no working body in this class.
	 */
	public List<SimpleEntityList <ServicePointFacility>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
 
}
