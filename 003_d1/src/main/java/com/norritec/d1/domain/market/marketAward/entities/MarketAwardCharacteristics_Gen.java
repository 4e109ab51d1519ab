/*
 * Keeps the characteristic children of one market award in a set-backed entity list. The DTO-based
 * add builds the child id from the owner's id plus a characteristic type id and sequence, stamps
 * it on the DTO, turns the DTO into an entity and adds it through safeAdd. The generic DTO add
 * first unpacks those two parts from the DTO's existing id. Removal by id resolves the entity from
 * the id and then goes through safeRemove.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

@SuppressWarnings("all")
public class MarketAwardCharacteristics_Gen extends AbstractEntityList<MarketAwardCharacteristic> implements MarketAwardCharacteristics {

	public MarketAwardCharacteristics_Gen(BusinessEntity owner, Set<MarketAwardCharacteristic> theSet) {
		super(owner, theSet);
	}

   	@Override
   	public MarketAward getOwner() {
		return (MarketAward) this.getAbstractOwner();
	}


	@Override
	public MarketAwardCharacteristic add( MarketAwardCharacteristic_DTO childDTO, 
			CharacteristicType_Id characteristicType, BigInteger sequence) {

		// The award part of the key always comes from the owning award, so any award id already on
		// the DTO is replaced by setId below.
		MarketAwardCharacteristic_Id childId = new MarketAwardCharacteristic_Id(this.getOwner().getId(),
				characteristicType, sequence);
		
		childDTO.setId(childId);
		
		// newEntity builds the entity from the DTO, so the composite id must be set on the DTO
		// before this call.
		MarketAwardCharacteristic child = childDTO.newEntity();
		this.add(child);
		return child;
	}


	/**
     * A method that returns a new child based on the incoming data transfer object.
     */
    @Override
    public MarketAwardCharacteristic add( DataTransferObject dto ) {

    	MarketAwardCharacteristic_DTO childDTO = (MarketAwardCharacteristic_DTO) dto;
		// When the DTO has no id, both the type id and the sequence passed on are null, and the
		// child id is built from the owner's award alone.
		MarketAwardCharacteristic_Id passedChildId = (MarketAwardCharacteristic_Id) childDTO.getId();    
		return add(childDTO, passedChildId == null ? null : (CharacteristicType_Id) passedChildId.getCharacteristicTypeId(),
								passedChildId == null ? null : (BigInteger) passedChildId.getSequence() );

    }	

	@Override
	public boolean add( MarketAwardCharacteristic child ) {
		return safeAdd(child);
	}
	

	@Override
	public boolean remove( MarketAwardCharacteristic child ) {
		return super.safeRemove(child);
	}
	

	@Override
	public boolean remove( MarketAwardCharacteristic_Id childId ) {
		// Looks the entity up by its id so that removal goes through the same entity path as
		// remove(child).
		return this.remove((MarketAwardCharacteristic) childId.getEntity());
	}
	

	public boolean remove( EntityId anId ) {
		return this.remove((MarketAwardCharacteristic) anId.getEntity());
	}


    @Override
    public MarketAwardCharacteristic_DTO newChildDTO() {
   		// Created through the session obtained from SessionHolder rather than by new, so a session
   		// must be available when this runs.
   		return (MarketAwardCharacteristic_DTO) SessionHolder.getSession()
			.createDTO(MarketAwardCharacteristic.class);
    }

}
