package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;

/**
 *
 * List of child entity DeviceTypeValidConfigurationType. Use this interface to manage the collection of child entities directly.
 */
@SuppressWarnings({"unused","serial"})
public interface DeviceTypeValidConfigurationTypes extends SimpleEntityList<DeviceTypeValidConfigurationType> {
    /**
     * Retrieve the owner of this list.
     */
    public DeviceType getOwner();

    // Creates a DTO through the current session. add(DTO, id) fills in its id.
    public DeviceTypeValidConfigurationType_DTO newChildDTO();

    // Builds the child id from the owner's id and the given configuration type id, replacing any
    // id already on the DTO. It then creates the entity and adds it.
    public DeviceTypeValidConfigurationType add(DeviceTypeValidConfigurationType_DTO childDTO, DeviceConfigurationType_Id deviceConfigurationTypeId);

    /**
     * Perform a safe add of a entity into this collection.
     *
     * @param child
     *            the child entity
     * @return true if the child was added successfully.
     */
    public boolean add(DeviceTypeValidConfigurationType child);

    /**
     * Remove the association of the child from the collection.
     *
     * @param child
     *            the child entity
     * @return true if the child was removed successfully.
     */
    public boolean remove(DeviceTypeValidConfigurationType child);

    /**
     * Remove the child entity with the given id from the collection, if it is present.
     *
     * @param childId
     *            The id of the child entity
     * @return true if the child was removed successfully.
     */
    public boolean remove(DeviceTypeValidConfigurationType_Id childId);
}
