/*
 * Defines the data-source lookup type with ten values. Each value is resolved by its code through
 * LookupHelper into the shared constants object and tested by a matching is-method whose body is
 * in DataSrcLookup_Gen. The constants stay null until Constants.initialize() runs, so it must be
 * called before any check.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DataSrcLookup extends Lookup {
  public static class Constants {

    public DataSrcLookup DATA_CONVERSION;

    public DataSrcLookup DATA_SYNC;

    public DataSrcLookup GENERATED_BY_RE_ESTIMATION;

    public DataSrcLookup SYSTEMATIC_DATE_ADJUSTMENT;

    public DataSrcLookup SELF_SERVICE;

    public DataSrcLookup GENERATED_BY_RECONCILIATION;

    public DataSrcLookup PROJECTION;

    public DataSrcLookup MEASUREMENT_REPROCESSING;

    public DataSrcLookup PERIODIC_ESTIMATION;

    public DataSrcLookup USER_CORRECTION_PRIOR_DO_NOT_USE;

    /**
     * Unlike the customer-type codes, these codes do not follow the field names letter by letter.
     * Pairing a field with its code must therefore be checked against this list rather than worked
     * out from the name.
     */
    public void initialize() {
      DATA_CONVERSION = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1CO");
      DATA_SYNC = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1DS");
      GENERATED_BY_RE_ESTIMATION = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1ES");
      SYSTEMATIC_DATE_ADJUSTMENT = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1SD");
      SELF_SERVICE = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1ST");
      GENERATED_BY_RECONCILIATION = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1RE");
      PROJECTION = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1PR");
      MEASUREMENT_REPROCESSING = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1MR");
      PERIODIC_ESTIMATION = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1PE");
      USER_CORRECTION_PRIOR_DO_NOT_USE = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, "D1MU");
    }

  }
  /**
   * One instance shared by every caller of DataSrcLookup.constants. initialize() fills its fields
   * in place.
   */
  public static final Constants constants = new Constants();

  public boolean isDataConversion();

  public boolean isDataSync();

  public boolean isGeneratedByReEstimation();

  public boolean isSystematicDateAdjustment();

  public boolean isSelfService();

  public boolean isGeneratedByReconciliation();

  public boolean isProjection();

  public boolean isMeasurementReprocessing();

  public boolean isPeriodicEstimation();

  public boolean isUserCorrectionPriorDoNotUse();

}
