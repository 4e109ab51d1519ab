/*
 * A composite key that combines a market with a relationship-type lookup, together with the
 * metadata the HibernatePOJOCompositeId base reads: an entity name and which key properties are
 * many-to-one references and which are simple values.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class MarketRelationshipType_POJO_Id extends HibernatePOJOCompositeId {
	public MarketRelationshipType_POJO_Id() {
	}

	
	public Market_POJO getMarket() {
		return _market;
	}

	
	/**
	 * Keeps _marketId in step with the market object; passing null clears both fields.
	 */
	protected void setMarket(Market_POJO aValue) {
		_market = aValue;
		if (aValue == null) {
			_marketId = null;
		} else {
			_marketId = aValue.getId();
		}
		
	}

	
	/**
	 * Changes only the id; _market is left as it was, so after this call getMarket and getMarketId
	 * can refer to different markets.
	 */
	protected void setMarketId(Market_POJO_Id anId) {
		_marketId = anId;
		
	}

	
	public Market_POJO_Id getMarketId() {
		return _marketId;
	}

	
	public HibernatePOJOLookup getMarketRelationshipType() {
		return _marketRelationshipType;
	}

	
	protected void setMarketRelationshipType(HibernatePOJOLookup lookup) {
		_marketRelationshipType = lookup;
	}

	
	public String getEntityName() {
		return "marketRelationshipType";
	}

	
	/**
	 * These names match the getMarketId/setMarketId and
	 * getMarketRelationshipType/setMarketRelationshipType accessor pairs, not the _market object
	 * field.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
		"marketId",
		};
	}

	
	public String[] getSimpleProperties() {
		return new String[] {
		"marketRelationshipType",
		};
	}

	private Market_POJO _market;
	private Market_POJO_Id _marketId;
	private HibernatePOJOLookup _marketRelationshipType;
}
