package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * This class represents a owned 1:M relationship between business entities. It
 * extends the functionality of AbstractEntityList.
 */
public class DeviceConfigurationTypeCharacteristics_Gen extends
		AbstractEntityList<DeviceConfigurationTypeCharacteristic> implements
		DeviceConfigurationTypeCharacteristics {

	/**
	 * Constructor.
	 */
	public DeviceConfigurationTypeCharacteristics_Gen(BusinessEntity owner,
			Set<DeviceConfigurationTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * Get a reference to the 'owning' business entity.
	 */
	public DeviceConfigurationType getOwner() {
		return (DeviceConfigurationType) getAbstractOwner();
	}

	/**
	 * Create new entity and add to the 'owning' business entity and the entity
	 * list.
	 */
	public DeviceConfigurationTypeCharacteristic add(
			DeviceConfigurationTypeCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The child key is built from the owner's id plus the given characteristic type and
		// sequence, so any id already set on the DTO is replaced.
		DeviceConfigurationTypeCharacteristic_Id childId = new DeviceConfigurationTypeCharacteristic_Id(
				getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		DeviceConfigurationTypeCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Add an instance to the List.
	 */
	public DeviceConfigurationTypeCharacteristic add(
			DataTransferObject dto) {
		// The cast throws ClassCastException if the DTO belongs to another entity type.
		DeviceConfigurationTypeCharacteristic_DTO childDTO = (DeviceConfigurationTypeCharacteristic_DTO) dto;
		DeviceConfigurationTypeCharacteristic_Id passedChildId = childDTO
				.getId();
		// A DTO with no id passes null for both key parts, so the new child's id carries nulls for
		// characteristic type and sequence.
		return add(childDTO,
				passedChildId == null ? null : passedChildId
						.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Add an instance to the List.
	 */
	public boolean add(DeviceConfigurationTypeCharacteristic child) {
		return safeAdd(child);
	}

	/**
	 * Remove an instance from the List.
	 */
	public boolean remove(DeviceConfigurationTypeCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Remove an instance from the List using its ID.
	 */
	public boolean remove(DeviceConfigurationTypeCharacteristic_Id childId) {
		// The id is resolved to its entity first, so removal takes the same path as removing by
		// instance.
		return remove((DeviceConfigurationTypeCharacteristic) childId
				.getEntity());
	}

	/**
	 * Remove an instance from the List using a instance of EntityId.
	 */
	public boolean remove(EntityId anId) {
		return remove((DeviceConfigurationTypeCharacteristic) anId.getEntity());
	}

	/**
	 * Create an instance of the childDTO.
	 */
	public DeviceConfigurationTypeCharacteristic_DTO newChildDTO() {
		return (DeviceConfigurationTypeCharacteristic_DTO) SessionHolder
				.getSession().createDTO(
						DeviceConfigurationTypeCharacteristic.class);
	}

}
