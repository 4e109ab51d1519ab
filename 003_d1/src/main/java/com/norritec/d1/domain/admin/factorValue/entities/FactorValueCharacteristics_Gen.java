package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * 
 * This represents a List of FactorValueCharacteristic Entities
 */
public class FactorValueCharacteristics_Gen extends AbstractEntityList<FactorValueCharacteristic>
        implements FactorValueCharacteristics {

    public FactorValueCharacteristics_Gen(BusinessEntity owner, Set<FactorValueCharacteristic> theSet) {
        super(owner, theSet);
    }

    /**
     * This method returns the Abstract owner of the list cast to the Interface type
     */
    public FactorValue getOwner() {
        return (FactorValue) this.getAbstractOwner();
    }

    /**
     * This method adds a new instance to the list for the passed dto, giving it an id made of the owner's id and the
     * passed characteristic type id
     */
    public FactorValueCharacteristic add(FactorValueCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId) {
        // The id always comes from the owner plus the given type, replacing any id the DTO already
        // had.
        FactorValueCharacteristic_Id childId = new FactorValueCharacteristic_Id(this.getOwner().getId(),
                characteristicTypeId);
        childDTO.setId(childId);
        // The entity is built from the DTO after its id is set, so it gets the composed id.
        FactorValueCharacteristic child = (FactorValueCharacteristic) childDTO.newEntity();
        this.add(child);
        return child;
    }

    /**
     * This method adds a child of type submitted for the setinterface
     */
    public FactorValueCharacteristic add(DataTransferObject dto) {
        FactorValueCharacteristic_DTO childDTO = (FactorValueCharacteristic_DTO) dto;
        FactorValueCharacteristic_Id passedChildId = childDTO.getId();
        // A DTO without an id gives a child whose characteristic type part is null.
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId());
    }

    /**
     * This method adds a child instance of the type FactorValueCharacteristic_Per to the list
     */
    public boolean add(FactorValueCharacteristic child) {
        return this.safeAdd(child);
    }

    /**
     * This method removes a child instance of the type FactorValueCharacteristic_Per from the list
     */
    public boolean remove(FactorValueCharacteristic child) {
        return this.safeRemove(child);
    }

    /**
     * This method removes the object based on the passed in key FactorValueCharacteristic_Id from the list and returns
     * true if removed
     */
    public boolean remove(FactorValueCharacteristic_Id childId) {
        // Finds the entity for the id, then removes it as an entity through safeRemove.
        return this.remove((FactorValueCharacteristic) childId.getEntity());
    }

    /**
     * This method removes the object based on the passed in key anId from the list and returns true if removed
     */
    public boolean remove(EntityId anId) {
        return this.remove((FactorValueCharacteristic) anId.getEntity());
    }

    /**
     * This method creates a new child DTO for this list
     */
    public FactorValueCharacteristic_DTO newChildDTO() {
        // The DTO is created by the current session, not bound to this list; add it with add(dto,
        // typeId).
        return (FactorValueCharacteristic_DTO) SessionHolder.getSession().createDTO(FactorValueCharacteristic.class);
    }
}
