package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * A base class for this list type
 *
 * @see MarketContractCharacteristics
 */

public class MarketContractCharacteristics_Gen extends AbstractEntityList<MarketContractCharacteristic> implements MarketContractCharacteristics {
	
	/**
	 * The constructor.
	 * 
	 * @param owner This owner for this list.
	 * @param theSet The set from which this entity list is based.
	 */
	public MarketContractCharacteristics_Gen( 
		BusinessEntity owner, Set<MarketContractCharacteristic> theSet ) {
		
		super( owner, theSet );
	}

	@Override
	public MarketContract getOwner() {
		
		// The constructor accepts any BusinessEntity, so this cast holds only when the owner is a
		// MarketContract.
		return (MarketContract) getAbstractOwner();
	}

	/**
	 * Creates a child from the passed in DTO, with an id built from the owner's id,
	 * the characteristic type id and the effective date, and adds it to this list.
	 *
	 * @see	MarketContractCharacteristic_DTO 
	 *
	 * @param childDTO The dto holding the child's field values.
	 * @param characteristicTypeId The characteristic type id of the child.
	 * @param effectiveDate The effective date of the child.
	 * 
	 * @return  the new MarketContractCharacteristic
	 */	
	@Override
	public MarketContractCharacteristic add( MarketContractCharacteristic_DTO childDTO , CharacteristicType_Id  characteristicTypeId, Date  effectiveDate){ 
		
		// The contract part of the key always comes from this list's owner, never from the DTO.
		MarketContractCharacteristic_Id childId =  new MarketContractCharacteristic_Id (getOwner().getId()  , characteristicTypeId  , effectiveDate);
		
		// This writes the new id into the caller's DTO.
		childDTO.setId(childId);
		
		// The entity is built from the DTO before it is added, so it already carries the full key.
		MarketContractCharacteristic child = childDTO.newEntity();
		
		add(child);	
		
		return child;
	}

	/**
	 * Adds a child built from the passed in data transfer object, taking the
	 * characteristic type id and effective date from the DTO's id if it has one.
	 * 
	 * @return the new MarketContractCharacteristic
	 */	
	@Override
	public MarketContractCharacteristic add( DataTransferObject dto ){ 
		
		MarketContractCharacteristic_DTO childDTO = (MarketContractCharacteristic_DTO) dto;
		
		MarketContractCharacteristic_Id passedChildId = childDTO.getId();
		
		// A DTO without an id passes null for both type and date. The DTO's own contract id is
		// always ignored.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getEffectiveDate());
	}

	/**
	 * Adds the passed in entity to this list.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean add(MarketContractCharacteristic child){
			
		// Returns the result of safeAdd unchanged.
		return safeAdd( child );
	}

	/**
	 * Removes the passed in entity from this list.
	 *
	 * @return boolean
	 */
	@Override
	public boolean remove(MarketContractCharacteristic child) {
		
		return safeRemove(child);
	}

	/**
	 * Removes the entity with the given id from this list.
	 * 
	 * @return boolean
	 */
	@Override
	@SuppressWarnings( { "cast" } )
	public boolean remove(MarketContractCharacteristic_Id childId) {
		
		// Loads the entity from the id, then removes it through the same safeRemove path.
		return remove( (MarketContractCharacteristic) childId.getEntity() );
	}

	/**
	 * Removes the entity with the given id from this list.
	 *
	 * @param anId Id of the entity to be removed.
	 * @return boolean
	 */
	public boolean remove(EntityId anId) {
		
		return remove( (MarketContractCharacteristic) anId.getEntity() );
	}

	/**
	 * @return a new data transfer object of the type for the children of this entity
	 */
	@Override
	public MarketContractCharacteristic_DTO newChildDTO( ) {
		
		// Creates the DTO through the current session rather than with new.
		return (MarketContractCharacteristic_DTO) SessionHolder.getSession().createDTO( MarketContractCharacteristic.class );
	}
}
