/*
 * Keeps a measurement's characteristics in the given set and builds each child's composite key
 * from the owning measurement's id. DTO-based adds set that key on the DTO, create the entity from
 * it, then go through safeAdd. Removals by object or by id go through safeRemove.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasurementCharacteristics_Gen extends AbstractEntityList<MeasurementCharacteristic> implements MeasurementCharacteristics {
    public MeasurementCharacteristics_Gen(BusinessEntity owner, Set<MeasurementCharacteristic> theSet) {
        super(owner, theSet);
    }

    public Measurement getOwner() {
        return (Measurement)this.getAbstractOwner();
    }

    /**
     * Any id already on childDTO is replaced. The boolean from add(child) is dropped, so the new
     * entity is returned even if the list did not accept it.
     */
    public MeasurementCharacteristic add(MeasurementCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        MeasurementCharacteristic_Id childId = new MeasurementCharacteristic_Id(this.getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        MeasurementCharacteristic child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    /**
     * Reuses the type and sequence from the DTO's own id; with no id both are passed as null,
     * while the measurement part still comes from the owner.
     */
    public MeasurementCharacteristic add(DataTransferObject dto) {
        MeasurementCharacteristic_DTO childDTO = (MeasurementCharacteristic_DTO)dto;
        MeasurementCharacteristic_Id passedChildId = childDTO.getId();
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(MeasurementCharacteristic child) {
        return this.safeAdd(child);
    }

    public boolean remove(MeasurementCharacteristic child) {
        return this.safeRemove(child);
    }

    /**
     * Resolves the id to its entity first, and whatever getEntity returns is handed to safeRemove.
     */
    public boolean remove(MeasurementCharacteristic_Id childId) {
        return this.remove((MeasurementCharacteristic)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((MeasurementCharacteristic)anId.getEntity());
    }

    public MeasurementCharacteristic_DTO newChildDTO() {
        return (MeasurementCharacteristic_DTO)SessionHolder.getSession().createDTO(MeasurementCharacteristic.class);
    }
}
