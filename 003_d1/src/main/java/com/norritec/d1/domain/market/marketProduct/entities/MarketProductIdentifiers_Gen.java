package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;

import java.util.Set;

/**
 * Parent class for MarketProductIdentifiers list
 */
public class MarketProductIdentifiers_Gen extends AbstractEntityList<MarketProductIdentifier> implements MarketProductIdentifiers {
  /**
   * Constructor used to populate owner of list upon creation
   * @param owner The owning entity
   * @param theSet The set that contains this collection
   */
  public MarketProductIdentifiers_Gen(BusinessEntity owner, Set<MarketProductIdentifier> theSet) {
    super(owner, theSet);
  }

  /**
   * Get the owning entity
   *
   * @return Parent entity
   */
  public MarketProduct getOwner() {
    return (MarketProduct) getAbstractOwner();
  }

  /**
   * Instantiate and add a new child
   *
   * @param childDTO DTO from which to create the new child
   * @param marketProductIdentifierType Key part of the new child
   * @return The created child
   */
  public MarketProductIdentifier add(MarketProductIdentifier_DTO childDTO, MarketProductIdentifierTypeLookup marketProductIdentifierType) {
    // The key is this list's owner plus the given type, so any id already on the DTO is replaced
    // and a null type is passed through.
    MarketProductIdentifier_Id childId = new MarketProductIdentifier_Id(getOwner().getId(), marketProductIdentifierType);
    childDTO.setId(childId);
    MarketProductIdentifier child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Instantiate and add a new child
   *
   * @param dto Template from which to create the new child
   * @return The created child
   */
  public MarketProductIdentifier add(DataTransferObject dto) {
    // A DTO of any other type fails here with ClassCastException.
    MarketProductIdentifier_DTO childDTO = (MarketProductIdentifier_DTO)dto;
    MarketProductIdentifier_Id passedChildId = (MarketProductIdentifier_Id)childDTO.getId();
    // Only the type part of a passed id is kept; its parent part is ignored in favour of this
    // list's owner. A DTO without an id gives a null type.
    return add(childDTO, (passedChildId == null ? null : passedChildId.getMarketProductIdentifierType()));
  }

  /**
   * Add an existing child
   *
   * @param child The child to add to this list
   * @return Whether it was added successfully
   */
  public boolean add(MarketProductIdentifier child) {
    return safeAdd(child);
  }

  /**
   * Remove an existing child
   *
   * @param child The child to be removed
   * @return Whether it was removed successfully
   */
  public boolean remove(MarketProductIdentifier child) {
    return safeRemove(child);
  }

  /**
   * Remove an existing child by specifying its ID.
   *
   * @param childId The Id of the child to be removed
   * @return Whether it was removed successfully
   */
  public boolean remove(MarketProductIdentifier_Id childId){
    // The id must resolve to a MarketProductIdentifier, or the cast throws ClassCastException.
    return remove((MarketProductIdentifier) childId.getEntity());
  }
  public boolean remove(EntityId anId){
    // Same cast rule as above, for an id given as a plain EntityId.
    return remove((MarketProductIdentifier)anId.getEntity());
  }

  /**
   * Instantiate a new DTO for use in creating new children.
   *
   * @return A derived object from which new children can be based.
   */
  public MarketProductIdentifier_DTO newChildDTO() {
    return (MarketProductIdentifier_DTO)SessionHolder.getSession().createDTO(MarketProductIdentifier.class);
  }
}
