package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Owned one-to-many list of UsageTransactionLogParameter children. Adding and removing go through
 * the base class's safeAdd and safeRemove.
 */
public class UsageTransactionLogUsageTransactionLogParameters_Gen extends AbstractEntityList<UsageTransactionLogParameter> implements UsageTransactionLogUsageTransactionLogParameters {

	/**
	 * Constructor for an owned one-to-many entity list, which provides add and remove methods.
	 */
	public UsageTransactionLogUsageTransactionLogParameters_Gen(BusinessEntity owner, Set<UsageTransactionLogParameter> theSet) {
		super(owner, theSet);
	}

	public UsageTransactionLog getOwner() {
		// The cast holds only when the owner passed to the constructor is a UsageTransactionLog.
		return (UsageTransactionLog) getAbstractOwner();
	}

	/**
	 * Adds a new child with a provided id, based on the given DTO
	 * @return result - the new entity
	 */
	public UsageTransactionLogParameter add(UsageTransactionLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// The child id always takes the owner's id, and any id already on the DTO is replaced. A
		// null sequence is passed through as is.
		UsageTransactionLogParameter_Id childId = new UsageTransactionLogParameter_Id(getOwner().getId(), messageParameterSequence);
		
		childDTO.setId(childId);
		UsageTransactionLogParameter child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Adds a new child based on the given DTO.
	 * @return result - the new entity
	 */
	public UsageTransactionLogParameter add(DataTransferObject dto) {
		UsageTransactionLogParameter_DTO childDTO = (UsageTransactionLogParameter_DTO) dto;
		UsageTransactionLogParameter_Id passedChildId = childDTO.getId();
		// A DTO with no id gives a null sequence here rather than an error.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

	/**
	 * Adds an existing UsageTransactionLogParameter instance to the list.
	 * @return result - true if the add was successful.
	 */
	public boolean add(UsageTransactionLogParameter child) {
		return safeAdd(child);
	}

	/**
	 * Removes an existing UsageTransactionLogParameter instance from the list.
	 * @return result - true if the instance was inside the list
	 */
	public boolean remove(UsageTransactionLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * Removes an existing UsageTransactionLogParameter instance from the list, based on its id.
	 */
	public boolean remove(UsageTransactionLogParameter_Id childId) {
		return remove((UsageTransactionLogParameter) childId.getEntity());
	}

	/**
	 * Removes an existing UsageTransactionLogParameter instance from the list, based on its id.
	 */
	public boolean remove(EntityId anId) {
		return remove((UsageTransactionLogParameter) anId.getEntity());
	}

	/**
	 * Returns a new instance of the DataTransferObject for items in this list
	 */
	public UsageTransactionLogParameter_DTO newChildDTO() {
		// Needs an active session from SessionHolder.
		return (UsageTransactionLogParameter_DTO) SessionHolder.getSession().createDTO(UsageTransactionLogParameter.class);
	}
}
