/*
 * POJO-side composite key that mirrors MarketContractIdentifier_Id with POJO types: a contract,
 * its id and a raw lookup, plus the same entity name and property lists. Unlike the domain key, it
 * neither resolves the contract lazily nor normalizes the lookup. Its setters are protected, so
 * only subclasses and classes in this package can fill it.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class MarketContractIdentifier_POJO_Id extends HibernatePOJOCompositeId {

  private MarketContract_POJO _marketContract;

  private MarketContract_POJO_Id _marketContractId;

  private HibernatePOJOLookup _marketContractIdentifierType;

  public MarketContract_POJO getMarketContract() {
    return _marketContract;
  }

  protected void setMarketContract(MarketContract_POJO aValue) {
    // Setting the contract also sets or clears its id, so the two stay consistent.
    _marketContract = aValue;
    if (aValue == null) {
      _marketContractId = null;
    } else {
      _marketContractId = aValue.getId();
    }
  }

  protected void setMarketContractId(MarketContract_POJO_Id anId) {
    _marketContractId = anId;
  }
  
  @SuppressWarnings("javadoc")
  public MarketContract_POJO_Id getMarketContractId() {
    return _marketContractId;
  }

  public HibernatePOJOLookup getMarketContractIdentifierType() {
    return _marketContractIdentifierType;
  }

  protected void setMarketContractIdentifierType(HibernatePOJOLookup lookup) {
    _marketContractIdentifierType = lookup;
  }

  @Override
  public String getEntityName() {
    return "marketContractIdentifier";
  }

  @Override
  public String[] getManyToOneProperties() {
    return new String[]{ "marketContractId" };
  }

  public String[] getSimpleProperties() {
    return new String[]{ "marketContractIdentifierType" };
  }
}
