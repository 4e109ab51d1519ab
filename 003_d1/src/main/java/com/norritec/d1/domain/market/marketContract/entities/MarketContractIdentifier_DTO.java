/*
 * Carries a market contract identifier's id, idValue and version. newEntity turns the DTO into an
 * entity, which the list's add method relies on after setting the id.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketContractIdentifier_DTO extends
    AbstractDataTransferObject<MarketContractIdentifier> implements Versioned {

  @Override
  public String entityName() {
    return "marketContractIdentifier";
  }

  public MarketContractIdentifier_Id getId() {
    return (MarketContractIdentifier_Id) getAbstractId();
  }

  private long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Starts as an empty string rather than null. The setter routes values through
   * modifyVarCharString with the same length of 120 that the property metadata declares.
   */
  private String idValue = "";

  public String getIdValue() {
    return this.idValue;
  }

  public void setIdValue(String value) {
    this.idValue = modifyVarCharString("idValue", value, 120);
  }

  @Override
  public MarketContractIdentifier newEntity() {
    return (MarketContractIdentifier) abstractNewEntity();
  }
}
