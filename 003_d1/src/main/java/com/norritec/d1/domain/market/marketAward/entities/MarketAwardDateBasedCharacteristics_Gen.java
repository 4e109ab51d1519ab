package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class MarketAwardDateBasedCharacteristics_Gen extends AbstractEntityList<MarketAwardDateBasedCharacteristic> implements MarketAwardDateBasedCharacteristics {
	public MarketAwardDateBasedCharacteristics_Gen (BusinessEntity owner, Set<MarketAwardDateBasedCharacteristic>theSet) {
		super(owner,theSet);
	}

	public MarketAward getOwner() {
		return (MarketAward)getAbstractOwner();
	}

	/**
	 * Add a new child built from the DTO, keyed by the owner's ID and the given key values.
	 */

	public MarketAwardDateBasedCharacteristic add(MarketAwardDateBasedCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId,Date effectiveDate
	) {
		// The market award part of the key always comes from the owner. Any ID already on the DTO
		// is replaced.
		MarketAwardDateBasedCharacteristic_Id childId = new MarketAwardDateBasedCharacteristic_Id(getOwner().getId(), characteristicTypeId,effectiveDate);
		childDTO.setId(childId);
		MarketAwardDateBasedCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Add a new child built from the DTO, taking the key values from the DTO's ID if it has one.
	 */
	public MarketAwardDateBasedCharacteristic add(DataTransferObject dto) {
	  MarketAwardDateBasedCharacteristic_DTO childDTO = (MarketAwardDateBasedCharacteristic_DTO)dto;
	  MarketAwardDateBasedCharacteristic_Id passedChildId = childDTO.getId();
	  // Type and date come from the DTO's own ID, and its market award part is ignored. With no
	  // ID, both are passed as null.
	  return add(childDTO,passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),passedChildId == null ? null : passedChildId.getEffectiveDate());
	}

	/**
	 * Add an existing child entity to the list.
	 */

	public boolean add(MarketAwardDateBasedCharacteristic child) {
		return safeAdd(child);
	}

	/**
	 * Remove a child from the list.
	 */
	public boolean remove(MarketAwardDateBasedCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Remove the child with the given ID from the list, looking up the entity first.
	 */
	public boolean remove(MarketAwardDateBasedCharacteristic_Id childId) {
		// Loads the entity for the ID, then removes it as an entity.
		return remove((MarketAwardDateBasedCharacteristic)childId.getEntity());
	}
	/**
	 * Remove the child referenced by an arbitrary EntityId; the entity type is only checked at run time.
	 */
	public boolean remove(EntityId anId) {
		// If the ID resolves to another entity type, the cast throws ClassCastException.
		return remove((MarketAwardDateBasedCharacteristic)anId.getEntity());
	}

	/**
	 * Return a new child DTO without any field values filled in.
	 */
	public MarketAwardDateBasedCharacteristic_DTO newChildDTO() {
		// The DTO is created by the current session's createDTO.
		return (MarketAwardDateBasedCharacteristic_DTO)SessionHolder.getSession().createDTO(MarketAwardDateBasedCharacteristic.class);
	}
}
