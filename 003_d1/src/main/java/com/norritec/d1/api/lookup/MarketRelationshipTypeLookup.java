/*
 * Declares a lookup type with no named values; its Constants.initialize() sets nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface MarketRelationshipTypeLookup extends Lookup {
  public static class Constants {

    public void initialize() {       
    }  
  }

  public final static Constants constants = new Constants();
  
}
