/*
 * A data transfer holder for ServicePointFacility: the version, the relation-type lookup and the
 * facility id, with the key kept in the base class. newEntity asks the base class to create a
 * matching entity.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.FacilityRelationTypeLookup;
import com.norritec.d1.domain.installation.facility.entities.Facility;
import com.norritec.d1.domain.installation.facility.entities.Facility_Id;

public class ServicePointFacility_DTO
	extends AbstractDataTransferObject<ServicePointFacility>
	implements Versioned {
	/**
	 * Creates an empty ServicePointFacility_DTO.
	 */
	public ServicePointFacility_DTO() {
		super();
	}

	public String entityName() {
		return "servicePointFacility";
	}

	public ServicePointFacility_Id getId() {
		// Casts the base class's stored id, so it assumes that id is a ServicePointFacility_Id.
		return (ServicePointFacility_Id) getAbstractId();
	}

	private long version;
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * Initialised from LookupHelper with an empty code rather than being left unassigned.
	 */
	private FacilityRelationTypeLookup facilityRelationshipType = (FacilityRelationTypeLookup)LookupHelper.getLookupInstance(FacilityRelationTypeLookup.class, "");

	public FacilityRelationTypeLookup getFacilityRelationshipType() {
        return this.facilityRelationshipType;
	}
	
	public void setFacilityRelationshipType(FacilityRelationTypeLookup value) {
    	this.facilityRelationshipType = value;
	}
	private Facility_Id facilityId;
	
	public Facility_Id getFacilityId() {
		return this.facilityId;
	}
	
	public void setFacilityId(Facility_Id theValue) {
		this.facilityId = theValue;
	}

	/**
	 * Returns null when the id is missing or reports isNull. Otherwise it loads the facility
	 * through the id, so each call may fetch it again.
	 */
	public Facility fetchFacility() {
		Facility_Id id = this.getFacilityId();
		if (id == null || id.isNull()) {
			return null;
		}
		return id.getEntity();
	}

	/**
	 * Uses the factory to create a new ServicePointFacility of the appropriate type.
	 */
	public ServicePointFacility newEntity() {
		return (ServicePointFacility) abstractNewEntity();
	}
}
