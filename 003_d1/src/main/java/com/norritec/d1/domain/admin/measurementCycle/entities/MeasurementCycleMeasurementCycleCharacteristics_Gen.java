/*
 * Keeps a measurement cycle's characteristic children in the set given to the abstract list base.
 * A child's id has three parts: the owner's id, a characteristic type id and a sequence number.
 * The two-argument-plus-DTO add builds that id, sets it on the DTO, and lets the DTO create the
 * entity, which then joins the list through safeAdd. The single-DTO add reads the type and
 * sequence from any id already on the DTO and delegates. Removal by id resolves the entity first
 * and then removes it as an entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * List of a measurement cycle's characteristics; each child's id includes the owning measurement cycle.
 */
public class MeasurementCycleMeasurementCycleCharacteristics_Gen
        extends AbstractEntityList<MeasurementCycleCharacteristic>
        implements MeasurementCycleMeasurementCycleCharacteristics {
    public MeasurementCycleMeasurementCycleCharacteristics_Gen(BusinessEntity anOwner,
            Set<MeasurementCycleCharacteristic> theList) {
        super(anOwner, theList);
    }

    public MeasurementCycle getOwner() {
        return (MeasurementCycle) getAbstractOwner();
    }

    public MeasurementCycleCharacteristic add(MeasurementCycleCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // The owner part of the id always comes from getOwner(), so a DTO's previous id is
        // replaced; the child is returned whatever add(child) reports.
        MeasurementCycleCharacteristic_Id childId = new MeasurementCycleCharacteristic_Id(getOwner().getId(),
                characteristicTypeId, sequence);

        childDTO.setId(childId);
        MeasurementCycleCharacteristic child = childDTO.newEntity();
        add(child);

        return child;
    }

    @Override
    public MeasurementCycleCharacteristic add(DataTransferObject dto) {
        MeasurementCycleCharacteristic_DTO childDTO = (MeasurementCycleCharacteristic_DTO) dto;
        MeasurementCycleCharacteristic_Id passedChildId = childDTO.getId();
        // Both parts fall back to null when the DTO has no id, each tested separately against the
        // same null check.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
                (passedChildId == null) ? null : passedChildId.getSequence());
    }

    public boolean add(MeasurementCycleCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(MeasurementCycleCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(MeasurementCycleCharacteristic_Id id) {
        // Cast the resolved entity so the entity overload, not this one, is chosen.
        return remove((MeasurementCycleCharacteristic) id.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((MeasurementCycleCharacteristic) anId.getEntity());
    }

    public MeasurementCycleCharacteristic_DTO newChildDTO() {
        // Session-created blank DTO for a new child; pass it to an add method to attach it.
        return (MeasurementCycleCharacteristic_DTO) SessionHolder.getSession()
                .createDTO(MeasurementCycleCharacteristic.class);
    }
}
