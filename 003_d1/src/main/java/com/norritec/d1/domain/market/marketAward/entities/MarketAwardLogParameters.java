/*
 * Contract for the parameters under one market award log: the owner, a factory for blank child
 * DTOs, adding by DTO and sequence or by entity, and removing by entity or key.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MarketAwardLogParameters extends SimpleEntityList<MarketAwardLogParameter> {

	public MarketAwardLog getOwner();

	public MarketAwardLogParameter_DTO newChildDTO();

	public MarketAwardLogParameter add(MarketAwardLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	public boolean add(MarketAwardLogParameter child);

	public boolean remove(MarketAwardLogParameter child);

	public boolean remove(MarketAwardLogParameter_Id childId);

}
