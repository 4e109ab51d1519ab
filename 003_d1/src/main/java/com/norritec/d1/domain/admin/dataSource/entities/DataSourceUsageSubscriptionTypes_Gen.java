/*
 * Backs a data source's usage subscription type list with the set given at construction, sending
 * adds and removes to the base class's safeAdd and safeRemove. Every add path ends in add(child);
 * the DTO adds first build a composite id from the owner's id and a sequence.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

public class DataSourceUsageSubscriptionTypes_Gen extends AbstractEntityList<DataSourceUsageSubscriptionType> implements
DataSourceUsageSubscriptionTypes {
	
	public DataSourceUsageSubscriptionTypes_Gen(BusinessEntity owner,
			java.util.Set<DataSourceUsageSubscriptionType> theSet) {
		super(owner, theSet);
	}
	public DataSource getOwner() {
		//TODO: need to define a checked cast for owners.
		return (DataSource)getAbstractOwner();
	}
	
	public DataSourceUsageSubscriptionType add(DataSourceUsageSubscriptionType_DTO childDTO, java.math.BigInteger sequence) {
		// The id set here replaces any id already on the DTO; for example owner id D with sequence
		// 3 yields a child keyed (D, 3).
		DataSourceUsageSubscriptionType_Id childId = new DataSourceUsageSubscriptionType_Id(getOwner().getId(),sequence);
		childDTO.setId(childId);
		DataSourceUsageSubscriptionType child = childDTO.newEntity();
		// The new child is returned whatever this add reports.
		this.add(child);
		return child;
	}
	
	public DataSourceUsageSubscriptionType add(DataTransferObject dto) {
		com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionType_DTO childDTO = (DataSourceUsageSubscriptionType_DTO)dto;
		DataSourceUsageSubscriptionType_Id passedChildId = (DataSourceUsageSubscriptionType_Id)childDTO.getId();
		java.math.BigInteger sequence = null;
		// Without an id on the DTO the sequence stays null and is still used to build the key.
		if(passedChildId != null)
			sequence = passedChildId.getSequence();
		return this.add(childDTO, sequence);
	}
	
	public boolean add(DataSourceUsageSubscriptionType child) {
		return safeAdd(child);
	}
	
	public boolean remove(DataSourceUsageSubscriptionType child) {
		return safeRemove(child);
	}
	
	public boolean remove(DataSourceUsageSubscriptionType_Id childId) {
		// Removal by id first loads the entity through getEntity, then removes it like any other
		// child.
		return remove((DataSourceUsageSubscriptionType)childId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		return remove((DataSourceUsageSubscriptionType)anId.getEntity());
	}
	
	public DataSourceUsageSubscriptionType_DTO newChildDTO() {
		return (DataSourceUsageSubscriptionType_DTO)SessionHolder.getSession().createDTO(DataSourceUsageSubscriptionType.class);
	}
}
