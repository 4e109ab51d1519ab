package com.norritec.d1.domain.market.marketContract.entities;

/**
 * Custom Hibernate UserType for business key style POJO Ids.
 */
public class MarketContract_POJO_IdType extends com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType {

  /**
   * This has to name the same class that getId(String) builds.
   */
  public Class returnedClass() {
    return MarketContract_POJO_Id.class;
  }

  /**
   * Each column value read is wrapped in a new MarketContract_POJO_Id.
   */
  protected com.norritec.base.api.datatypes.HibernatePOJOStringId getId(String value) {
    return new MarketContract_POJO_Id(value);
  }
}
