/*
 * Set-backed list of one market award log's parameters. A child added from a DTO gets a key built
 * from the owner's key and a sequence, the DTO creates the entity, and safeAdd inserts it. Removal
 * by key first resolves the entity, then uses safeRemove. New child DTOs come from the current
 * session.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MarketAwardLogParameters_Gen extends AbstractEntityList<MarketAwardLogParameter> implements MarketAwardLogParameters {
	public MarketAwardLogParameters_Gen(BusinessEntity owner, Set<MarketAwardLogParameter> theSet) {
		super(owner, theSet);
	}

	public MarketAwardLog getOwner() {
		return (MarketAwardLog) getAbstractOwner();
	}

	public MarketAwardLogParameter add(MarketAwardLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// The owner's key is always used, so any owner part already in the DTO's key is replaced;
		// only the sequence comes from the caller.
		MarketAwardLogParameter_Id childId = new MarketAwardLogParameter_Id(getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		MarketAwardLogParameter child = childDTO.newEntity();
		add(child);

		return child;
	}

	public MarketAwardLogParameter add(DataTransferObject dto) {
		MarketAwardLogParameter_DTO childDTO = (MarketAwardLogParameter_DTO) dto;

		MarketAwardLogParameter_Id passedChildId = (MarketAwardLogParameter_Id) childDTO.getId();
		// Keeps the sequence from the DTO's own key, or null if it has none; for example, a DTO
		// keyed with sequence 3 is re-keyed to this owner with sequence 3.
		return add(childDTO, (passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
	}

	public boolean add(MarketAwardLogParameter child) {
		return safeAdd(child);
	}

	public boolean remove(MarketAwardLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * The key is resolved to its entity through getEntity, and that instance is removed through
	 * safeRemove.
	 */
	public boolean remove(MarketAwardLogParameter_Id childId) {
		return remove(childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((MarketAwardLogParameter) anId.getEntity());
	}

	public MarketAwardLogParameter_DTO newChildDTO() {
		return (MarketAwardLogParameter_DTO) SessionHolder.getSession().createDTO(MarketAwardLogParameter.class);
	}
}
