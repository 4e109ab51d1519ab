package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue_DTO;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue_Id;

import java.util.Set;

public class FactorCharacteristicValueFactorValue_Gen extends AbstractEntityList<FactorValue> implements FactorCharacteristicValueFactorValue {

    public FactorCharacteristicValueFactorValue_Gen(BusinessEntity owner, Set<FactorValue> theSet) { 
        super(owner, theSet); 
    }
 
    public FactorCharacteristicValue getOwner() {  
        return (FactorCharacteristicValue)getAbstractOwner(); 
    }


    /**
     * Overwrites any id already on the DTO. The key is always the owning entity's id plus the
     * given date-time, so a child cannot be attached under another owner.
     */
    public FactorValue add(FactorValue_DTO childDTO, DateTime effectiveDateTime) { 

        FactorValue_Id childId = new FactorValue_Id(this.getOwner().getId(), effectiveDateTime);
        childDTO.setId(childId);
        FactorValue child = childDTO.newEntity();
        add(child);
        return child;
    }


    public FactorValue add(DataTransferObject dto) {
        
        FactorValue_DTO childDTO = (FactorValue_DTO)dto;
        
        // Here we are dealing with an effective dated table, so a child id will probably not have been already assigned to the id field. 
        // But if a value for effectiveDateTime was set, use it.
        FactorValue_Id passedChildId = childDTO.getId();
        // The following will be null if childId has not been assigned yet.
        return add(childDTO, passedChildId==null ?    null : passedChildId.getEffectiveDateTime());
    }


    public boolean add(FactorValue child) {        
        return safeAdd(child);
    }


    public boolean remove(FactorValue child) {
        
        return safeRemove(child);
    }


    public boolean remove(FactorValue_Id childId) {
        
        // Loads the entity for the id first. Removal then goes through the same path as removing
        // by entity.
        return remove(((FactorValue)childId.getEntity()));
    }


    public boolean remove(EntityId anId) {
        return remove(((FactorValue)anId.getEntity()));
    }


    public FactorValue_DTO newChildDTO() {
        // The DTO comes from the current session, so this needs an active session.
        return (FactorValue_DTO)SessionHolder.getSession().createDTO(FactorValue.class);
    }
}
