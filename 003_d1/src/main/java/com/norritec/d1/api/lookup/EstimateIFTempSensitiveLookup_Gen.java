package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EstimateIFTempSensitiveLookup.
 */
public class EstimateIFTempSensitiveLookup_Gen extends AbstractComponentLookup<EstimateIFTempSensitiveLookup> {

  @Override
  public String fieldName() {
    // EST_IF_TEMP_SENSITIVE_FLG is 25 characters, followed by five trailing spaces to make 30.
    return "EST_IF_TEMP_SENSITIVE_FLG     ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    // False for any code other than D2NO.
    return getLookup().equals(EstimateIFTempSensitiveLookup.constants.NO);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EstimateIFTempSensitiveLookup.constants.YES);
  }
}
