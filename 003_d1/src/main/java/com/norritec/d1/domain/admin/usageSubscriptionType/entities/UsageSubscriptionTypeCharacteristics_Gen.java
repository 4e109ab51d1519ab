/*
 * Owned list of a usage subscription type's characteristics, built over a given set. The add
 * variants build the child's key from the owner's id plus a characteristic type and sequence,
 * create the entity from the DTO and insert it through safeAdd; removal by id first loads the
 * entity, then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * List of Characteristics of the Usage Subscription Type.
 */
public class UsageSubscriptionTypeCharacteristics_Gen extends
		AbstractEntityList<UsageSubscriptionTypeCharacteristic> implements
		UsageSubscriptionTypeCharacteristics {
	public UsageSubscriptionTypeCharacteristics_Gen(BusinessEntity owner,
			Set<UsageSubscriptionTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	@Override
	public UsageSubscriptionType getOwner() {
		return (UsageSubscriptionType) getAbstractOwner();
	}

	public UsageSubscriptionTypeCharacteristic add(
			UsageSubscriptionTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// Any id already on the DTO is replaced by one built here, so the owner part of the key
		// always comes from this list's owner.
		UsageSubscriptionTypeCharacteristic_Id childId = new UsageSubscriptionTypeCharacteristic_Id(
				getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		UsageSubscriptionTypeCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	public UsageSubscriptionTypeCharacteristic add(DataTransferObject dto) {
		UsageSubscriptionTypeCharacteristic_DTO childDTO = (UsageSubscriptionTypeCharacteristic_DTO) dto;
		UsageSubscriptionTypeCharacteristic_Id passedChildId = childDTO
				.getId();
		// Only the characteristic type and sequence of a passed id are reused; with no id on the
		// DTO both are passed on as null.
		return add(childDTO, (passedChildId == null ? null
				: passedChildId.getCharacteristicTypeId()), (passedChildId == null ? null : passedChildId.getSequence()));
	}

	public boolean add(UsageSubscriptionTypeCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(UsageSubscriptionTypeCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(UsageSubscriptionTypeCharacteristic_Id childId) {
		// Loads the entity for the id and removes that instance through safeRemove.
		return remove((UsageSubscriptionTypeCharacteristic) childId
				.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((UsageSubscriptionTypeCharacteristic) anId.getEntity());
	}

	public UsageSubscriptionTypeCharacteristic_DTO newChildDTO() {
		// Asks the current session for a new characteristic DTO instead of constructing one
		// directly.
		return (UsageSubscriptionTypeCharacteristic_DTO) SessionHolder
				.getSession().createDTO(UsageSubscriptionTypeCharacteristic.class);
	}

}
