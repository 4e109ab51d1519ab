package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * List of Characteristics extensions (Characteristic)
 *
 * CHARACTERISTICS List: Aggregation of Characteristics
 */
public class UsageTransactionExceptionTypeCharacteristics_Gen extends AbstractEntityList<UsageTransactionExceptionTypeCharacteristic> implements
	UsageTransactionExceptionTypeCharacteristics {

	/**
	 * The set is handed to AbstractEntityList together with the owner; getOwner below casts that
	 * owner back to UsageTransactionExceptionType.
	 */
	public UsageTransactionExceptionTypeCharacteristics_Gen(BusinessEntity owner, Set<UsageTransactionExceptionTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * Returns the owner of this list.
	 */
	@Override
	public UsageTransactionExceptionType getOwner() {
		return (UsageTransactionExceptionType) getAbstractOwner();
	}

	/**
	 * Creates and adds a child into this list using the individual elements that make up the child's unique key.
	 * The key is built from the owner's id, the given characteristic type and the given sequence.
	 */
	@Override
	public UsageTransactionExceptionTypeCharacteristic add(UsageTransactionExceptionTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The first key part always comes from the owner, so a child is keyed only under the list
		// it is added to. Any id already on the DTO is replaced at the next step.
		UsageTransactionExceptionTypeCharacteristic_Id childId = new UsageTransactionExceptionTypeCharacteristic_Id(getOwner().getId(),characteristicTypeId, sequence);

		childDTO.setId(childId);
		UsageTransactionExceptionTypeCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Creates and adds a child into this list from the given DTO.
	 * The key parts of the DTO's id (if any) are passed on to the key-based version of add.
	 */
	@Override
	public UsageTransactionExceptionTypeCharacteristic add(DataTransferObject dto) {
		UsageTransactionExceptionTypeCharacteristic_DTO childDTO = (UsageTransactionExceptionTypeCharacteristic_DTO) dto;

		UsageTransactionExceptionTypeCharacteristic_Id passedChildId = childDTO.getId();

		// A DTO without an id still gets a key, with a null characteristic type and a null
		// sequence.
		return add(childDTO, passedChildId==null?null:passedChildId.getCharacteristicTypeId(), passedChildId==null?null:passedChildId.getSequence());
	}

	/**
	 * Adds the given child to the list.
	 */
	@Override
	public boolean add(UsageTransactionExceptionTypeCharacteristic child) {
		return safeAdd(child);
	}

	/**
	 * Removes the given child from the list.
	 */
	@Override
	public boolean remove(UsageTransactionExceptionTypeCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Removes the child with the given id from the list.
	 */
	@Override
	public boolean remove(UsageTransactionExceptionTypeCharacteristic_Id childId) {
		// The id is resolved to its entity first, so removal by id goes through the same
		// safeRemove path as removal by entity.
		return remove((UsageTransactionExceptionTypeCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		// Same as the typed overload, but the id's entity must be a
		// UsageTransactionExceptionTypeCharacteristic or the cast fails.
		return remove((UsageTransactionExceptionTypeCharacteristic) anId.getEntity());
	}

	@Override
	public UsageTransactionExceptionTypeCharacteristic_DTO newChildDTO() {
		// The DTO is created by the current session.
		return (UsageTransactionExceptionTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(UsageTransactionExceptionTypeCharacteristic.class);
	}
}
