/*
 * Implements the characteristic collection on top of AbstractEntityList, which holds the owning
 * bill cycle and the backing set given to the constructor. A new child's composite id is built
 * from the owner's id, a characteristic type and a sequence. That id is stamped onto the DTO,
 * which is then turned into an entity before the entity enters the list. Removal by id first
 * resolves the id to its entity, then takes the same path as removal by entity.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class BillCycleD1Characteristics_Gen extends AbstractEntityList<BillCycleCharacteristic> implements BillCycleD1Characteristics {

    public BillCycleD1Characteristics_Gen(BusinessEntity theOwner, Set<BillCycleCharacteristic> theList) {
        super(theOwner, theList);
    }

    public BillCycleD1 getOwner() {
        return (BillCycleD1)getAbstractOwner();
    }

    public BillCycleCharacteristic add(BillCycleCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        BillCycleCharacteristic result = null;

        // The key always takes the owner's id, so any id already set on the DTO is overwritten.
        BillCycleCharacteristic_Id childId = new BillCycleCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        result = childDTO.newEntity();
        add(result);

        return result;
    }

    public BillCycleCharacteristic add(DataTransferObject dto) {
        BillCycleCharacteristic_DTO childDTO = (BillCycleCharacteristic_DTO)dto;
        BillCycleCharacteristic_Id passedChildId = childDTO.getId();
        // A DTO with no id gives a key with a null type and a null sequence.
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(BillCycleCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(BillCycleCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(BillCycleCharacteristic_Id childId) {
        return remove((BillCycleCharacteristic)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((BillCycleCharacteristic)anId.getEntity());
    }

    public BillCycleCharacteristic_DTO newChildDTO() {
        return (BillCycleCharacteristic_DTO)SessionHolder.getSession().createDTO(BillCycleCharacteristic.class);
    }
}
