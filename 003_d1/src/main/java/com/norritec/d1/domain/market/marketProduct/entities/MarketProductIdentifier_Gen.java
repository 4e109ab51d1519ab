package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Parent class for MarketProductIdentifier entity
 */
public abstract class MarketProductIdentifier_Gen extends AbstractBusinessEntity<MarketProductIdentifier> {

  /**
   * Returns the entity cast to the concrete class. Defined for the benefit of business rules
   *
   * @return The entity being processed
   */
  protected MarketProductIdentifier thisEntity() {
    // The cast holds because the concrete subclass, MarketProductIdentifier_Per, implements
    // MarketProductIdentifier.
    return (MarketProductIdentifier) this;
  }

  /**
   * Getter for Id
   *
   * @return Relationship class containing key parts of this entity
   */
  public MarketProductIdentifier_Id getId() {
    // Every method here throws. MarketProductIdentifier_Per overrides getId, getIdValue, getDTO,
    // setDTO(DataTransferObject) and getOwningLists, so these calls must reach an instance of that
    // class.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * An identifier for the Market Product given by a particular party, which is used to search for the Market Product, instead of its internal id.
   *
   * @return IDVALUE
   */
  public String getIdValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Set transfer object to contain current values.
   *
   * @param lowestDto DTO to be filled
   */
  public void setDTO(MarketProductIdentifier_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Get transfer object containing current values.
   *
   * @return DTO to contain entity current values
   */
  public MarketProductIdentifier_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The generic overload is the one MarketProductIdentifier_Per overrides, delegating to
   * setDTOEtc.
   */
  public void setDTO(DataTransferObject<MarketProductIdentifier> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Get lists which this object may be a member of.
   *
   * @return Lists holding reference(s) to this entity
   */
  public List<SimpleEntityList<MarketProductIdentifier>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
