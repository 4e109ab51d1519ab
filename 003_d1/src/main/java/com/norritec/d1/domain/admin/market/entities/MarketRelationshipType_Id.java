/*
 * Composite key of a market relationship type: the market's id plus a relationship type lookup. It
 * can be built from a market entity, a market id or a column-name map, and toMap turns it back
 * into a map with the same two column keys. The market entity is kept only as a transient cache,
 * filled by the entity constructor or lazily by getMarket.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketRelationshipType_Id extends EntityCompositeId<MarketRelationshipType> {

	/**
	 * Shared sentinel key that pairs Market_Id.NULL with a lookup instance from LookupHelper.
	 */
	public static final MarketRelationshipType_Id NULL = new MarketRelationshipType_Id(Market_Id.NULL,
			(MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class, ""));
	/**
	 * Column names of the key, in the order the map constructor and toMap use them; the collection
	 * is static and shared by all instances.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("MKT_CD");
		constructorFields.add("MKT_REL_TYPE_FLG");
	}
	private transient Market _market; // Non-persistent convenience property

	private Market_Id _marketId;

	private MarketRelationshipTypeLookup _marketRelationshipType;

	public MarketRelationshipType_Id(Market market, MarketRelationshipTypeLookup marketRelationshipType) {
		this.setMarket(market);
		this.setMarketRelationshipType(marketRelationshipType);
	}

	public MarketRelationshipType_Id(Market_Id marketId, MarketRelationshipTypeLookup marketRelationshipType) {
		this.setMarketId(marketId);
		this.setMarketRelationshipType(marketRelationshipType);
	}

	public MarketRelationshipType_Id(Map<String, Object> valuePairs) {
		// Only MKT_CD is copied into a sub-map for Market_Id, and the flag entry is cast to
		// Lookup: a map {MKT_CD: m, MKT_REL_TYPE_FLG: t} becomes a Market_Id over {MKT_CD: m} plus
		// lookup t.
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_CD", valuePairs.get("MKT_CD"));

		this.setMarketId(new Market_Id(subMap));

		this.setMarketRelationshipType((Lookup) valuePairs.get("MKT_REL_TYPE_FLG"));
	}

	private MarketRelationshipType_Id() {
		// Default Constructor
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_marketId != null) {
			subMap = _marketId.toMap();
		}
		else {
			// With no market id, the MKT_CD value comes from the NULL market id, so the map always
			// has both keys.
			subMap = Market_Id.NULL.toMap();
		}
		map.put("MKT_CD", subMap.get("MKT_CD"));

		map.put("MKT_REL_TYPE_FLG", _marketRelationshipType);
		return map;
	}

	/**
	 * This method returns the instance of the Market referenced by this object.
	 */
	public Market getMarket() {
		if (_market == null) {
			// Precondition: _marketId is set; the entity is resolved once and then cached in the
			// transient field.
			_market = (Market) _marketId.getEntity();
		}

		return _market;
	}

	private void setMarket(Market aValue) {
		_market = aValue;

		// Fill in the key reference field if the entity is instantiated.
		if (aValue == null) {
			// Clearing the market clears the key as well, which keeps _marketId in step with
			// _market.
			_marketId = null;
		}
		else {
			_marketId = aValue.getId();
		}
	}

	private void setMarketId(Market_Id anId) {
		_marketId = anId;
	}

	public Market_Id getMarketId() {
		return _marketId;
	}

	public MarketRelationshipTypeLookup getMarketRelationshipType() {
		return _marketRelationshipType;
	}

	private void setMarketRelationshipType(Lookup lookup) {
		// Any Lookup is normalized to the MarketRelationshipTypeLookup instance that LookupHelper
		// returns.
		_marketRelationshipType = (MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(
				MarketRelationshipTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "marketRelationshipType";
	}

	public String[] getManyToOneProperties() {
		String[] props = { "marketId",
		};
		return props;
	}

	public String[] getSimpleProperties() {
		String[] props = { "marketRelationshipType",
		};
		return props;
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no property is named here.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketRelationshipType> getEntityInterface() {
		return MarketRelationshipType.class;
	}
}
