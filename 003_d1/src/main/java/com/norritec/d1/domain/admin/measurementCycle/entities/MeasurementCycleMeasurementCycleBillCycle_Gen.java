/*
 * Holds a measurement cycle's bill-cycle children in the set passed to the abstract list base,
 * with the owning entity supplied alongside it. A new child gets a composite id built from the
 * owner's id plus a bill cycle id. That id is set on the DTO before the DTO creates the entity,
 * and the entity then goes into the list through safeAdd. Removing by id looks up the entity from
 * the id and then removes that entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_DTO;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_Id;

import java.util.Set;

/**
 * List of a measurement cycle's bill cycles; each child's id includes the owning measurement cycle.
 */
public class MeasurementCycleMeasurementCycleBillCycle_Gen
        extends AbstractEntityList<MeasurementCycleBillCycle>
        implements MeasurementCycleMeasurementCycleBillCycle {
    public MeasurementCycleMeasurementCycleBillCycle_Gen(BusinessEntity anOwner,
            Set<MeasurementCycleBillCycle> theList) {
        super(anOwner, theList);
    }

    public MeasurementCycle getOwner() {
        return (MeasurementCycle) getAbstractOwner();
    }

    /**
     * The DTO's id is always overwritten, so its owner part comes from getOwner() and never from
     * the caller; the child is returned even when add(child) reports false.
     */
    public MeasurementCycleBillCycle add(MeasurementCycleBillCycle_DTO childDTO, BillCycleD1_Id billCycleId) {
        MeasurementCycleBillCycle_Id childId = new MeasurementCycleBillCycle_Id(getOwner().getId(), billCycleId);

        childDTO.setId(childId);
        MeasurementCycleBillCycle child = childDTO.newEntity();
        add(child);

        return child;
    }

    @Override
    public MeasurementCycleBillCycle add(DataTransferObject dto) {
        MeasurementCycleBillCycle_DTO childDTO = (MeasurementCycleBillCycle_DTO) dto;
        MeasurementCycleBillCycle_Id passedChildId = childDTO.getId();
        // A DTO with no id passes a null bill cycle id, so the child's id then carries only the
        // owner part.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getBillCycleId());
    }

    public boolean add(MeasurementCycleBillCycle child) {
        return safeAdd(child);
    }

    public boolean remove(MeasurementCycleBillCycle child) {
        return safeRemove(child);
    }

    public boolean remove(MeasurementCycleBillCycle_Id id) {
        // Resolves the entity through the id and casts it before delegating to removal by entity.
        return remove((MeasurementCycleBillCycle) id.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((MeasurementCycleBillCycle) anId.getEntity());
    }

    public MeasurementCycleBillCycle_DTO newChildDTO() {
        // Returns a blank child DTO made by the current session; fill it and pass it to add.
        return (MeasurementCycleBillCycle_DTO) SessionHolder.getSession().createDTO(MeasurementCycleBillCycle.class);
    }
}
