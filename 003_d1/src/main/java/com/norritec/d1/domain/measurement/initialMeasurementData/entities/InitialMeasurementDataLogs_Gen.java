/*
 * Holds the log entries of one initial-measurement-data record on top of AbstractEntityList, which
 * keeps the owner and the backing set. Adding from a DTO builds the child id from the owner's id
 * plus a sequence, makes the entity from the DTO, and then puts it in the list through safeAdd.
 * Removing by id first resolves the id to its entity and then removes that entity through
 * safeRemove.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InitialMeasurementDataLogs_Gen extends AbstractEntityList<InitialMeasurementDataLog>
        implements com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogs {
    public InitialMeasurementDataLogs_Gen(BusinessEntity owner,
            Set<InitialMeasurementDataLog> theSet) {
        super(owner, theSet);
    }

    // Public methods
    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData getOwner() {
        return ((com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData) (getAbstractOwner()));
    }

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog add(
            com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO childDTO,
            BigInteger sequence) {
        // For example, sequence 3 gives the id (owner id, 3); any id already set on the DTO is
        // overwritten.
        com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id childId = new com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id(
                this.getOwner().getId(), sequence);
        childDTO.setId(childId);
        // The id is placed on the DTO before newEntity is called, so the new entity is created
        // with that id.
        InitialMeasurementDataLog child = childDTO.newEntity();
        this.add(child);

        return child;
    }

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog add(
            DataTransferObject dto) {
        InitialMeasurementDataLog_DTO childDTO = (InitialMeasurementDataLog_DTO) dto;
        InitialMeasurementDataLog_Id passedChildId = childDTO.getId();
        // A DTO without an id passes a null sequence on; otherwise the sequence from its id is
        // reused, so the owner part of the id is always taken from this list.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
    }

    public boolean add(
            com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog child) {
        return safeAdd(child);
    }

    public boolean remove(
            com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog child) {
        return safeRemove(child);
    }

    public boolean remove(
            com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_Id childId) {
        // Resolves the id to its entity, then removes it through the entity overload.
        return (remove((InitialMeasurementDataLog) childId.getEntity()));
    }

    public boolean remove(EntityId anId) {
        return (remove((InitialMeasurementDataLog) anId.getEntity()));
    }

    public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO newChildDTO() {
        // The DTO comes from the current session rather than a direct constructor call.
        return (InitialMeasurementDataLog_DTO) SessionHolder.getSession()
                .createDTO(InitialMeasurementDataLog.class);
    }
}
