package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * This is a gen class.
 */
public interface ConsumptionExtractTypeCharacteristics
        extends SimpleEntityList<ConsumptionExtractTypeCharacteristic> {
	/**
	 * Returns the consumption extract type owning this list.
	 */
	public ConsumptionExtractType getOwner();

	/**
	 * Factory method for creating a DTO for this child list.
	 *
	 */
	public ConsumptionExtractTypeCharacteristic_DTO newChildDTO();

	/**
	 * Add a child built from the DTO and the given key values.
	 *
	 */
	public ConsumptionExtractTypeCharacteristic add(ConsumptionExtractTypeCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	/**
	 * Adds a child to the list of children.
	 *
	 */
	public boolean add(ConsumptionExtractTypeCharacteristic child);

	/**
	 * Removes a child from the list of children.
	 *
	 */
	public boolean remove(ConsumptionExtractTypeCharacteristic child);

	/**
	 * Removes a child from the list of children.
	 *
	 */
	public boolean remove(ConsumptionExtractTypeCharacteristic_Id childId);

}
