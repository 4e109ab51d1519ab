package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;

/**
 * Child list of one MarketContract. The add that takes a DTO and a type builds the child's key
 * from the owner's id and that type. Any id already on the DTO is replaced, so each child's key
 * always points at this list's owner.
 */
public interface MarketContractIdentifiers extends SimpleEntityList<MarketContractIdentifier> {

  /**
   * Returns the MarketContract, which owns this list.
   * 
   * @return owner of list
   */
  public MarketContract getOwner();

  /**
   * Creates and returns a new MarketContractIdentifier_DTO suitable for passing to add.
   * 
   * @return new DTO
   */
  public MarketContractIdentifier_DTO newChildDTO();

  /**
   * Create a new MarketContractIdentifier with the provided attributes and add it to this list.
   * 
   * @return The newly created MarketContractIdentifier object.
   */
  public MarketContractIdentifier add(MarketContractIdentifier_DTO childDTO,
      MarketContractIdentifierTypeLookup marketContractIdentifierType);

  /**
   * Add the provided entity to this list.
   * 
   * @param child
   */
  public boolean add(MarketContractIdentifier child);

  /**
   * Remove this object from the list.
   * 
   * @param child
   *            - the object to remove from the list
   * @return <code>true</code> if the object was found and removed <br>
   *         <code>false</code> if the object was not found on the list
   */
  public boolean remove(MarketContractIdentifier child);

  /**
   * Remove the object in this list whose id is the one provided. This is the same as calling
   * <code>list.remove(id.getEntity())</code>.
   * 
   * @param childId
   * @return <code>true</code> if the object was found and removed <br>
   *         <code>false</code> if the object was not found on the list
   */
  public boolean remove(MarketContractIdentifier_Id childId);

}
