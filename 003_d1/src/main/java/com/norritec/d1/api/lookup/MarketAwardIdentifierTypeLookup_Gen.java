/*
 * Binds MarketAwardIdentifierTypeLookup to the field name that fieldName() returns, trailing
 * spaces included.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketAwardIdentifierTypeLookup_Gen
  extends
    AbstractComponentLookup<MarketAwardIdentifierTypeLookup> {

  public String fieldName() {
    return "MKT_AWARD_ID_TYPE_FLG         ";
  }
}
