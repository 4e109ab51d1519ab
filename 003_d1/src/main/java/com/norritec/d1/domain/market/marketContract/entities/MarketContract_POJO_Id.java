/*
 * Provides the string key of the POJO form of a market contract, with the same field name, field
 * size 12 and entity name as MarketContract_Id, which getSimpleIdClassName names.
 */
package com.norritec.d1.domain.market.marketContract.entities;

/**
 * POJO, or basic POJO, style persistent ID instance.
 */
public class MarketContract_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOStringId {

  public static final int FIELD_SIZE = 12;

  public MarketContract_POJO_Id(String marketContractId) {
    super(marketContractId);
  }

  public String getFieldName() {
    return "MKT_CONTRACT_ID";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "marketContract";
  }

  public String getSimpleIdClassName() {
    return "MarketContract_Id";
  }
}
