/*
 * Operations on an award's list of contract links: reading the owner award, creating a DTO for a
 * new child, adding a child from a DTO and a market contract id, and adding or removing by child
 * or child id.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;

public interface MarketAwardContractors extends SimpleEntityList<MarketAwardContract> {
  MarketAward getOwner();
  
  MarketAwardContract_DTO newChildDTO();
  
  MarketAwardContract add(MarketAwardContract_DTO childDTO, MarketContract_Id marketContractId);
  
  boolean add(MarketAwardContract child);
  
  boolean remove(MarketAwardContract child);
  
  boolean remove(MarketAwardContract_Id childId);
}
