package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 *  Entity List Class for the 'Device Type Service Quantity Characteristic' child list.
 */
public class DeviceTypeServiceQuantityCharacteristics_Gen
	extends AbstractEntityList<DeviceTypeServiceQuantityCharacteristic> 
	implements DeviceTypeServiceQuantityCharacteristics {

	public DeviceTypeServiceQuantityCharacteristics_Gen(BusinessEntity owner, Set<DeviceTypeServiceQuantityCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
     * Returns the owner of this list.
     *
     * @return The parent object of the data.
     */
    public DeviceTypeServiceQuantity getOwner() {
        return (DeviceTypeServiceQuantity) getAbstractOwner();
    }
    
	/**
     * Add the Child to the list.
     * <p>
     * 
     * @param childDTO The object containing the data for the child.
     * @return The object for the child that was created.
     */
    public DeviceTypeServiceQuantityCharacteristic add(DeviceTypeServiceQuantityCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    	DeviceTypeServiceQuantityCharacteristic child;
        DeviceTypeServiceQuantityCharacteristic_Id childId;
        // The child key is always built from the owner's id plus the given type and sequence. Any
        // id already on the DTO is overwritten.
        childId = new DeviceTypeServiceQuantityCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);

        // The entity is created only after the DTO carries its full key, and is then put into this
        // list through safeAdd.
        child = childDTO.newEntity();
        this.add(child);

        return child;
    }
    
    /**
     * Add the Child to the list.
     * <p>
     * The level just above the create/setDTO.
     * 
     * @param dto The object containing the data for the child.
     * @return The object for the child that was created.
     */
    public DeviceTypeServiceQuantityCharacteristic add(DataTransferObject dto) {
    	
        DeviceTypeServiceQuantityCharacteristic_DTO childDTO = (DeviceTypeServiceQuantityCharacteristic_DTO) dto;
        DeviceTypeServiceQuantityCharacteristic_Id passedChildId = (DeviceTypeServiceQuantityCharacteristic_Id) childDTO.getId();
        
        // A DTO with no id passes a null type and a null sequence. The key is still built from the
        // owner's id and those nulls.
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }
    
    /**
     * Add the Child to the list.
     *
     * @param child The instantiated child.
     * @return True, if the list of children was modified, false otherwise.
     */
    public boolean add(DeviceTypeServiceQuantityCharacteristic child) {

        return safeAdd(child);
    }
    
    /**
     * Remove the Child from the list.
     *
     * @param child The instantiated child.
     * @return True, if the list of children was modified, false otherwise.
     */
    public boolean remove(DeviceTypeServiceQuantityCharacteristic child) {
    	
        return safeRemove(child);
    }
    
    /**
     * Remove the Child from the list.
     *
     * @param childId The Id of the child to be removed.
     * @return True, if the list of children was modified, false otherwise.
     */
    public boolean remove(DeviceTypeServiceQuantityCharacteristic_Id childId) {
    	
        // Resolves the id to its entity first, then removes it through safeRemove like the entity
        // overload.
        return remove((DeviceTypeServiceQuantityCharacteristic) childId.getEntity());
    }
    
    /**
     * Remove the Child from the list.
     *
     * @param anId The Id of the child to be removed as EntityId.
     * @return True, if the list of children was modified, false otherwise.
     */
    public boolean remove(EntityId anId) {
    	
        // This overload takes any EntityId, and the cast fails if the id resolves to an entity of
        // another type.
        return remove((DeviceTypeServiceQuantityCharacteristic) anId.getEntity());
    }
    
    /**
     * Creates an empty DTO for the child.
     *
     * @return The newly instantiated DTO.
     */
    public DeviceTypeServiceQuantityCharacteristic_DTO newChildDTO() {
        // The DTO comes from the current session, keyed by the entity interface. It has no id
        // until it is passed to add.
        return (DeviceTypeServiceQuantityCharacteristic_DTO)
        		SessionHolder.getSession().createDTO(DeviceTypeServiceQuantityCharacteristic.class);
    }
    
}
