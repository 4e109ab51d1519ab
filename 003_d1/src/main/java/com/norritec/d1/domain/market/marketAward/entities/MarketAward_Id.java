/*
 * Wraps a market award's string key as a typed id. It reports the key's column name, entity name,
 * maximum length of 12 and the StringIdType user type that maps it.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MarketAward_Id extends StringId<MarketAward> {
  /**
   * fieldSize returns this constant, so the key length is set in one place.
   */
  public final static int FIELD_SIZE = 12;
  /**
   * A single shared instance built from an empty string, used as this id type's NULL value.
   */
  public final static MarketAward_Id NULL = new MarketAward_Id("");

  public MarketAward_Id(String marketAwardId) {
    super(marketAwardId);
  }

  public MarketAward_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "MKT_AWARD_ID";
  }

  public String getEntityName() {
    return "marketAward";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * The persistence layer uses this class to map the id to and from its stored string form.
   */
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  public Class<MarketAward> getEntityInterface() {
    return MarketAward.class;
  }
}
