/*
 * Defines the activity type category lookup as nineteen named values on one shared Constants
 * object, with a matching boolean check for each. The constant fields start out null. initialize()
 * fills each one by asking LookupHelper for the instance tied to a four-character code under this
 * interface's class. The checks compare the current value with those fields, so initialize() must
 * run before any check can be relied on.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeCategoryLookup extends Lookup {

  /**
   * Interface fields are implicitly static and final, so every user of the type shares this one
   * Constants object; only the reference is final, and its fields stay writable.
   */
  public final Constants constants = new Constants();

  /**
   * These public fields are mutable and hold null until initialize() assigns them.
   */
  public static class Constants {
    public ActivityTypeCategoryLookup RE_ESTIMATION;

    public ActivityTypeCategoryLookup METER_READ_DOWNLOAD_ACTIVITY;

    public ActivityTypeCategoryLookup NON_DISPATCHABLE_ACTIVITY;

    public ActivityTypeCategoryLookup FIELD_ACTIVITY;

    public ActivityTypeCategoryLookup ORCHESTRATION_MAINTENANCE;

    public ActivityTypeCategoryLookup REQUEST_ORCHESTRATION;

    public ActivityTypeCategoryLookup ERROR_ACTIVITY;

    public ActivityTypeCategoryLookup ONE_BY_ONE;

    public ActivityTypeCategoryLookup DEVICE_EVENT_ACTIVITY;

    public ActivityTypeCategoryLookup MEASUREMENT_REPROCESSING;

    public ActivityTypeCategoryLookup PAYLOAD_STATISTICS;

    public ActivityTypeCategoryLookup SUPPRESSION;

    public ActivityTypeCategoryLookup MULTI_DEVICE_COMMAND_REQUEST;

    public ActivityTypeCategoryLookup MEASUREMENT_QUANTITY;

    public ActivityTypeCategoryLookup USAGE_TRANSACTION_CORRECTION_PROCESSOR;

    public ActivityTypeCategoryLookup EXTRACT_REQUEST;

    public ActivityTypeCategoryLookup COMMAND_REQUEST;

    public ActivityTypeCategoryLookup DIMENSION_SCANNER;

    public ActivityTypeCategoryLookup BULK_COMMAND_PROCESSOR;

    /**
     * Each call asks LookupHelper again and overwrites every field, so a repeated call replaces
     * the earlier references with whatever is returned at that time.
     */
    public void initialize() {
      RE_ESTIMATION = LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RE");
      METER_READ_DOWNLOAD_ACTIVITY =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MD");
      NON_DISPATCHABLE_ACTIVITY =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1ND");
      FIELD_ACTIVITY = LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1FA");
      ORCHESTRATION_MAINTENANCE =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RM");
      REQUEST_ORCHESTRATION =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RO");
      ERROR_ACTIVITY = LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1EA");
      ONE_BY_ONE = LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1BA");
      DEVICE_EVENT_ACTIVITY =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1DE");
      MEASUREMENT_REPROCESSING =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MP");
      PAYLOAD_STATISTICS =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1PS");
      SUPPRESSION = LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1SU");
      MULTI_DEVICE_COMMAND_REQUEST =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MR");
      MEASUREMENT_QUANTITY =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D2MQ");
      USAGE_TRANSACTION_CORRECTION_PROCESSOR =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1CP");
      EXTRACT_REQUEST =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1ER");
      COMMAND_REQUEST =
        LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1CR");
      DIMENSION_SCANNER =
          LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1DS");
      BULK_COMMAND_PROCESSOR =
          LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1BP");
    }
  }

  /**
   * Each check answers whether this lookup equals the matching constant, with exactly one check
   * per constant field.
   */
  boolean isReEstimation();

  boolean isMeterReadDownloadActivity();

  boolean isNonDispatchableActivity();

  boolean isFieldActivity();

  boolean isOrchestrationMaintenance();

  boolean isRequestOrchestration();

  boolean isErrorActivity();

  boolean isOneByOne();

  boolean isDeviceEventActivity();

  boolean isMeasurementReprocessing();

  boolean isPayloadStatistics();

  boolean isSuppression();

  boolean isMultiDeviceCommandRequest();

  boolean isMeasurementQuantity();

  boolean isUsageTransactionCorrectionProcessor();

  boolean isExtractRequest();

  boolean isCommandRequest();
  
  /**
   * Adding a category takes matching edits in several places: a field, an assignment in
   * initialize(), a check here, and its counterpart in ActivityTypeCategoryLookup_Gen, which
   * repeats these checks.
   */
  boolean isDimensionScanner();

  boolean isBulkCommandProcessor();
}
