package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EnableSuppressionsLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EnableSuppressionsLookup YES;
    public EnableSuppressionsLookup NO;

    /**
     * Both fields stay null until this runs. Each assignment is independent, so their order does
     * not matter.
     */
    public void initialize(){
      YES = (EnableSuppressionsLookup) LookupHelper.getLookupInstance(EnableSuppressionsLookup.class, "D1YS");
      NO = (EnableSuppressionsLookup) LookupHelper.getLookupInstance(EnableSuppressionsLookup.class, "D1NO");
    }
  }
  public boolean isYes();
  public boolean isNo();
}
