/*
 * Binds MarketRelationshipTypeLookup to the field name that fieldName() returns, trailing spaces
 * included.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketRelationshipTypeLookup_Gen
  extends
    AbstractComponentLookup<MarketRelationshipTypeLookup> {

  public String fieldName() {
    return "MKT_REL_TYPE_FLG              ";
  }
}
