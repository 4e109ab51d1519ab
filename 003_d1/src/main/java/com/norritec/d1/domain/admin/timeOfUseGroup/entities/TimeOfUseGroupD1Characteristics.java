package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Characteristics owned by one group. A child's key is the owner's id plus characteristic type and
 * sequence, so one type can appear several times with different sequences.
 */
@SuppressWarnings("all")
public interface TimeOfUseGroupD1Characteristics extends
	SimpleEntityList<TimeOfUseGroupCharacteristic> {

	/**
	 * This method helps navigate back to the entity that owns the entity list.
	 */
	public TimeOfUseGroupD1 getOwner();

	/**
	 * This method can be used to create a new DTO without requiring the caller
	 * to know about the class.
	 */
	public TimeOfUseGroupCharacteristic_DTO newChildDTO();

	/**
	 * This method adds a new child based on the DTO passed in.
	 * 
	 * The signature combines the key parts of the DTO with those that specify
	 * the ownership.
	 */
	public TimeOfUseGroupCharacteristic add(
		TimeOfUseGroupCharacteristic_DTO theDto,
		CharacteristicType_Id characteristicType, BigInteger sequence);

	/**
	 * This method adds a child entity to the collection.
	 */
	public boolean add(TimeOfUseGroupCharacteristic entity);

	/**
	 * This method removes a child entity from the collection.
	 */
	public boolean remove(TimeOfUseGroupCharacteristic entity);

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(TimeOfUseGroupCharacteristic_Id id);

}
