/*
 * Declares a lookup type with two named values, MARKET_RELATIONSHIP_TYPE_1 and
 * MARKET_RELATIONSHIP_TYPE_2. Each is fetched from LookupHelper by its own code and tested by the
 * matching is-method.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MarketRelationshipTypeParameterTypeLookup extends Lookup {
  public static class Constants {

    public MarketRelationshipTypeParameterTypeLookup MARKET_RELATIONSHIP_TYPE_2;

    public MarketRelationshipTypeParameterTypeLookup MARKET_RELATIONSHIP_TYPE_1;

    /**
     * Both fields stay null until this runs. The implementation's two is-checks compare against
     * them through equals, so call this first.
     */
    public void initialize() {       
      MARKET_RELATIONSHIP_TYPE_2 = (MarketRelationshipTypeParameterTypeLookup) LookupHelper
          .getLookupInstance(MarketRelationshipTypeParameterTypeLookup.class,
              "D1M2");
      
      MARKET_RELATIONSHIP_TYPE_1 = (MarketRelationshipTypeParameterTypeLookup) LookupHelper
          .getLookupInstance(MarketRelationshipTypeParameterTypeLookup.class,
              "D1M1");
    }  
  }

  /**
   * The single shared holder. As an interface field it is implicitly static and final, though the
   * fields inside it are not.
   */
  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.MARKET_RELATIONSHIP_TYPE_2
   */
  public boolean isMarketRelationshipType2();
  
  /**
   * @return Whether this instance is equal to constants.MARKET_RELATIONSHIP_TYPE_1
   */
  public boolean isMarketRelationshipType1();
}
