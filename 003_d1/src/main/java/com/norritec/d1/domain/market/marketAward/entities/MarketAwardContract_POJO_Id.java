/*
 * Holds the composite key of a contract-award link as two pairs: a market contract and its id, and
 * a market award and its id. Setting either object also sets the matching id from that object's
 * getId, and a null object clears the id. The id-only setters change just the id. The two
 * many-to-one property names it reports match the id getters, and it reports no simple properties.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_POJO_Id;

public class MarketAwardContract_POJO_Id extends HibernatePOJOCompositeId {
	private MarketContract_POJO _marketContract;
	private MarketContract_POJO_Id _marketContractId;
	private MarketAward_POJO _marketAward;
	private MarketAward_POJO_Id _marketAwardId;


	public MarketAwardContract_POJO_Id() {
	}


	public MarketContract_POJO getMarketContract() {
		return _marketContract;
	}

	/**
	 * Keeps the object and its id in step, so getMarketContractId always reflects the contract
	 * last set through this method.
	 */
	protected void setMarketContract(MarketContract_POJO aValue) {
		_marketContract = aValue;
		if (aValue == null) {
			_marketContractId = null;
		} else {
			_marketContractId = aValue.getId();
		}
	}

	/**
	 * Changes only the id, leaving _marketContract as it was.
	 */
	protected void setMarketContractId(MarketContract_POJO_Id anId) {
		_marketContractId = anId;
	}

	public MarketContract_POJO_Id getMarketContractId() {
		return _marketContractId;
	}

	public MarketAward_POJO getMarketAward() {
		return _marketAward;
	}

	/**
	 * Same pairing as setMarketContract, applied to the award and its id.
	 */
	protected void setMarketAward(MarketAward_POJO aValue) {
		_marketAward = aValue;
		if (aValue == null) {
			_marketAwardId = null;
		} else {
			_marketAwardId = aValue.getId();
		}
	}

	protected void setMarketAwardId(MarketAward_POJO_Id anId) {
		_marketAwardId = anId;
	}

	public MarketAward_POJO_Id getMarketAwardId() {
		return _marketAwardId;
	}

	public String getEntityName() {
		return "marketAwardContract";
	}

	/**
	 * Each name matches an id getter here: getMarketContractId and getMarketAwardId.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
			"marketContractId", "marketAwardId"
		};
	}

	public String[] getSimpleProperties() {
		return new String[] {
		};
	}
}
