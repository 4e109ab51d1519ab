/*
 * Implements a market's relationship-type list on top of AbstractEntityList. Adding from a DTO
 * builds the composite child id from the owner's market id and the lookup, writes that id into the
 * DTO, creates the entity from the DTO and adds it through safeAdd. Removing by id first resolves
 * the id to its entity and then goes through safeRemove. New child DTOs come from the session held
 * by SessionHolder.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.Set;

public  class MarketRelationshipTypes_Gen extends AbstractEntityList<MarketRelationshipType> implements MarketRelationshipTypes {
	
	public MarketRelationshipTypes_Gen(BusinessEntity owner, Set<MarketRelationshipType> theSet) {
		super(owner, theSet);
	}

	
	public Market getOwner() {
		return (Market) getAbstractOwner();
	}

	
	public MarketRelationshipType add(MarketRelationshipType_DTO childDTO, MarketRelationshipTypeLookup marketRelationshipType) {
		// For example, for market M and lookup L, the child id becomes (M's id, L), which
		// overwrites any id the DTO already had.
		MarketRelationshipType_Id childId = new MarketRelationshipType_Id(getOwner().getId(), marketRelationshipType);
		childDTO.setId(childId);
		MarketRelationshipType child = childDTO.newEntity();
		add(child);
		return child;
	}

	
	public MarketRelationshipType add(DataTransferObject dto) {
		MarketRelationshipType_DTO childDTO = (MarketRelationshipType_DTO)dto;
		MarketRelationshipType_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null lookup, so the child id gets a null relationship type.
		return add(childDTO, passedChildId ==  null ? null : passedChildId.getMarketRelationshipType());
	}

	
	public boolean add(MarketRelationshipType child) {
		return safeAdd(child);
	}

	
	public boolean remove(MarketRelationshipType child) {
		return safeRemove(child);
	}

	
	public boolean remove(MarketRelationshipType_Id childId) {
		// The id is resolved to its entity with getEntity, and the removal then follows the same
		// path as removing by entity.
		return remove( (MarketRelationshipType)childId.getEntity() );
	}

	
	public boolean remove(EntityId anId) {
		return remove( (MarketRelationshipType)anId.getEntity() );
	}

	
	public MarketRelationshipType_DTO newChildDTO() {
		// The DTO is created by whatever session SessionHolder returns at the time of the call.
		return (MarketRelationshipType_DTO) SessionHolder.getSession().createDTO(MarketRelationshipType.class);
	}
}
