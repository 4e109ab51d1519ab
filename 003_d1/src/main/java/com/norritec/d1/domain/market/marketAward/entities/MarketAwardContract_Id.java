/*
 * Composite key for a market award contract, made of a market contract id and a market award id.
 * It can be built from the two parent entities, from their ids, or from a map keyed by column
 * name, and toMap turns it back into that map. Parent entities are loaded from their ids on demand
 * and cached in transient fields, so they are not serialized with the key.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketAwardContract_Id
	extends EntityCompositeId<MarketAwardContract> {

	/**
	 * Empty key; toMap also falls back to the parents' NULL ids when a part is missing.
	 */
	public static final MarketAwardContract_Id NULL = 
		new MarketAwardContract_Id(MarketContract_Id.NULL,
			MarketAward_Id.NULL);

	/**
	 * Column names filled by the static block below and returned by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	private transient MarketContract _marketContract;
	private MarketContract_Id _marketContractId;

	private transient MarketAward _marketAward;
	private MarketAward_Id _marketAwardId;

	static {
		constructorFields.add("MKT_CONTRACT_ID");
		constructorFields.add("MKT_AWARD_ID");
	}

	public MarketAwardContract_Id(MarketContract marketContract,
			MarketAward marketAward) {
		setMarketContract(marketContract);
		setMarketAward(marketAward);
	}

	public MarketAwardContract_Id(MarketContract_Id marketContractId,
			MarketAward_Id marketAwardId) {
		setMarketContractId(marketContractId);
		setMarketAwardId(marketAwardId);
	}

	/**
	 * Each parent id is built from a one-entry map copied from the source map; a missing column
	 * puts null under its key.
	 */
	public MarketAwardContract_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String,Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_CONTRACT_ID", valuePairs.get("MKT_CONTRACT_ID"));
		setMarketContractId(new MarketContract_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("MKT_AWARD_ID", valuePairs.get("MKT_AWARD_ID"));
		setMarketAwardId(new MarketAward_Id(subMap));
	}

	private MarketAwardContract_Id() {
	}

	/**
	 * Entries go in contract-then-award order, and a null part is written from that parent's NULL
	 * id, so both keys are always present.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map =
				new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_marketContractId != null) {
			subMap = _marketContractId.toMap();
		} else {
			subMap = MarketContract_Id.NULL.toMap();
		}

		map.put("MKT_CONTRACT_ID", subMap.get("MKT_CONTRACT_ID"));
		if (_marketAwardId != null) {
			subMap = _marketAwardId.toMap();
		} else {
			subMap = MarketAward_Id.NULL.toMap();
		}

		map.put("MKT_AWARD_ID", subMap.get("MKT_AWARD_ID"));
		return map;
	}

	/**
	 * Loads the contract through its id on the first call and reuses it afterwards; when built
	 * from entities it is already set.
	 */
	public MarketContract getMarketContract() {
		if (_marketContract == null) {
			_marketContract =
					(MarketContract) _marketContractId.getEntity();
		}

		return _marketContract;
	}

	/**
	 * Keeps the id in step with the entity; a null entity clears the id too.
	 */
	private void setMarketContract(MarketContract aValue) {
		_marketContract = aValue;
		if (aValue == null) {
			_marketContractId = null;
		} else {
			_marketContractId = aValue.getId();
		}
	}

	private void setMarketContractId(MarketContract_Id anId) {
		_marketContractId = anId;
	}

	public MarketContract_Id getMarketContractId() {
		return _marketContractId;
	}

	public MarketAward getMarketAward() {
		if (_marketAward == null) {
			_marketAward =
					(MarketAward) _marketAwardId.getEntity();
		}

		return _marketAward;
	}

	private void setMarketAward(MarketAward aValue) {
		_marketAward = aValue;
		if (aValue == null) {
			_marketAwardId = null;
		} else {
			_marketAwardId = aValue.getId();
		}
	}

	private void setMarketAwardId(MarketAward_Id anId) {
		_marketAwardId = anId;
	}

	public MarketAward_Id getMarketAwardId() {
		return _marketAwardId;
	}

	public String getEntityName() {
		return "marketAwardContract";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"marketContractId","marketAwardId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no property of this key is listed as allowed to be
	 * null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketAwardContract> getEntityInterface() {
		return MarketAwardContract.class;
	}
}
