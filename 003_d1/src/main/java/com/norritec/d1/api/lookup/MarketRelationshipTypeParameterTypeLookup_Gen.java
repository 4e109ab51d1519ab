/*
 * Implements MarketRelationshipTypeParameterTypeLookup. It returns a field name with trailing
 * spaces kept, and it has one equals check per named constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketRelationshipTypeParameterTypeLookup_Gen
  extends
    AbstractComponentLookup<MarketRelationshipTypeParameterTypeLookup> {

  public String fieldName() {
    return "MKT_REL_TYPE_PRAM_TYPE_FLG    ";
  }

  /**
   * Compares the wrapped value from getLookup(), not this object, with the constant. The two
   * checks differ only in which constant they pass to equals.
   */
  public boolean isMarketRelationshipType2() {
    return getLookup().equals(
        MarketRelationshipTypeParameterTypeLookup.constants.MARKET_RELATIONSHIP_TYPE_2);
  }
  
  public boolean isMarketRelationshipType1() {
    return getLookup().equals(
        MarketRelationshipTypeParameterTypeLookup.constants.MARKET_RELATIONSHIP_TYPE_1);
  }
}
