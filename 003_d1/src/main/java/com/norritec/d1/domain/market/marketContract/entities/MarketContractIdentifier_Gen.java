package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class in which every data method throws UnsupportedOperationException.
 * MarketContractIdentifier_Per supplies the real versions, so calls only work on a Per instance.
 */
public abstract class MarketContractIdentifier_Gen extends AbstractBusinessEntity<MarketContractIdentifier> {

  protected MarketContractIdentifier thisEntity() {
    return (MarketContractIdentifier) this;
  }

  /*
   * Return type of method Id getId is being overridden to be MarketContractIdentifier_Id instead of Id. This method should
   * be overridden in Impl or in Per.
   */
  public MarketContractIdentifier_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*
   * This method should be overridden in Per.
   */
  public String getIdValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(MarketContractIdentifier_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*
   * Return type of method getDTO is being overridden to be MarketContractIdentifier_DTO instead of DataTransferObject. This
   * method should be overridden in Per.
   */
  public MarketContractIdentifier_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Per overrides this as final, so no subclass of Per can change how owning lists are found.
   */
  public List<SimpleEntityList<MarketContractIdentifier>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<MarketContractIdentifier> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
