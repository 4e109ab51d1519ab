/*
 * Characteristic list owned by one time-of-use map data. Adding from a DTO builds the child key
 * from the owner's id plus a characteristic type and sequence, stores that key on the DTO, creates
 * the entity from the DTO and adds it through safeAdd. Removing by key first resolves the key to
 * its entity and then calls safeRemove.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class TimeOfUseMapDataCharacteristics_Gen extends AbstractEntityList<TimeOfUseMapDataCharacteristic>
        implements TimeOfUseMapDataCharacteristics {

    public TimeOfUseMapDataCharacteristics_Gen(final BusinessEntity owner,
            final Set<TimeOfUseMapDataCharacteristic> theSet) {
        super(owner, theSet);
    }

    @Override
    public TimeOfUseMapData getOwner() {
        return (TimeOfUseMapData) this.getAbstractOwner();
    }

    @Override
    public TimeOfUseMapDataCharacteristic add(final TimeOfUseMapDataCharacteristic_DTO childDTO,
            final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {

        // In this method the parent part of the key comes from the owner, replacing any parent key
        // the DTO carried.
        TimeOfUseMapDataCharacteristic_Id childId = new TimeOfUseMapDataCharacteristic_Id(this.getOwner().getId(),
                characteristicTypeId, sequence);

        childDTO.setId(childId);
        TimeOfUseMapDataCharacteristic child = childDTO.newEntity();

        this.add(child);
        return child;
    }

    @Override
    public TimeOfUseMapDataCharacteristic add(
            @SuppressWarnings("rawtypes") final DataTransferObject dto) {
        TimeOfUseMapDataCharacteristic_DTO childDTO = (TimeOfUseMapDataCharacteristic_DTO) dto;
        TimeOfUseMapDataCharacteristic_Id passedChildId = childDTO.getId();

        // Only the type and sequence from the DTO's id are reused. A DTO with no id yields a child
        // key whose type and sequence are both null.
        return this.add(childDTO, passedChildId == null ? null
                : (CharacteristicType_Id) passedChildId.getCharacteristicTypeId(),
                passedChildId == null ? null
                        : (BigInteger) passedChildId.getSequence());
    }

    @Override
    public boolean add(final TimeOfUseMapDataCharacteristic child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(final TimeOfUseMapDataCharacteristic child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(final TimeOfUseMapDataCharacteristic_Id childId) {
        // Resolves the key to an entity before removing; both remove-by-key methods work this way.
        return this.remove((TimeOfUseMapDataCharacteristic) childId.getEntity());
    }

    @SuppressWarnings("rawtypes")
    public boolean remove(final EntityId anId) {
        return this.remove((TimeOfUseMapDataCharacteristic) anId.getEntity());
    }

    @Override
    public TimeOfUseMapDataCharacteristic_DTO newChildDTO() {
        // Asks the current session for a new characteristic DTO.
        return (TimeOfUseMapDataCharacteristic_DTO) SessionHolder.getSession()
                .createDTO(TimeOfUseMapDataCharacteristic.class);
    }

}
