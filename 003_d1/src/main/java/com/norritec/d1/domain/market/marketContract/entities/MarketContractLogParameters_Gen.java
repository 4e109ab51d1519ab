/*
 * List of a market contract log's parameters, backed by the set and owner given to the base list.
 * Adding from a DTO always builds the child key from the owner's key and a sequence number,
 * creates the entity from the DTO and then adds it. Removal by key loads the entity first.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MarketContractLogParameters_Gen extends AbstractEntityList<MarketContractLogParameter>
	implements MarketContractLogParameters {

	public MarketContractLogParameters_Gen(BusinessEntity owner, Set<MarketContractLogParameter> theSet) {
		super(owner, theSet);
	}

	@SuppressWarnings("unchecked")
	public MarketContractLog getOwner() {
		return (MarketContractLog) getAbstractOwner();
	}

	public MarketContractLogParameter_DTO newChildDTO() {
		return (MarketContractLogParameter_DTO)SessionHolder.getSession().createDTO(
			MarketContractLogParameter.class);
	}

	/**
	 * Any key already on the DTO is overwritten; e.g. with owner key K and sequence 5, the child
	 * gets key (K, 5) before newEntity runs.
	 */
	public MarketContractLogParameter add(MarketContractLogParameter_DTO childDTO, BigInteger parentMessageParameterSequence) {
		MarketContractLogParameter_Id childId = new MarketContractLogParameter_Id(getOwner().getId(), parentMessageParameterSequence);
		childDTO.setId(childId);
		MarketContractLogParameter child = (MarketContractLogParameter) childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Only the sequence is taken from the DTO's own key; a DTO without a key passes a null
	 * sequence.
	 */
	public MarketContractLogParameter add(DataTransferObject dto) {
		MarketContractLogParameter_DTO childDTO = (MarketContractLogParameter_DTO)dto;
		MarketContractLogParameter_Id passedChildId = (MarketContractLogParameter_Id) childDTO.getId();
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

	public boolean add(MarketContractLogParameter child) {
		return safeAdd(child);
	}
	
	public boolean remove(MarketContractLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * The entity is loaded from the key and then removed via safeRemove, just as remove(child)
	 * does.
	 */
	public boolean remove(MarketContractLogParameter_Id childId) {

		return remove((MarketContractLogParameter) childId.getEntity());
	}	

	public boolean remove(EntityId anId) {
		return remove((MarketContractLogParameter) anId.getEntity());
	}	

}
