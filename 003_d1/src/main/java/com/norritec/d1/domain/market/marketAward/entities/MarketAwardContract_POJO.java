/*
 * Plain holder for a market award contract's id, whose toString prefixes the id's own string with
 * "Entity: ".
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardContract_POJO {

	private MarketAwardContract_POJO_Id id;

	public MarketAwardContract_POJO_Id getId() {
		return id;
	}

	public void setId(MarketAwardContract_POJO_Id newId) {
		this.id = newId;
	}

	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}

}
