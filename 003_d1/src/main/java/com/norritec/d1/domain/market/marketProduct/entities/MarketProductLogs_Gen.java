package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/*
 * The collection class for MarketProductLog.
 */
@SuppressWarnings("unchecked")
public class MarketProductLogs_Gen extends AbstractEntityList<MarketProductLog> implements MarketProductLogs {

  /**
   * The owner must be a MarketProduct, because getOwner casts to it.
   */
  public MarketProductLogs_Gen(BusinessEntity owner, Set<MarketProductLog> set) {
    super(owner, set);
  }

  /*
   * Returns the owner or parent object for this collection.
   */
  @Override
  public MarketProduct getOwner() {
    return (MarketProduct) getAbstractOwner();
  }

  // Adds the given DTO as a new member of the list
  @Override
  public MarketProductLog add(MarketProductLog_DTO childDTO, BigInteger sequence) {
    // Set owners and fields
    MarketProductLog_Id childId = new MarketProductLog_Id(getOwner().getId(), sequence);
    // Any id already on the DTO is replaced by the owner's id plus the given sequence.
    childDTO.setId(childId);
    // Instantiate the entity
    MarketProductLog child = childDTO.newEntity();
    this.add(child);
    return child;
  }

  /**
   * Add a new entity to this entity list based on the given dto.
   */
  @Override
  public MarketProductLog add(DataTransferObject dto) {
    MarketProductLog_DTO childDTO = (MarketProductLog_DTO) dto;
    MarketProductLog_Id passedChildId = childDTO.getId();

    // A DTO without an id passes a null sequence into the new id.
    return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
  }

  @Override
  public boolean add(MarketProductLog child) {
    return this.safeAdd(child);
  }

  @Override
  public boolean remove(MarketProductLog child) {
    return this.safeRemove(child);
  }

  // Removes the given child ID from the collection
  @Override
  public boolean remove(MarketProductLog_Id childId) {
    // The id is resolved to its entity first, and then the entity is removed.
    return remove((MarketProductLog) childId.getEntity());
  }

  // Removes the entity with the given id; used by the framework.
  public boolean remove(EntityId anId) {
    return remove((MarketProductLog) anId.getEntity());
  }

  @Override
  public MarketProductLog_DTO newChildDTO() {
    // The DTO is created through the current session's createDTO rather than by calling the
    // constructor directly.
    return (MarketProductLog_DTO) SessionHolder.getSession().createDTO(MarketProductLog.class);
  }

}
