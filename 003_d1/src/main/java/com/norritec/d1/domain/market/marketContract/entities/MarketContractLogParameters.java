/*
 * Typed list of a market contract log's parameters: it gives the owning log, creates blank child
 * DTOs, adds children from a DTO plus sequence or as entities, and removes them by entity or by
 * key.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MarketContractLogParameters extends SimpleEntityList<MarketContractLogParameter> {
	public MarketContractLog getOwner();

	public MarketContractLogParameter_DTO newChildDTO();

	public MarketContractLogParameter add(MarketContractLogParameter_DTO childDTO, BigInteger parentMessageParameterSequence);
	
	public boolean add(MarketContractLogParameter child);

	public boolean remove(MarketContractLogParameter child);
	
	public boolean remove(MarketContractLogParameter_Id childId);

}
