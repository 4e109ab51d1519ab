package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * @see com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities.DeviceTypeServiceQuantity#getCharacteristics()
 *  
 */
public interface DeviceTypeServiceQuantityCharacteristics extends
		SimpleEntityList<DeviceTypeServiceQuantityCharacteristic> {
	
	/**
     * Returns the owner of this list.
     * @return The parent object to which the data belongs.
     */
	public DeviceTypeServiceQuantity getOwner();
	
	/**
     * Creates an empty DTO for the child.
     * @return The newly instantiated DTO.
     */
	public DeviceTypeServiceQuantityCharacteristic_DTO newChildDTO();
	
    /** Add the Child to the list.
     *
     * @param childDTO The object containing the data for the child.
     * @return The object for the child that was created.
     */
	public DeviceTypeServiceQuantityCharacteristic add(DeviceTypeServiceQuantityCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
	
    /**
     * Add the Child to the list.
     * @param child The instantiated child.
     */
    public boolean add(DeviceTypeServiceQuantityCharacteristic child);
    
    /**
     * Remove the Child from the list.
     * @param child The instantiated child.
     */
    public boolean remove(DeviceTypeServiceQuantityCharacteristic child);
    
    /**
     * Remove the Child from the list.
     * @param childId The Id of the child to be removed.
     */
    public boolean remove(DeviceTypeServiceQuantityCharacteristic_Id childId);
	
}
