package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * Provides access to a collection of ServicePointCharacteristicD1 entities.
 * 
 */
public class ServicePointD1Characteristics_Gen extends AbstractEntityList<ServicePointCharacteristicD1> implements ServicePointD1Characteristics {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1Characteristics_Gen(BusinessEntity owner, Set<ServicePointCharacteristicD1> theSet) {
        // The owner is stored as a plain BusinessEntity, and getOwner casts it later, so only a
        // ServicePointD1 should be passed here.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException if the list was built with an owner that is not a
        // ServicePointD1.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public ServicePointCharacteristicD1 add(ServicePointCharacteristicD1_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate /* ID Component */) {
        // The owner part of the key always comes from this list, so any owner ID already on the
        // DTO is replaced. Type and date may be null here.
        final ServicePointCharacteristicD1_Id childId = new ServicePointCharacteristicD1_Id(getOwner().getId(), characteristicTypeId, effectiveDate);
        // The ID has to be on the DTO before newEntity, because the entity is built from the DTO's
        // state.
        childDTO.setId(childId);
        final ServicePointCharacteristicD1 child = childDTO.newEntity();
        // The result of safeAdd is dropped, and the new child is returned either way.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointCharacteristicD1 add(DataTransferObject dto) {
        final ServicePointCharacteristicD1_DTO childDTO = (ServicePointCharacteristicD1_DTO) dto;
        ServicePointCharacteristicD1_Id passedChildId = childDTO.getId();
        // A DTO with no ID gives a child keyed by the owner with a null type and a null date.
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getEffectiveDate());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointCharacteristicD1 child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointCharacteristicD1 child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointCharacteristicD1_Id childId) {
        // Throws ClassCastException if the ID resolves to some other entity type.
        return remove((ServicePointCharacteristicD1) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        return remove((ServicePointCharacteristicD1) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointCharacteristicD1_DTO newChildDTO() {
        return (ServicePointCharacteristicD1_DTO) SessionHolder.getSession().createDTO(ServicePointCharacteristicD1.class);
    }
    
}
