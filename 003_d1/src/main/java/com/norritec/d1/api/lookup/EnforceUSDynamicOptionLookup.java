package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EnforceUSDynamicOptionLookup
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
     * As an interface field, constants is implicitly final, but these fields are public and can be
     * reassigned, including by calling initialize() again.
     */
    public EnforceUSDynamicOptionLookup YES;
    public EnforceUSDynamicOptionLookup NO;

    public void initialize(){
      YES = (EnforceUSDynamicOptionLookup) LookupHelper.getLookupInstance(EnforceUSDynamicOptionLookup.class, "D1YS");
      NO = (EnforceUSDynamicOptionLookup) LookupHelper.getLookupInstance(EnforceUSDynamicOptionLookup.class, "D1NO");
    }
  }
  public boolean isYes();
  public boolean isNo();
}
