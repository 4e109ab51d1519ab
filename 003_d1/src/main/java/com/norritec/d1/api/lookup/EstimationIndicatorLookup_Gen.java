package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EstimationIndicatorLookup.
 */
public class EstimationIndicatorLookup_Gen extends AbstractComponentLookup<EstimationIndicatorLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "ESTIMATION_FLG                ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isEstimated(){
    return getLookup().equals(EstimationIndicatorLookup.constants.ESTIMATED);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNotEstimated(){
    // Checks for the explicit NOT_ESTIMATED constant, not for the absence of ESTIMATED.
    return getLookup().equals(EstimationIndicatorLookup.constants.NOT_ESTIMATED);
  }
}
