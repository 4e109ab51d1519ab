/*
 * Implements the characteristic list of one measurement cycle route on top of AbstractEntityList.
 * A new child is created by stamping a key built from the owner's id onto a DTO, turning that DTO
 * into an entity and adding it, and the generic add(DataTransferObject) reuses the same path.
 * Removals by id load the entity first, and every add and remove goes through the inherited
 * safeAdd and safeRemove.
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
 * List of a measurement cycle route's characteristics; each child's id includes the owning measurement cycle route.
 */
public class MeasurementCycleRouteMeasurementCycleRouteCharacteristics_Gen
        extends AbstractEntityList<MeasurementCycleRouteCharacteristic>
        implements MeasurementCycleRouteMeasurementCycleRouteCharacteristics {
    public MeasurementCycleRouteMeasurementCycleRouteCharacteristics_Gen(BusinessEntity anOwner,
            Set<MeasurementCycleRouteCharacteristic> theList) {
        super(anOwner, theList);
    }

    public MeasurementCycleRoute getOwner() {
        // The cast relies on the owner passed to the constructor being a MeasurementCycleRoute;
        // any other BusinessEntity fails here with ClassCastException.
        return (MeasurementCycleRoute) getAbstractOwner();
    }

    /**
     * Any id already on the DTO is replaced, and the owner part is taken from this list. A null
     * type or sequence goes into the key as given.
     */
    public MeasurementCycleRouteCharacteristic add(MeasurementCycleRouteCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // Example: route R with characteristic type T and sequence 3 gives the key (R, T, 3), with
        // the parts in that order.
        MeasurementCycleRouteCharacteristic_Id childId = new MeasurementCycleRouteCharacteristic_Id(getOwner().getId(),
                characteristicTypeId, sequence);

        childDTO.setId(childId);
        MeasurementCycleRouteCharacteristic child = childDTO.newEntity();
        // The child is returned whatever add(child) reports.
        add(child);

        return child;
    }

    @Override
    public MeasurementCycleRouteCharacteristic add(DataTransferObject dto) {
        // A DTO of any other class throws ClassCastException here.
        MeasurementCycleRouteCharacteristic_DTO childDTO = (MeasurementCycleRouteCharacteristic_DTO) dto;
        MeasurementCycleRouteCharacteristic_Id passedChildId = childDTO.getId();
        // Each key part is read separately. When the DTO has no id, both the characteristic type
        // and the sequence are passed as null.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
                (passedChildId == null) ? null : passedChildId.getSequence());
    }

    public boolean add(MeasurementCycleRouteCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(MeasurementCycleRouteCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(MeasurementCycleRouteCharacteristic_Id id) {
        // Resolves the id to its entity first, then removes that entity through safeRemove.
        return remove((MeasurementCycleRouteCharacteristic) id.getEntity());
    }

    /**
     * Untyped id overload; the cast assumes the id resolves to a
     * MeasurementCycleRouteCharacteristic and throws ClassCastException otherwise.
     */
    public boolean remove(EntityId anId) {
        return remove((MeasurementCycleRouteCharacteristic) anId.getEntity());
    }

    public MeasurementCycleRouteCharacteristic_DTO newChildDTO() {
        // Asks the current session for a blank DTO of the child type; no id is set on it, so the
        // caller supplies the key parts through add.
        return (MeasurementCycleRouteCharacteristic_DTO) SessionHolder.getSession()
                .createDTO(MeasurementCycleRouteCharacteristic.class);
    }
}
