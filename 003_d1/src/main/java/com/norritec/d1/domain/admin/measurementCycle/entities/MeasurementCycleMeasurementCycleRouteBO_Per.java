/*
 * Persistence side of the link between a measurement cycle and a route business object, whose id
 * carries both ends. getDTO checks freshness and then copies id and version into a new DTO.
 * setAbstractDTOValues applies a DTO through the shared middle step and, when the persistence
 * strategy allows, adopts the DTO's id and version, returning a snapshot of the previous state.
 * getOwningLists reports the parent cycle's link collection, or nothing when the id has no cycle.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder class for persistence-specific methods of the MeasurementCycleMeasurementCycleRouteBO entity.
 */
public class MeasurementCycleMeasurementCycleRouteBO_Per extends MeasurementCycleMeasurementCycleRouteBO_Impl
    implements MeasurementCycleMeasurementCycleRouteBO, FrameworkBusinessEntity<MeasurementCycleMeasurementCycleRouteBO> {
    /////////////INSTANCE INITIALIZER ///////////////////////
    {
        // Runs for each new instance before any constructor body, recording the freshness state
        // that verifyFreshState later checks.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public MeasurementCycleMeasurementCycleRouteBO_Id getId() {
        // The private id slot holds a general Id; this cast expects it to be this link's own id
        // type.
        return (MeasurementCycleMeasurementCycleRouteBO_Id) getPrivateId();
    }


    public void setId(MeasurementCycleMeasurementCycleRouteBO_Id newId) {
        setPrivateId(newId); 
    }

    
    //------------------ Utility Methods -------------------------------//

    @Override
    public void setDTO(DataTransferObject<MeasurementCycleMeasurementCycleRouteBO> dto) {
        setDTOEtc(dto);
    }

    @Override
    public MeasurementCycleMeasurementCycleRouteBO_DTO getDTO() { 
        verifyFreshState();
        MeasurementCycleMeasurementCycleRouteBO_DTO dto = new MeasurementCycleMeasurementCycleRouteBO_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "measurementCycleMeasurementCycleRouteBO";
    }

    @Override
    public BusinessObject fetchIdMeasurementCycleRouteBO() {
        return getId().getMeasurementCycleRouteBO();
    }

    @Override
    public MeasurementCycle fetchIdMeasurementCycle() {
        return getId().getMeasurementCycle();
    }

    @Override
    final public List<SimpleEntityList<MeasurementCycleMeasurementCycleRouteBO>> getOwningLists() {
        List<SimpleEntityList<MeasurementCycleMeasurementCycleRouteBO>> owners =
            new ArrayList<SimpleEntityList<MeasurementCycleMeasurementCycleRouteBO>>();
        // A link whose id has no cycle yields an empty list, not null.
        MeasurementCycle myMeasurementCycle = getId().getMeasurementCycle();

        if (myMeasurementCycle != null) {
            owners.add(myMeasurementCycle.getMeasurementCycleMeasurementCycleRouteBOs());
        }

        return owners;
    }

    public DataTransferObject<MeasurementCycleMeasurementCycleRouteBO> setAbstractDTOValues(DataTransferObject<MeasurementCycleMeasurementCycleRouteBO> newDto) {
        MeasurementCycleMeasurementCycleRouteBO_DTO dto = (MeasurementCycleMeasurementCycleRouteBO_DTO) newDto;
        Id id = getPrivateId();
        // A missing or null-valued id means the entity is new, so there is no earlier state to
        // capture.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        MeasurementCycleMeasurementCycleRouteBO_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

        // The old DTO is taken only for an existing entity with change handling enabled; otherwise
        // the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Hands the shared middle step the new-entity flag, this link's NULL id and the strategy.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCycleMeasurementCycleRouteBO_Id.NULL, dto, persistenceStrategy); 

        Id proposedId = dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // An absent or null-valued proposed id clears the id rather than storing it; a DTO
            // carrying the NULL id therefore leaves getPrivateId returning null.
            if (proposedId == null || proposedId.isNull()) {
                id = null;
            } else {
                id = proposedId;
            }

            setPrivateId(id);
            // The version follows the DTO only inside this branch, together with the id.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
