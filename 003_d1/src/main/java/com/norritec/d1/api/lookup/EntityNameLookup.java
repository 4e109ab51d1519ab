package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface EntityNameLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    /**
     * No values are defined, so there is nothing to initialize here.
     */
    public void initialize(){
    }
  }
}
