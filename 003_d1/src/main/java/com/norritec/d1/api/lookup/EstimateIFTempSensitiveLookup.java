package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EstimateIFTempSensitiveLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EstimateIFTempSensitiveLookup NO;
    public EstimateIFTempSensitiveLookup YES;

    public void initialize(){
      // This lookup uses the D2NO and D2YS codes, not the D1NO and D1YS used by several other
      // yes/no lookups here.
      NO = (EstimateIFTempSensitiveLookup) LookupHelper.getLookupInstance(EstimateIFTempSensitiveLookup.class, "D2NO");
      YES = (EstimateIFTempSensitiveLookup) LookupHelper.getLookupInstance(EstimateIFTempSensitiveLookup.class, "D2YS");
    }
  }
  public boolean isNo();
  public boolean isYes();
}
