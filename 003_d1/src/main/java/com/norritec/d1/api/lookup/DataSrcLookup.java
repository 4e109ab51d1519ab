/*
 * Declares the data-source lookup type: nine boolean checks, one per known value, plus a shared
 * holder of the nine value instances. The holder's fields stay null until its initialize method
 * fetches each instance from LookupHelper by this interface's class and a four-character code. The
 * checks in DataSrcLookup_Gen compare the current value against these holder fields, so they only
 * find a match after initialize has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DataSrcLookup
  extends Lookup
{
  /**
   * One holder per interface, created when the interface is initialized; the reference is final,
   * but its fields are public and can be reassigned.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isDataConversion();
  
  public abstract boolean isGeneratedByReEstimation();
  
  public abstract boolean isSystematicDateAdjustment();
  
  public abstract boolean isSelfService();
  
  public abstract boolean isGeneratedByReconciliation();
  
  public abstract boolean isProjection();
  
  public abstract boolean isMeasurementReprocessing();
  
  public abstract boolean isPeriodicEstimation();
  
  public abstract boolean isUserCorrectionPriorDoNotUse();
  
  public static class Constants
  {
    public DataSrcLookup DATA_CONVERSION;
    public DataSrcLookup GENERATED_BY_RE_ESTIMATION;
    public DataSrcLookup SYSTEMATIC_DATE_ADJUSTMENT;
    public DataSrcLookup SELF_SERVICE;
    public DataSrcLookup GENERATED_BY_RECONCILIATION;
    public DataSrcLookup PROJECTION;
    public DataSrcLookup MEASUREMENT_REPROCESSING;
    public DataSrcLookup PERIODIC_ESTIMATION;
    public DataSrcLookup USER_CORRECTION_PRIOR_DO_NOT_USE;
    
    public void initialize()
    {
      // Each field is bound to the instance LookupHelper returns for this class and code; calling
      // initialize again replaces all nine with whatever the lookups return then.
      this.DATA_CONVERSION = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1CO"));
      this.GENERATED_BY_RE_ESTIMATION = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1ES"));
      this.SYSTEMATIC_DATE_ADJUSTMENT = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1SD"));
      this.SELF_SERVICE = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1ST"));
      this.GENERATED_BY_RECONCILIATION = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1RE"));
      this.PROJECTION = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1PR"));
      this.MEASUREMENT_REPROCESSING = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1MR"));
      this.PERIODIC_ESTIMATION = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1PE"));
      this.USER_CORRECTION_PRIOR_DO_NOT_USE = ((DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, "D1MU"));
    }
  }
}
