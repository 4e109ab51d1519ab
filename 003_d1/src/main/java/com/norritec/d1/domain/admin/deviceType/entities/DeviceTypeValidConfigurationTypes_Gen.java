package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;

import java.util.Set;

/**
 *
 * List of child entity DeviceTypeValidConfigurationType, use this interface for collection management.
 */
@SuppressWarnings({"unused", "serial"})
public class DeviceTypeValidConfigurationTypes_Gen extends AbstractEntityList<DeviceTypeValidConfigurationType> implements DeviceTypeValidConfigurationTypes {
    /**
     * Construct a new DeviceTypeValidConfigurationTypes_Gen.
     *
     * @param owner The owning entity.
     * @param theSet The Set containing this lists elements.
     */
    public DeviceTypeValidConfigurationTypes_Gen(BusinessEntity owner, Set<DeviceTypeValidConfigurationType> theSet) {
        // The owner must be a DeviceType, because getOwner casts it to one.
        super(owner,theSet);
    }

    /**
     * Retrieve the owner of this list.
     */
    public DeviceType getOwner() {
        return (DeviceType) getAbstractOwner();
    }

    /**
     * Add a entity based on the content of a DTO to this collection.
     */
    public DeviceTypeValidConfigurationType add(DeviceTypeValidConfigurationType_DTO childDTO, DeviceConfigurationType_Id deviceConfigurationTypeId) {
        // The device type half of the key always comes from this list's owner. A child added here
        // therefore always belongs to this list, whatever id the DTO held.
        DeviceTypeValidConfigurationType_Id childId = new DeviceTypeValidConfigurationType_Id(getOwner().getId(), deviceConfigurationTypeId);
        // Set the child ID on its DTO
        childDTO.setId(childId);
        // Convert it to an persistence entity
        DeviceTypeValidConfigurationType child =  childDTO.newEntity();
        // The result of the safe add is not checked, and the new entity is returned either way.
        add(child);
        return child;
    }

    /**
     * Add a entity based on the content of a DTO to this collection.
     */
    public DeviceTypeValidConfigurationType add(DataTransferObject dto) {
        // Throws ClassCastException unless the DTO is this entity's DTO type.
        DeviceTypeValidConfigurationType_DTO childDTO = (DeviceTypeValidConfigurationType_DTO) dto;
        // The ID of the entity is referenced in the DTO so just delegate to add method above
        DeviceTypeValidConfigurationType_Id passedChildId = childDTO.getId();
        // Only the configuration type half of a passed id is kept. A DTO without an id passes a
        // null configuration type id.
        return add(childDTO, passedChildId == null ? null : passedChildId.getDeviceConfigurationTypeId());
    }

    /**
     * Perform a safe add of a entity into this collection.
     *
     * @param child the child entity.
     * @return true if the child was added successfully.
     */
    public boolean add(DeviceTypeValidConfigurationType child) {
        return safeAdd(child);
    }

    /**
     * Remove the association of the child from the collection.
     *
     * @param child the child entity.
     * @return true if the child was removed successfully.
     */
    public boolean remove(DeviceTypeValidConfigurationType child) {
        return safeRemove(child);
    }

    /**
     * Remove the entity with the given ID from the collection, if it is present.
     *
     * @param childId the childs id.
     * @return true if the child was removed successfully.
     */
    public boolean remove(DeviceTypeValidConfigurationType_Id childId) {
        // Removal is by entity, so the id is first resolved to its entity.
        return remove((DeviceTypeValidConfigurationType) childId.getEntity());
    }

    /**
     * Remove the entity with the given ID from the collection, if it is present.
     *
     * @param anId the childs id.
     * @return true if the child was removed successfully.
     */
    public boolean remove(EntityId anId) {
        // The resolved entity must be a DeviceTypeValidServiceProvider... rather, a
        // DeviceTypeValidConfigurationType, or the cast throws.
        return remove((DeviceTypeValidConfigurationType) anId.getEntity());
    }

    /**
     * Create a child DTO that can be added to the list.
     */
    public DeviceTypeValidConfigurationType_DTO newChildDTO() {
        // The DTO comes from the session held by SessionHolder, so a session must be active.
        return (DeviceTypeValidConfigurationType_DTO) (SessionHolder.getSession()).createDTO(DeviceTypeValidConfigurationType.class);
    }
}
