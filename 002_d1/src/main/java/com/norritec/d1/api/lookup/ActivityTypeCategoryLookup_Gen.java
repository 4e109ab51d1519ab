/*
 * Provides the activity type category checks for a component that holds one lookup value. Each
 * method fetches that value with getLookup() and tests it with equals() against one field of the
 * shared ActivityTypeCategoryLookup constants. The results depend on those constants having been
 * filled by their initialize() method. Under the usual equals contract, comparing against a field
 * that is still null gives false rather than an error.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeCategoryLookup_Gen extends AbstractComponentLookup<ActivityTypeCategoryLookup> {

  /**
   * The name keeps its trailing space padding, so it is not equal to the bare column name without
   * trimming.
   */
  public String fieldName() {
    return "ACTIVITY_TYPE_CAT_FLG         ";
  }

  /**
   * equals() is called on the held value, so a null constant only makes the check false, while a
   * null held value would throw.
   */
  public boolean isReEstimation() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.RE_ESTIMATION);
  }

  public boolean isMeterReadDownloadActivity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.METER_READ_DOWNLOAD_ACTIVITY);
  }

  public boolean isNonDispatchableActivity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.NON_DISPATCHABLE_ACTIVITY);
  }

  public boolean isFieldActivity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.FIELD_ACTIVITY);
  }

  public boolean isOrchestrationMaintenance() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.ORCHESTRATION_MAINTENANCE);
  }

  public boolean isRequestOrchestration() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.REQUEST_ORCHESTRATION);
  }

  public boolean isErrorActivity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.ERROR_ACTIVITY);
  }

  public boolean isOneByOne() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.ONE_BY_ONE);
  }

  public boolean isDeviceEventActivity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.DEVICE_EVENT_ACTIVITY);
  }

  public boolean isMeasurementReprocessing() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.MEASUREMENT_REPROCESSING);
  }

  public boolean isPayloadStatistics() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.PAYLOAD_STATISTICS);
  }

  public boolean isSuppression() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.SUPPRESSION);
  }

  public boolean isMultiDeviceCommandRequest() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.MULTI_DEVICE_COMMAND_REQUEST);
  }

  public boolean isMeasurementQuantity() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.MEASUREMENT_QUANTITY);
  }

  public boolean isUsageTransactionCorrectionProcessor() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.USAGE_TRANSACTION_CORRECTION_PROCESSOR);
  }

  public boolean isExtractRequest() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.EXTRACT_REQUEST);
  }

  public boolean isCommandRequest() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
  }
  
  /**
   * These checks read the constants on every call, so if initialize() reassigns the fields, later
   * calls compare against the new instances.
   */
  public boolean isDimensionScanner() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.DIMENSION_SCANNER);
  }

  public boolean isBulkCommandProcessor() {
    return getLookup().equals(ActivityTypeCategoryLookup.constants.BULK_COMMAND_PROCESSOR);
  }
}
