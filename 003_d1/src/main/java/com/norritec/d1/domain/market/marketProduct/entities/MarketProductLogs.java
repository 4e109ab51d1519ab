package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Entity list of one market product's log entries. Each entry is identified by the product id plus
 * a sequence.
 */
public interface MarketProductLogs extends SimpleEntityList<MarketProductLog> {

  public MarketProduct getOwner();

  public MarketProductLog_DTO newChildDTO();

  // Adds a new MarketProductLog built from the given DTO with the given sequence.
  public MarketProductLog add(MarketProductLog_DTO childDTO, BigInteger sequence);

  // Adds the given MarketProductLog to the list.
  public boolean add(MarketProductLog child);

  // Removes the given MarketProductLog from the list.
  public boolean remove(MarketProductLog child);

  // Removes the MarketProductLog with the given id from the list.
  public boolean remove(MarketProductLog_Id childId);

}
