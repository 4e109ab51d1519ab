package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Characteristics list of one DeviceType, the owner. add takes the characteristic type and the
 * sequence apart from the DTO; these are the key parts beside the device type.
 */
public interface DeviceTypeCharacteristics extends SimpleEntityList<DeviceTypeCharacteristic> {
	/**
	 * Return a DeviceType.
	 * Parent access method
	 *
	 * @return The parent DeviceType object
	 */
	public DeviceType getOwner();

	/**
	 * Return a new child DTO.
	 *
	 * @return A new child DTO
	 */
	public DeviceTypeCharacteristic_DTO newChildDTO();

	/**
	 * Add a DeviceTypeCharacteristic to this list, built from the passed in DTO.
	 *
	 * @return The newly added collection item
	 */
	public DeviceTypeCharacteristic add(DeviceTypeCharacteristic_DTO newCollectionItem, CharacteristicType_Id characteristicType, BigInteger sequence);

    boolean add(DeviceTypeCharacteristic newCollectionItem); 
    
	/**
	 * Delete an item from this collection.
	 *
	 * @return Whether the item was removed
	 */
	public boolean remove(DeviceTypeCharacteristic collectionItem);

    /**
     * Removes by composite key, alongside removal by item.
     */
    public boolean remove(DeviceTypeCharacteristic_Id id);

}
