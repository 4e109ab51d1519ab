/*
 * String-based key of a Market, mapped to column MKT_CD through StringIdType as a variable-length
 * string of up to 30 characters; the map constructor builds it from column value pairs.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class Market_Id extends StringId<Market> {
  /**
   * Reported by fieldSize() as the column width.
   */
  static public final int FIELD_SIZE = 30;
  static public final Market_Id NULL = new Market_Id("");

  public Market_Id(String market) { 
    super(market); 
  }

  public Market_Id(Map valuePairs) { 
    super(valuePairs); 
  }

  public String getFieldName() {
    return "MKT_CD";
  }

  public String getEntityName() {
    return "market";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }
  
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  protected boolean isVarChar() {
    return true;
  }

  public Class<Market> getEntityInterface() {
    return Market.class;
  }

}
