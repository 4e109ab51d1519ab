/*
 * Implements that list over a Set handed in by the owner and passes membership changes to the
 * framework list base. Adding from a DTO builds the child's composite id from the owner factor's
 * id plus the given type id and value, sets it on the DTO, creates the entity and adds it.
 * Removals by id first resolve the id to its entity.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class FactorCharacteristicValues_Gen extends AbstractEntityList<FactorCharacteristicValue>
        implements FactorCharacteristicValues {
    public FactorCharacteristicValues_Gen(BusinessEntity owner, Set<FactorCharacteristicValue> theSet) {
        super(owner, theSet);
    }
    
    public Factor getOwner() {
        return (Factor) getAbstractOwner();
    }
    
    /**
     * The factor part of the id always comes from this list's owner, so any factor already in the
     * DTO's id is replaced. The id is set on the DTO before newEntity, which creates the entity
     * from that DTO.
     */
    public FactorCharacteristicValue add(FactorCharacteristicValue_DTO childDTO,
            CharacteristicType_Id factorCharacteristicTypeId, String factorCharacteristicValue) {
        FactorCharacteristicValue_Id childId =
                new FactorCharacteristicValue_Id(getOwner().getId(), factorCharacteristicTypeId,
                        factorCharacteristicValue);
        childDTO.setId(childId);
        FactorCharacteristicValue child = childDTO.newEntity();
        add(child);
        return child;
    }
    
    public FactorCharacteristicValue add(DataTransferObject dto) {
        FactorCharacteristicValue_DTO childDTO = (FactorCharacteristicValue_DTO) dto;
        // A DTO without an id passes null for both key parts rather than failing here.
        FactorCharacteristicValue_Id passedChildId = childDTO.getId();
        
        return add(childDTO, passedChildId == null ? null : passedChildId.getFactorCharacteristicTypeId(),
                passedChildId == null ? null : passedChildId.getFactorCharacteristicValue());
    }
    
    public boolean add(FactorCharacteristicValue child) {
        return safeAdd(child);
    }
    
    public boolean remove(FactorCharacteristicValue child) {
        return safeRemove(child);
    }
    
    public boolean remove(FactorCharacteristicValue_Id childId) {
        return remove((FactorCharacteristicValue) childId.getEntity());
    }
    
    public boolean remove(EntityId anId) {
        return remove((FactorCharacteristicValue) anId.getEntity());
    }
    
    public FactorCharacteristicValue_DTO newChildDTO() {
        return (FactorCharacteristicValue_DTO) SessionHolder.getSession().createDTO(FactorCharacteristicValue.class);
    }
    
}
