/*
 * Declares the activity type category lookup and a holder for its eighteen named values. The
 * nested Constants class starts with every field null. Its initialize method fills each field by
 * asking LookupHelper for the instance of this interface that matches a four-character code. The
 * one shared holder is reached through the static constants field, so a value such as
 * constants.FIELD_ACTIVITY can be read only after initialize has run. Each boolean query pairs by
 * name with one of those fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeCategoryLookup extends Lookup {
  /**
   * The fields are public and not final, so they hold null until initialize assigns them.
   */
  public static class Constants {
    /**
     * Each field below gets the instance that LookupHelper returns for its code in initialize;
     * reading a field before then gives null.
     */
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

    /**
     * Must run before any constant is read or compared. Each call asks LookupHelper again for all
     * eighteen codes and overwrites the fields with what comes back. Each cast expects the
     * returned Lookup to implement this interface; a returned instance that does not causes a
     * ClassCastException.
     */
    public void initialize() {
      RE_ESTIMATION = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RE");
      METER_READ_DOWNLOAD_ACTIVITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MD");
      NON_DISPATCHABLE_ACTIVITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1ND");
      FIELD_ACTIVITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1FA");
      ORCHESTRATION_MAINTENANCE = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RM");
      REQUEST_ORCHESTRATION = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1RO");
      ERROR_ACTIVITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1EA");
      ONE_BY_ONE = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1BA");
      DEVICE_EVENT_ACTIVITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1DE");
      MEASUREMENT_REPROCESSING = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MP");
      PAYLOAD_STATISTICS = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1PS");
      SUPPRESSION = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1SU");
      MULTI_DEVICE_COMMAND_REQUEST = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1MR");
      // This is the only code in the list with a D2 prefix rather than D1, and the string is
      // passed exactly as written.
      MEASUREMENT_QUANTITY = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D2MQ");
      USAGE_TRANSACTION_CORRECTION_PROCESSOR = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1CP");
      EXTRACT_REQUEST = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1ER");
      COMMAND_REQUEST = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1CR");
      DIMENSION_SCANNER = (ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(ActivityTypeCategoryLookup.class, "D1DS");
    }
  }

  /**
   * Holds one holder for every user of this interface: the reference is final, but the fields
   * inside it change when initialize runs.
   */
  public static final Constants constants = new Constants();

  /**
   * Each query below corresponds by name to one field of Constants.
   */
  public boolean isReEstimation();

  public boolean isMeterReadDownloadActivity();

  public boolean isNonDispatchableActivity();

  public boolean isFieldActivity();

  public boolean isOrchestrationMaintenance();

  public boolean isRequestOrchestration();

  public boolean isErrorActivity();

  public boolean isOneByOne();

  public boolean isDeviceEventActivity();

  public boolean isMeasurementReprocessing();

  public boolean isPayloadStatistics();

  public boolean isSuppression();

  public boolean isMultiDeviceCommandRequest();

  public boolean isMeasurementQuantity();

  public boolean isUsageTransactionCorrectionProcessor();

  public boolean isExtractRequest();

  public boolean isCommandRequest();

  public boolean isDimensionScanner();
}
