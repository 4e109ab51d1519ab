/*
 * List of contract links owned by a market award, backed by the set given to the constructor. A
 * new child is built by giving its DTO an id made from a market contract id and the owner award's
 * id. The entity is then created from that DTO and added through safeAdd. Removal by id resolves
 * the id to its entity and then calls safeRemove.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;

import java.util.Set;

public class MarketAwardContractors_Gen extends AbstractEntityList<MarketAwardContract> implements MarketAwardContractors {
  public MarketAwardContractors_Gen(BusinessEntity owner, Set<MarketAwardContract> theSet) {
    super(owner, theSet);
  }
  
  public MarketAward getOwner() {
    return (MarketAward)getAbstractOwner();
  }
  
  public MarketAwardContract add(MarketAwardContract_DTO childDTO, MarketContract_Id marketContractId) {
    // The award half of the key always comes from the owner, so a link added here always refers to
    // this list's award.
    MarketAwardContract_Id childId = new MarketAwardContract_Id(marketContractId, getOwner().getId());
    childDTO.setId(childId);
    MarketAwardContract child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  public MarketAwardContract add(DataTransferObject dto) {
    MarketAwardContract_DTO childDTO = (MarketAwardContract_DTO)dto;
    MarketAwardContract_Id passedChildId = (MarketAwardContract_Id)childDTO.getId();
    // Only the contract part of the DTO's id is used. A DTO without an id passes null as the
    // market contract id.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getMarketContractId());
  }
  
  public boolean add(MarketAwardContract child) {
    return safeAdd(child);
  }
  
  public boolean remove(MarketAwardContract child) {
    return safeRemove(child);
  }
  
  public boolean remove(MarketAwardContract_Id childId) {
    // The id is resolved to its entity first, so removal by id and removal by entity share one
    // path.
    return remove((MarketAwardContract)childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((MarketAwardContract)anId.getEntity());
  }
  
  public MarketAwardContract_DTO newChildDTO() {
    // Created through the session held by SessionHolder, so a session must be current when this is
    // called.
    return (MarketAwardContract_DTO)SessionHolder.getSession().createDTO(MarketAwardContract.class);
  }
}
