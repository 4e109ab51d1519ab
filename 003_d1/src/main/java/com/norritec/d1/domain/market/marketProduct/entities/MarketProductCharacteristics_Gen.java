package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Parent class for MarketProductCharacteristics list
 */
public class MarketProductCharacteristics_Gen extends AbstractEntityList<MarketProductCharacteristic> implements MarketProductCharacteristics {
  /**
   * Constructor used to populate owner of list upon creation
   * @param owner The owning entity
   * @param theSet The set that contains this collection
   */
  public MarketProductCharacteristics_Gen(BusinessEntity owner, Set<MarketProductCharacteristic> theSet) {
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
   * @param characteristicTypeId Key part of the new child
   * @param sequence Key part of the new child
   * @return The created child
   */
  public MarketProductCharacteristic add(MarketProductCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // The key is built from this list's owner plus the two given parts, so any id already on the
    // DTO is replaced and the child always belongs to the owner. Null parts are passed through
    // unchanged.
    MarketProductCharacteristic_Id childId = new MarketProductCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    childDTO.setId(childId);
    MarketProductCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Instantiate and add a new child
   *
   * @param dto Template from which to create the new child
   * @return The created child
   */
  public MarketProductCharacteristic add(DataTransferObject dto) {
    // A DTO of any other type fails here with ClassCastException.
    MarketProductCharacteristic_DTO childDTO = (MarketProductCharacteristic_DTO)dto;
    MarketProductCharacteristic_Id passedChildId = (MarketProductCharacteristic_Id)childDTO.getId();
    // Only the type and sequence of a passed id are kept; its parent part is ignored in favour of
    // this list's owner. A DTO without an id gives null for both parts.
    return add(childDTO, (passedChildId == null ? null : passedChildId.getCharacteristicTypeId()), (passedChildId == null ? null : passedChildId.getSequence()));
  }

  /**
   * Add an existing child
   *
   * @param child The child to add to this list
   * @return Whether it was added successfully
   */
  public boolean add(MarketProductCharacteristic child) {
    return safeAdd(child);
  }

  /**
   * Remove an existing child
   *
   * @param child The child to be removed
   * @return Whether it was removed successfully
   */
  public boolean remove(MarketProductCharacteristic child) {
    return safeRemove(child);
  }

  /**
   * Remove an existing child by specifying its ID.
   *
   * @param childId The Id of the child to be removed
   * @return Whether it was removed successfully
   */
  public boolean remove(MarketProductCharacteristic_Id childId){
    // The id must resolve to a MarketProductCharacteristic, or the cast throws ClassCastException.
    return remove((MarketProductCharacteristic) childId.getEntity());
  }
  public boolean remove(EntityId anId){
    // Same cast rule as above, for an id given as a plain EntityId.
    return remove((MarketProductCharacteristic)anId.getEntity());
  }

  /**
   * Instantiate a new DTO for use in creating new children.
   *
   * @return A derived object from which new children can be based.
   */
  public MarketProductCharacteristic_DTO newChildDTO() {
    return (MarketProductCharacteristic_DTO)SessionHolder.getSession().createDTO(MarketProductCharacteristic.class);
  }
}
