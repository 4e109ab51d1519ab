package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of the characteristics owned by one D1AdminRule. The add method that takes a DTO receives
 * only the characteristic type and sequence, because the rule part of the key is the owner.
 */
public interface D1AdminRuleCharacteristics 
	extends SimpleEntityList<D1AdminRuleCharacteristic> {

	/**
	 * Return the parent.
	 * @return Entity interface
	 */
	D1AdminRule getOwner();

	/**
	 * Create a new child entity DTO.
	 * @return DTO
	 */
	D1AdminRuleCharacteristic_DTO newChildDTO();

	/**
	 * Add a new child entity built from the DTO and key values to the list.
	 */
	D1AdminRuleCharacteristic add(D1AdminRuleCharacteristic_DTO dto, 
	                              CharacteristicType_Id characteristicTypeId, 
	                              BigInteger sequence);

	boolean add(D1AdminRuleCharacteristic entity);

	boolean remove(D1AdminRuleCharacteristic entity);

	boolean remove(D1AdminRuleCharacteristic_Id id);
	
	
}
