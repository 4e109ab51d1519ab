package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * 	This class implements the header logic for the entity: FacilityServicePoint
 */

public abstract class FacilityServicePoint_Gen extends AbstractBusinessEntity<FacilityServicePoint>  {
	/**
	 * The cast holds because the persistent subclass, FacilityServicePoint_Per, implements
	 * FacilityServicePoint.
	 */
	protected FacilityServicePoint thisEntity() {
		return (FacilityServicePoint)this;
	}

	//Used to get the composite key of this entity
	public FacilityServicePoint_Id getId() {
		// FacilityServicePoint_Per overrides getId, getDTO, the generic setDTO and getOwningLists.
		// On any other subclass these calls throw at run time.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(FacilityServicePoint_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//This method call is used to gather DTO information from the entity
	public FacilityServicePoint_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<FacilityServicePoint> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//This method is used to obtain all owning lists
	public List<SimpleEntityList<FacilityServicePoint>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
