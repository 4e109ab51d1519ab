/*
 * Answers the category queries for a component lookup by comparing the value it wraps with the
 * shared constants. Each query calls getLookup from AbstractComponentLookup and tests equality
 * with one field of ActivityTypeCategoryLookup.constants, so the answers mean something only after
 * that holder's initialize has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeCategoryLookup_Gen
  extends AbstractComponentLookup<ActivityTypeCategoryLookup> {
  public String fieldName() {
    // The name is padded with trailing spaces to a fixed width of thirty characters (twenty-one
    // letters plus nine spaces) and is returned with that padding.
    return "ACTIVITY_TYPE_CAT_FLG         ";
  }

  /**
   * Every query in this class follows this pattern: call equals on the current lookup with one
   * constant. If getLookup returns null, the call throws a NullPointerException. If the constant
   * is still null because initialize has not run, the equals contract makes the answer false. The
   * check uses equals rather than ==, so it depends on the lookup type's equality and not on which
   * instance LookupHelper returned.
   */
  public boolean isReEstimation() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.RE_ESTIMATION);
  }

  public boolean isMeterReadDownloadActivity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.METER_READ_DOWNLOAD_ACTIVITY);
  }

  public boolean isNonDispatchableActivity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.NON_DISPATCHABLE_ACTIVITY);
  }

  public boolean isFieldActivity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.FIELD_ACTIVITY);
  }

  public boolean isOrchestrationMaintenance() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.ORCHESTRATION_MAINTENANCE);
  }

  public boolean isRequestOrchestration() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.REQUEST_ORCHESTRATION);
  }

  public boolean isErrorActivity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.ERROR_ACTIVITY);
  }

  public boolean isOneByOne() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.ONE_BY_ONE);
  }

  public boolean isDeviceEventActivity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.DEVICE_EVENT_ACTIVITY);
  }

  public boolean isMeasurementReprocessing() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.MEASUREMENT_REPROCESSING);
  }

  public boolean isPayloadStatistics() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.PAYLOAD_STATISTICS);
  }

  public boolean isSuppression() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.SUPPRESSION);
  }

  public boolean isMultiDeviceCommandRequest() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.MULTI_DEVICE_COMMAND_REQUEST);
  }

  public boolean isMeasurementQuantity() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.MEASUREMENT_QUANTITY);
  }

  public boolean isUsageTransactionCorrectionProcessor() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.USAGE_TRANSACTION_CORRECTION_PROCESSOR);
  }

  public boolean isExtractRequest() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.EXTRACT_REQUEST);
  }

  public boolean isCommandRequest() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
  }

  public boolean isDimensionScanner() {
    return this.getLookup().equals(ActivityTypeCategoryLookup.constants.DIMENSION_SCANNER);
  }
}
