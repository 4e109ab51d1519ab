package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: RollingDemandCalculateFunctionLookup
 * 
 * @generated
 */
public class RollingDemandCalculateFunctionLookup_Gen extends AbstractComponentLookup<RollingDemandCalculateFunctionLookup> {

  public String fieldName() {
    return "D1_ROLL_DMD_CALC_FUNC_FLG     ";
  }

  /**
   * @return Returns true if this is Lookup.AVERAGE_COINCIDENT_PEAK
   */
  public boolean isAverageCoincidentPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.AVERAGE_COINCIDENT_PEAK );
  }
  /**
   * @return Returns true if this is Lookup.TOTAL
   */
  public boolean isTotal() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.TOTAL );
  }
  /**
   * @return Returns true if this is Lookup.TOTAL_COINCIDENT_PEAK_OFF_PEAK
   */
  public boolean isTotalCoincidentPeakOffPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.TOTAL_COINCIDENT_PEAK_OFF_PEAK );
  }
  /**
   * @return Returns true if this is Lookup.AVERAGE
   */
  public boolean isAverage() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.AVERAGE );
  }
  /**
   * @return Returns true if this is Lookup.TOTAL_COINCIDENT_PEAK
   */
  public boolean isTotalCoincidentPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.TOTAL_COINCIDENT_PEAK );
  }
  /**
   * @return Returns true if this is Lookup.AVERAGE_COINCIDENT_PEAK_ON_PEAK
   */
  public boolean isAverageCoincidentPeakOnPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.AVERAGE_COINCIDENT_PEAK_ON_PEAK );
  }
  /**
   * @return Returns true if this is Lookup.TOTAL_COINCIDENT_PEAK_ON_PEAK
   */
  public boolean isTotalCoincidentPeakOnPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.TOTAL_COINCIDENT_PEAK_ON_PEAK );
  }
  /**
   * @return Returns true if this is Lookup.AVERAGE_COINCIDENT_PEAK_OFF_PEAK
   */
  public boolean isAverageCoincidentPeakOffPeak() {
    return this.getLookup().equals(RollingDemandCalculateFunctionLookup.constants.AVERAGE_COINCIDENT_PEAK_OFF_PEAK );
  }

}
