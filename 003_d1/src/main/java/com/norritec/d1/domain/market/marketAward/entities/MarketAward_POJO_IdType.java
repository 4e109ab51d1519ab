/*
 * Maps market award keys to and from their stored string form by wrapping each raw string in a
 * MarketAward_POJO_Id.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MarketAward_POJO_IdType extends HibernatePOJOStringIdType
{
  public Class returnedClass()
  {
    // Reports MarketAward_POJO_Id as the Java type this mapping produces.
    return MarketAward_POJO_Id.class;
  }

  /**
   * Each stored string becomes a new id object; the inherited base type decides when this is
   * called.
   */
  protected HibernatePOJOStringId getId(String value) {
    return new MarketAward_POJO_Id(value);
  }
}
