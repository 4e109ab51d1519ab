/*
 * Carries the data of a market award contract, narrowing the base class's untyped id and entity
 * creation to this entity's id and interface types.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketAwardContract_DTO 
		extends AbstractDataTransferObject<MarketAwardContract> {

	public String entityName() {
		return "marketAwardContract";
	}
					
	@Override
	public MarketAwardContract_Id getId() {
		return (MarketAwardContract_Id) getAbstractId();
	}
			
	@Override
	public MarketAwardContract newEntity() {
		return (MarketAwardContract) abstractNewEntity();
	}
}
