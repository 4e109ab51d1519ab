package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Child list of characteristics owned by one processing method. A child's id is the owner's id
 * plus a characteristic type and a sequence.
 */
public interface ProcessingMethodCharacteristics extends SimpleEntityList<ProcessingMethodCharacteristic> {
	/**
	 * @return the owner of this child list.
	 */
	public ProcessingMethod getOwner();

	/**
	 * @return a new child DTO.
	 */
	public ProcessingMethodCharacteristic_DTO newChildDTO();

	/**
	 * Creates a new child from the DTO and adds it to this list.
	 */
	public ProcessingMethodCharacteristic add(ProcessingMethodCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	/**
	 * Add an existing child to this list.
	 */
	public boolean add(ProcessingMethodCharacteristic child);

	/**
	 * Removes a child from this list.
	 */
	public boolean remove(ProcessingMethodCharacteristic child);

	/**
	 * Removes the child with the given id from this list.
	 */
	public boolean remove(ProcessingMethodCharacteristic_Id childId);
}
