/*
 * Holds a market award key on the storage side. It reports the MKT_AWARD_ID column, a size of 12,
 * the marketAward entity name and the name of its matching MarketAward_Id class.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MarketAward_POJO_Id extends HibernatePOJOStringId
{
  public static final int FIELD_SIZE = 12;

  public MarketAward_POJO_Id(String marketAwardId) { super(marketAwardId);
  }

  public String getFieldName()
  {
    return "MKT_AWARD_ID";
  }

  public int fieldSize()
  {
    // Returns the literal 12 rather than FIELD_SIZE, so the two must be changed together.
    return 12;
  }

  public String getEntityName()
  {
    return "marketAward";
  }

  /**
   * Names the typed id class that corresponds to this storage key.
   */
  public String getSimpleIdClassName() {
    return "MarketAward_Id";
  }
}
