package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of and interface to the one-to-many collection of device event
 * characteristics owned by a device event.
 */
public interface DeviceEventCharacteristics extends SimpleEntityList<DeviceEventCharacteristic> {

    /**
     * Returns the device event that owns every entry. The DTO form of add takes only the
     * characteristic type and sequence, so the event part of the key is not passed in.
     */
    DeviceEvent getOwner();

    /**
     * Return a new child DTO.
     */
    DeviceEventCharacteristic_DTO newChildDTO();

    /**
     * Create a persistent entity with the passed in DTO and add it to
     * the list.
     *
     * @return the added entity
     */
    DeviceEventCharacteristic add(DeviceEventCharacteristic_DTO dto, CharacteristicType_Id id, BigInteger sequence);

    /**
     * Add an existing entity into the list.
     *
     * @return true if the entity was added successfully.
     */
    boolean add(DeviceEventCharacteristic entity);

    /**
     * Remove and delete an existing entity from the list.
     *
     * @return true if the entity was removed successfully.
     */
    boolean remove(DeviceEventCharacteristic entity);

    /**
     * Remove and delete an existing entity from the list.
     *
     * @return true if the entity was removed successfully.
     */
    boolean remove(DeviceEventCharacteristic_Id id);
}
