package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;

import java.util.Set;

/**
 * Typed list of a device event's identifier children. Every add and remove goes through the base
 * class's safeAdd and safeRemove.
 */
public class DeviceEventIdentifiers_Gen extends AbstractEntityList<DeviceEventIdentifier> implements DeviceEventIdentifiers {

    /**
     * Constructs a list associated with the given business entity.
     */
    public DeviceEventIdentifiers_Gen(BusinessEntity owner, Set<DeviceEventIdentifier> theSet){
        super(owner, theSet);
    }

    /**
     * Returns the parent of the collection.
     */
    public DeviceEvent getOwner(){
        return (DeviceEvent) getAbstractOwner();
    }

    /**
     * Adds a child to the list based on child fields.
     */
    public DeviceEventIdentifier add(com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventIdentifier_DTO childDTO, DeviceEventIdentifierTypeLookup deviceEventIdentifierType) {
        // The child id is always rebuilt from the owning event's id plus the given type, so any id
        // already on the DTO is replaced.
        DeviceEventIdentifier_Id childId = new DeviceEventIdentifier_Id(getOwner().getId(), deviceEventIdentifierType);
        childDTO.setId(childId);
        DeviceEventIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Adds a data transfer object to the list based on identity fields.
     */
    public DeviceEventIdentifier add(DataTransferObject dto) {
        // A DTO of any other class makes this cast throw ClassCastException.
        com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventIdentifier_DTO childDTO = (com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventIdentifier_DTO) dto;
        DeviceEventIdentifier_Id passedChildId = childDTO.getId();
        DeviceEventIdentifier child;
        // A DTO with no id passes a null identifier type on to the typed add instead of failing
        // here.
        child = add(childDTO, passedChildId == null ? null : passedChildId.getDeviceEventIdentifierType());
        return child;
    }

    /**
     * Adds an entity object to the list.
     */
    public boolean add (DeviceEventIdentifier child) {
        return safeAdd(child);
    }

    /**
     * Removes an entity object from the list.
     */
    public boolean remove(DeviceEventIdentifier child) {
        return safeRemove(child);
    }

    /**
     * Removes the child with the given id from the list.
     */
    public boolean remove(DeviceEventIdentifier_Id childId) {
        // The id is resolved to its entity first, so removal by id takes the same safeRemove path
        // as removal by entity.
        return remove((DeviceEventIdentifier)childId.getEntity());
    }

    /**
     * Removes the child with the given id from the list.
     */
    public boolean remove(EntityId anId) {
        return remove((DeviceEventIdentifier)anId.getEntity());
    }

    /**
     * Creates an empty data transfer object for the child entity of the list.
     */
    public DeviceEventIdentifier_DTO newChildDTO() {
        return (DeviceEventIdentifier_DTO) SessionHolder.getSession().createDTO(DeviceEventIdentifier.class);
    }
}
