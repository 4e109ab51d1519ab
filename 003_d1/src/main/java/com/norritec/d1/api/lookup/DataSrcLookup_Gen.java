/*
 * Gives a component lookup of the data-source type its column name and its nine value checks. Each
 * check reads the current value through getLookup and tests equals against one field of
 * DataSrcLookup.constants. By the equals contract, a check is false while its field is still null.
 * getLookup must return a non-null value, or the call throws NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataSrcLookup_Gen
  extends AbstractComponentLookup<DataSrcLookup>
{
  public String fieldName()
  {
    // The trailing spaces are part of the returned value, so it does not equal the bare
    // 12-character DATA_SRC_FLG.
    return "DATA_SRC_FLG                  ";
  }
  
  public boolean isDataConversion()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.DATA_CONVERSION);
  }
  
  public boolean isGeneratedByReEstimation()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.GENERATED_BY_RE_ESTIMATION);
  }
  
  public boolean isSystematicDateAdjustment()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.SYSTEMATIC_DATE_ADJUSTMENT);
  }
  
  public boolean isSelfService()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.SELF_SERVICE);
  }
  
  public boolean isGeneratedByReconciliation()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.GENERATED_BY_RECONCILIATION);
  }
  
  public boolean isProjection()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.PROJECTION);
  }
  
  public boolean isMeasurementReprocessing()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.MEASUREMENT_REPROCESSING);
  }
  
  public boolean isPeriodicEstimation()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.PERIODIC_ESTIMATION);
  }
  
  public boolean isUserCorrectionPriorDoNotUse()
  {
    return ((DataSrcLookup)getLookup()).equals(DataSrcLookup.constants.USER_CORRECTION_PRIOR_DO_NOT_USE);
  }
}
