/*
 * Persistent form of a service point facility: it holds the relationship type, the linked facility
 * and that facility's id, and reads its composite key through the base entity's private id.
 * Getters call verifyFreshState before returning fields. getDTO snapshots the current state into a
 * ServicePointFacility_DTO, and setAbstractDTOValues copies a DTO back, returning the prior
 * snapshot when an existing entity changes while change handling is on. getOwningLists and
 * fetchIdServicePoint both reach the parent service point through the composite key.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.FacilityRelationTypeLookup;
import com.norritec.d1.domain.installation.facility.entities.Facility;
import com.norritec.d1.domain.installation.facility.entities.Facility_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class ServicePointFacility_Per extends ServicePointFacility_Impl implements ServicePointFacility,
        FrameworkBusinessEntity<ServicePointFacility> {

    private FacilityRelationTypeLookup facilityRelationshipType;

    /**
     * Kept next to facility so the key is available to getDTO; setFacility and
     * setAbstractDTOValues both update it.
     */
    private Facility_Id _id_facility;

    private Facility facility;

    public ServicePointFacility_Per() {
        // Records freshness information for this instance at construction; getters later check it
        // through verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public ServicePointFacility_Id getId() {
        // The base class stores the id as a general Id, so it is cast here; a private id of
        // another type would throw ClassCastException.
        return (ServicePointFacility_Id) this.getPrivateId();
    }

    public void setId(ServicePointFacility_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public FacilityRelationTypeLookup getFacilityRelationshipType() {
        this.verifyFreshState();
        return this.facilityRelationshipType;
    }

    public void setFacilityRelationshipType(FacilityRelationTypeLookup value) {
        this.facilityRelationshipType = value;
    }

    @Override
    public Facility getFacility() {
        this.verifyFreshState();
        return this.facility;
    }

    /**
     * Keeps _id_facility in step: a null facility clears it, otherwise it copies the facility's
     * id.
     */
    public void setFacility(Facility theValue) {
        this.facility = theValue;
        if (theValue == null) {
            this._id_facility = null;
        } else {
            this._id_facility = theValue.getId();
        }
    }

    @Override
    public void setDTO(DataTransferObject<ServicePointFacility> dto) {
        this.setDTOEtc(dto);
    }

    @Override
    public ServicePointFacility_DTO getDTO() {
        this.verifyFreshState();
        ServicePointFacility_DTO dto = new ServicePointFacility_DTO();
        dto.setId(this.getId());
        dto.setFacilityRelationshipType(this.facilityRelationshipType);
        dto.setVersion(this.getVersion());
        // The DTO receives the facility id, not the facility object, so a snapshot built here
        // carries only the key.
        dto.setFacilityId(this._id_facility);
        return dto;
    }

    public String entityName() {
        return "servicePointFacility";
    }
    @Override
     public ServicePointD1 fetchIdServicePoint() {
        // Dereferences getId(), so calling this before an id is set throws NullPointerException.
        return getId().getServicePoint();
    }
    @Override
    public final List<SimpleEntityList<ServicePointFacility>> getOwningLists() {
        // A new list is built on each call; it holds the parent's facility list when the parent
        // resolves and is empty otherwise.
        List<SimpleEntityList<ServicePointFacility>> owners = new ArrayList<SimpleEntityList<ServicePointFacility>>();
        ServicePointD1 myServicePointD1 = this.getId().getServicePoint();
        if (myServicePointD1 != null) {
            owners.add(myServicePointD1.getServicePointFacilities());
        }
        return owners;
    }
     public DataTransferObject<ServicePointFacility> setAbstractDTOValues(DataTransferObject<ServicePointFacility> newDto) {
        ServicePointFacility_DTO oldDTO, dto;       
        dto = (ServicePointFacility_DTO) newDto;
        Id id = this.getPrivateId();
        // The entity counts as new when it has no id yet or its id reports isNull.
        final boolean beingAdded = (id == null || id.isNull() );          
        this.verifyFreshState();         
        oldDTO = null; 
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession(); 
        // The old snapshot is taken before any field changes, so it captures the pre-update state;
        // it stays null for new entities or when change handling is disabled, and that null is
        // what the method returns.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled() ) {oldDTO = this.getDTO();}
        
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // ServicePointFacility_Id.NULL is passed as the empty key for this entity type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointFacility_Id.NULL, dto, persistenceStrategy);
        
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it; otherwise the DTO
        // reaches only the middle step above and this entity's fields stay as they were.
        if( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
        
            // A null or null-valued proposed id is stored as null, so the entity still counts as
            // new on the next call.
            if (proposedId == null || proposedId.isNull()) {
              id = null;
            }
            else {
              id = proposedId;
            }
    
            this.setPrivateId(id);
            this.facilityRelationshipType = dto.getFacilityRelationshipType();
            this._id_facility = dto.getFacilityId();
            // The foreign key is checked right after it is assigned and before the facility object
            // is fetched.
            this.validateForeignKeyExists(_id_facility);
            
            try {
                
                // If fetching throws EntityIsArchivedError, facility becomes null while
                // _id_facility keeps the DTO's id, so getDTO still reports that id.
                Facility facilityRaw = dto.fetchFacility();
                facility = facilityRaw;
                
              } catch (EntityIsArchivedError error) { // an archived facility is treated as absent
                
                this.facility = null;
              }
            // The version is taken from the DTO last, after every other field has been copied.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
