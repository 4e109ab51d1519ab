package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

import java.util.Set;

public class CommunicationInRelatedObjects_Gen extends AbstractEntityList<CommunicationInRelatedObject>
        implements CommunicationInRelatedObjects {

    public CommunicationInRelatedObjects_Gen(BusinessEntity owner, Set<CommunicationInRelatedObject> theSet) {
        super(owner, theSet);
    }

    /**
     * Gets the owner of this list.
     */
    @Override
    public CommunicationIn getOwner() {
        return (CommunicationIn) getAbstractOwner();
    }

    /**
     * Adds a child to this parent from an id's components.
     */
    @Override
    public CommunicationInRelatedObject add(CommunicationInRelatedObject_DTO childDTO,
            MaintenanceObject_Id maintenanceObjectId, CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
        // The child's key is always built from this list's owner, replacing any id already set on
        // childDTO.
        CommunicationInRelatedObject_Id childId = new CommunicationInRelatedObject_Id(this.getOwner().getId(),
                maintenanceObjectId, communicationRelatedObjectType);
        childDTO.setId(childId);
        CommunicationInRelatedObject child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public CommunicationInRelatedObject add(DataTransferObject dto) {
        CommunicationInRelatedObject_DTO childDTO = (CommunicationInRelatedObject_DTO) dto;
        CommunicationInRelatedObject_Id passedChildId = childDTO.getId();
        // A DTO without an id passes null for both key parts.
        return add(childDTO, passedChildId == null ? null : passedChildId.getMaintenanceObjectId(),
                passedChildId == null ? null : passedChildId.getCommunicationRelatedObjectType());
    }

    /**
     * Adds a child to this parent from a child entity.
     */
    @Override
    public boolean add(CommunicationInRelatedObject child) {
        // This delegates to safeAdd from AbstractEntityList.
        return safeAdd(child);
    }

    /**
     * Removes a child to this parent from a child entity.
     */
    @Override
    public boolean remove(CommunicationInRelatedObject child) {
        return safeRemove(child);
    }

    /**
     * Removes a child to this parent from a child id.
     */
    @Override
    public boolean remove(CommunicationInRelatedObject_Id childId) {
        // The entity is loaded from the id first, then removed as an entity.
        return remove((CommunicationInRelatedObject) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((CommunicationInRelatedObject) anId.getEntity());
    }

    /**
     * Creates a new DTO that can be added to this list.
     */
    @Override
    public CommunicationInRelatedObject_DTO newChildDTO() {
        // The DTO is created through the current session, not with new.
        return (CommunicationInRelatedObject_DTO) SessionHolder.getSession().createDTO(CommunicationInRelatedObject.class);
    }
}
