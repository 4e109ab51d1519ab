/*
 * Holds the data rows that belong to one period service quantity entity, which is the owner of
 * this list. A row added from a DTO gets a composite id built from the owner's id and a data
 * date/time; the DTO then builds the entity, which goes into the list through safeAdd. Removal by
 * id first resolves the id to its entity and then removes that entity. newChildDTO asks the
 * current session for an empty DTO that callers fill and pass to add.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageTransactionPeriodServiceQuantityDataItems_Gen extends AbstractEntityList<UsageTransactionPeriodServiceQuantityData> implements UsageTransactionPeriodServiceQuantityDataItems {
	@SuppressWarnings("unchecked")
	public UsageTransactionPeriodServiceQuantityDataItems_Gen(BusinessEntity owner, Set<UsageTransactionPeriodServiceQuantityData> theSet) {
		super(owner, theSet);
	}
	
	/**
	 * Get the owner entity on this list.
	 * 
	 */
	public UsageTransactionPeriodServiceQuantity getOwner() {
		// The owner passed to the constructor must be a UsageTransactionPeriodServiceQuantity, or
		// this cast fails.
		return (UsageTransactionPeriodServiceQuantity)getAbstractOwner();
	}
	
	public UsageTransactionPeriodServiceQuantityData add(UsageTransactionPeriodServiceQuantityData_DTO childDTO, DateTime serviceQuantityDataDateTime){
		// The parent part of the id always comes from this list's owner, so any parent already set
		// on the DTO's id is replaced; only the date/time is taken from the caller.
		UsageTransactionPeriodServiceQuantityData_Id childId = new UsageTransactionPeriodServiceQuantityData_Id(getOwner().getId(), serviceQuantityDataDateTime);
		childDTO.setId(childId);
		UsageTransactionPeriodServiceQuantityData child = childDTO.newEntity();
		add(child);
		return child;
	}

	public UsageTransactionPeriodServiceQuantityData add(DataTransferObject dto) {
		UsageTransactionPeriodServiceQuantityData_DTO childDTO = (UsageTransactionPeriodServiceQuantityData_DTO)dto;
		UsageTransactionPeriodServiceQuantityData_Id passedChildId = childDTO.getId();
		// A DTO with no id yields a null date/time, which goes into the new id unchanged.
		return add(childDTO, passedChildId == null ? null : passedChildId.getServiceQuantityDataDateTime());
	}
	
	public boolean add(UsageTransactionPeriodServiceQuantityData child) {
		return safeAdd(child);
	}
	
	public boolean remove(UsageTransactionPeriodServiceQuantityData child) {
		return safeRemove(child);
	}
	
	public boolean remove(UsageTransactionPeriodServiceQuantityData_Id childId) {
		// The id is turned into its entity first, so the removal runs through the same safeRemove
		// path as removal by entity.
		return remove((UsageTransactionPeriodServiceQuantityData)childId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		return remove((UsageTransactionPeriodServiceQuantityData)anId.getEntity());
	}
	
	public UsageTransactionPeriodServiceQuantityData_DTO newChildDTO(){
		// The session creates the DTO by entity interface, and the result is cast to this row's
		// DTO type.
		return  (UsageTransactionPeriodServiceQuantityData_DTO)SessionHolder.getSession().createDTO(UsageTransactionPeriodServiceQuantityData.class);
	}
}
