/*
 * Backs the characteristics list with a set passed in together with the owner, and hands plain
 * adds and removes to safeAdd and safeRemove. A DTO-based add builds the child's composite id from
 * the owner's id, the characteristic type id and the effective date. It then writes that id onto
 * the DTO, creates the entity from the DTO and adds it. Removing by id first loads the entity
 * through the id, then removes that entity.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionMarketParticipantCharacteristics_Gen extends AbstractEntityList<UsageSubscriptionMarketParticipantCharacteristic> implements UsageSubscriptionMarketParticipantCharacteristics{

	public UsageSubscriptionMarketParticipantCharacteristics_Gen(BusinessEntity owner,Set<UsageSubscriptionMarketParticipantCharacteristic> theSet){
		super(owner,theSet);
	}

	public UsageSubscriptionMarketParticipant getOwner(){
		// The owner must be a UsageSubscriptionMarketParticipant; any other owner fails here with
		// ClassCastException.
		return ((UsageSubscriptionMarketParticipant)getAbstractOwner());
	}

	public UsageSubscriptionMarketParticipantCharacteristic add(UsageSubscriptionMarketParticipantCharacteristic_DTO childDTO,CharacteristicType_Id characteristicTypeId,Date effectiveDate){
		UsageSubscriptionMarketParticipantCharacteristic_Id childId=new UsageSubscriptionMarketParticipantCharacteristic_Id(getOwner().getId(),characteristicTypeId,effectiveDate);
		// Any id already on the DTO is overwritten, so the caller's DTO is changed as a side
		// effect.
		childDTO.setId(childId);
		UsageSubscriptionMarketParticipantCharacteristic child=childDTO.newEntity();
		// The boolean from add is discarded, so the child is returned whether or not the list
		// changed.
		add(child);
		return child;
	}

	public UsageSubscriptionMarketParticipantCharacteristic add(DataTransferObject dto){
		UsageSubscriptionMarketParticipantCharacteristic_DTO childDTO=(UsageSubscriptionMarketParticipantCharacteristic_DTO)dto;
		UsageSubscriptionMarketParticipantCharacteristic_Id passedChildId=childDTO.getId();
		// Reuses the type id and date from the DTO's own id. A DTO with no id passes null for
		// both, giving a key that holds only the owner's id.
		return add(childDTO,(passedChildId==null)?null:passedChildId.getCharacteristicTypeId(),(passedChildId==null)?null:passedChildId.getEffectiveDate());
	}

	public boolean add(UsageSubscriptionMarketParticipantCharacteristic child){
		return safeAdd(child);
	}

	public boolean remove(UsageSubscriptionMarketParticipantCharacteristic child){
		return safeRemove(child);
	}

	public boolean remove(UsageSubscriptionMarketParticipantCharacteristic_Id childId){
		return remove((UsageSubscriptionMarketParticipantCharacteristic)childId.getEntity());
	}

	public boolean remove(EntityId anId){
		// The untyped overload casts the loaded entity, so an id of another entity type fails with
		// ClassCastException.
		return remove((UsageSubscriptionMarketParticipantCharacteristic)anId.getEntity());
	}

	public UsageSubscriptionMarketParticipantCharacteristic_DTO newChildDTO(){
		// The DTO is created through the session held by SessionHolder, so a session must be bound
		// when this is called.
		return (UsageSubscriptionMarketParticipantCharacteristic_DTO)SessionHolder.getSession().createDTO(UsageSubscriptionMarketParticipantCharacteristic.class);
	}
}
