/*
 * List of the characteristic rows owned by one measuring component set, built on a set handed in
 * by the caller. New children are either created from a DTO or added as existing entities, and
 * both routes end in safeAdd. Removal by entity, typed id or generic id ends in safeRemove; the id
 * forms first resolve the entity through getEntity.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentSetCharacteristics_Gen
extends AbstractEntityList<MeasuringComponentSetCharacteristic>
implements MeasuringComponentSetCharacteristics {

    public MeasuringComponentSetCharacteristics_Gen(final BusinessEntity theOwner, final Set<MeasuringComponentSetCharacteristic> theSet) {
        super(theOwner, theSet);
    }

    public MeasuringComponentSet getOwner() {
        return (MeasuringComponentSet) getAbstractOwner();
    }

    /**
     * Any id already in the DTO is replaced by one made from the owner's id, the given
     * characteristic type and the given sequence. The child is created from the DTO and then added
     * through the boolean add below. The child is returned whatever that add returns.
     */
    public MeasuringComponentSetCharacteristic add(final MeasuringComponentSetCharacteristic_DTO childDTO, final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {
        final MeasuringComponentSetCharacteristic_Id childId =
            new MeasuringComponentSetCharacteristic_Id(getOwner().getId(),characteristicTypeId,sequence);
        childDTO.setId(childId);
        final MeasuringComponentSetCharacteristic child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    public MeasuringComponentSetCharacteristic add(final DataTransferObject dto) {
        final MeasuringComponentSetCharacteristic_DTO childDTO = (MeasuringComponentSetCharacteristic_DTO) dto;
        final MeasuringComponentSetCharacteristic_Id passedChildId = childDTO.getId();
        // Reuses the characteristic type and sequence of the id already in the DTO. When the DTO
        // has no id, both are passed as null, but the owner still comes from this list.
        return add(childDTO,passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(final MeasuringComponentSetCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(final MeasuringComponentSetCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(final MeasuringComponentSetCharacteristic_Id childId) {
        return remove((MeasuringComponentSetCharacteristic) childId.getEntity());
    }


    public boolean remove(final EntityId anId) {
        return remove((MeasuringComponentSetCharacteristic) anId.getEntity());
    }

    public MeasuringComponentSetCharacteristic_DTO newChildDTO()
    {
        // The empty DTO comes from the session current on this thread, through SessionHolder.
        return (MeasuringComponentSetCharacteristic_DTO) SessionHolder.getSession().createDTO(MeasuringComponentSetCharacteristic.class);
    }
}
