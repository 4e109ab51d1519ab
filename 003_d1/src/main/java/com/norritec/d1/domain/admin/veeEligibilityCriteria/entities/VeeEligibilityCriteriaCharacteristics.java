/*
 * Typed contract for a parent's collection of characteristic rows: adding by DTO with explicit key
 * parts, adding or removing an entity, and removing by id.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface VeeEligibilityCriteriaCharacteristics extends SimpleEntityList<VeeEligibilityCriteriaCharacteristic> {

	public abstract VeeEligibilityCriteria getOwner();

	public VeeEligibilityCriteriaCharacteristic_DTO newChildDTO();

	/**
	 * The type id and sequence join the owner's id to form the child's composite key.
	 */
	public VeeEligibilityCriteriaCharacteristic add(VeeEligibilityCriteriaCharacteristic_DTO dto, CharacteristicType_Id nId,
		BigInteger nSequence);

	public boolean add(VeeEligibilityCriteriaCharacteristic child);

	public boolean remove(VeeEligibilityCriteriaCharacteristic child);

	public boolean remove(VeeEligibilityCriteriaCharacteristic_Id childId);

}
