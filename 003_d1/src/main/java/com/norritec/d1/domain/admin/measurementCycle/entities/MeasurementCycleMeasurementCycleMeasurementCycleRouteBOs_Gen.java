/*
 * Keeps a measurement cycle's links to route business objects in the set handed to the abstract
 * list base. Each link's composite id pairs a business object id with the owning cycle's id. The
 * DTO-plus-id add builds that id, sets it on the DTO, creates the entity from the DTO and adds it
 * through safeAdd. The single-DTO add pulls the business object id from any id already on the DTO.
 * Removal by id resolves the entity and then removes it as an entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * List of a measurement cycle's route business objects; each child's id includes the owning measurement cycle.
 */
public class MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs_Gen
        extends AbstractEntityList<MeasurementCycleMeasurementCycleRouteBO>
        implements MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs {
    public MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs_Gen(BusinessEntity anOwner,
            Set<MeasurementCycleMeasurementCycleRouteBO> theList) {
        super(anOwner, theList);
    }

    public MeasurementCycle getOwner() {
        return (MeasurementCycle) getAbstractOwner();
    }

    public MeasurementCycleMeasurementCycleRouteBO add(MeasurementCycleMeasurementCycleRouteBO_DTO childDTO,
            BusinessObject_Id measurementCycleRouteBOId) {
        // Argument order is business object id first, then the owner's id, matching the id class's
        // constructor; the owner part always comes from getOwner().
        MeasurementCycleMeasurementCycleRouteBO_Id childId = new MeasurementCycleMeasurementCycleRouteBO_Id(
                measurementCycleRouteBOId, getOwner().getId());

        childDTO.setId(childId);
        MeasurementCycleMeasurementCycleRouteBO child = childDTO.newEntity();
        add(child);

        return child;
    }

    @Override
    public MeasurementCycleMeasurementCycleRouteBO add(DataTransferObject dto) {
        MeasurementCycleMeasurementCycleRouteBO_DTO childDTO = (MeasurementCycleMeasurementCycleRouteBO_DTO) dto;
        MeasurementCycleMeasurementCycleRouteBO_Id passedChildId = childDTO.getId();
        // A DTO with no id yields a null business object id in the new link's id.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getMeasurementCycleRouteBOId());
    }

    public boolean add(MeasurementCycleMeasurementCycleRouteBO child) {
        return safeAdd(child);
    }

    public boolean remove(MeasurementCycleMeasurementCycleRouteBO child) {
        return safeRemove(child);
    }

    public boolean remove(MeasurementCycleMeasurementCycleRouteBO_Id id) {
        // Resolves the link entity from its id and casts it so the entity overload handles the
        // removal.
        return remove((MeasurementCycleMeasurementCycleRouteBO) id.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((MeasurementCycleMeasurementCycleRouteBO) anId.getEntity());
    }

    public MeasurementCycleMeasurementCycleRouteBO_DTO newChildDTO() {
        // Blank link DTO created by the current session, to be filled and passed to add.
        return (MeasurementCycleMeasurementCycleRouteBO_DTO) SessionHolder.getSession()
                .createDTO(MeasurementCycleMeasurementCycleRouteBO.class);
    }
}
