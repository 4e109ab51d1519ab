/*
 * A market's list of relationship-type children: it can create child DTOs, add children from a DTO
 * plus a lookup or as existing entities, and remove them by entity or by id.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

public  interface MarketRelationshipTypes extends SimpleEntityList<MarketRelationshipType> {
	
	Market getOwner();

	
	MarketRelationshipType_DTO newChildDTO();

	
	/**
	 * The new child's key is built from the owning market and the given lookup.
	 */
	MarketRelationshipType add(MarketRelationshipType_DTO childDTO, MarketRelationshipTypeLookup marketRelationshipType);

	
	boolean add(MarketRelationshipType child);

	
	boolean remove(MarketRelationshipType child);

	
	boolean remove(MarketRelationshipType_Id childId);
}
