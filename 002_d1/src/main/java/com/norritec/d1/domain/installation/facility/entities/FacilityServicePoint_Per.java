/*
 * Persistent form of the entity, whose composite id is stored as the base class's private id.
 * getDTO takes a snapshot of the id and version. setAbstractDTOValues applies an incoming DTO,
 * returns the previous snapshot for change handling, and adopts the DTO's id and version when the
 * persistence strategy asks for that.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.ArrayList;
import java.util.List;

public class FacilityServicePoint_Per extends FacilityServicePoint_Impl implements FacilityServicePoint, FrameworkBusinessEntity<FacilityServicePoint> {

    public FacilityServicePoint_Per() {
        // Records the freshness information that verifyFreshState checks later.
        storePersistentFreshnessInfo(this);
    }

    public FacilityServicePoint_Id getId() {
        return (FacilityServicePoint_Id) super.getPrivateId();
    }
   
    public void setId(FacilityServicePoint_Id newId) {
        super.setPrivateId(newId);
    }

    public void setDTO(DataTransferObject<FacilityServicePoint> dto) {
        this.setDTOEtc(dto);
    }
    
    public FacilityServicePoint_DTO getDTO() {
        // The freshness check runs before any state is read into the snapshot.
        verifyFreshState();
        
        FacilityServicePoint_DTO dto = new FacilityServicePoint_DTO();
        dto.setId(this.getId());
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "facilityServicePoint";
    }

    public ServicePointD1 fetchIdServicePoint() {
        return this.getId().getServicePoint();
    }

    public Facility fetchIdFacility() {
        return this.getId().getFacility();
    }

    /**
     * The facility's FacilityServicePoints list is the only owner; the result is empty when the
     * facility resolves to null.
     */
    public final List<SimpleEntityList<FacilityServicePoint>> getOwningLists() {
        List<SimpleEntityList<FacilityServicePoint>> owners = new ArrayList<SimpleEntityList<FacilityServicePoint>>();
        
        Facility myFacility = this.getId().getFacility();
        if (myFacility != null) {
            owners.add(myFacility.getFacilityServicePoints());
        }
        return owners;
    }

    public DataTransferObject<FacilityServicePoint> setAbstractDTOValues(DataTransferObject<FacilityServicePoint> newDto) {
        FacilityServicePoint_DTO dto = (FacilityServicePoint_DTO)newDto;
        Id id = getPrivateId();
        // An entity with no id or a NULL id is treated as new, so oldDTO stays null.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        FacilityServicePoint_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // A snapshot is taken only for updates while change handling is enabled; otherwise the
        // caller receives null.
        if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // FacilityServicePoint_Id.NULL is passed as the marker for a missing id.
        privateSetAbstractDTOValuesMiddle(beingAdded, FacilityServicePoint_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = proposedId;
            // A NULL composite id is stored as null, which the beingAdded test above also treats
            // as new.
            if ((id == null) || id.isNull()) {
                id = null;
            }
            setPrivateId(id);
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
