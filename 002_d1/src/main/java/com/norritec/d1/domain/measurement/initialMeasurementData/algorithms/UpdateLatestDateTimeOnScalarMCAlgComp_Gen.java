package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 *
 * This is a generated base class for the Update Latest Column DateTime On Scalar Measuring Component Algorithm Component
 *
 */
public abstract class UpdateLatestDateTimeOnScalarMCAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateLatestDateTimeOnScalarMCAlgComp {

  /**
   * This field is a string field.
   */
  public final String getTriggerBoAlgorithmOnMcUpdate() {
    // These indexes belong to this algorithm type. Shared names sit at other positions in the
    // measuring component variant, for example triggerBoAlgorithmOnMcUpdate is 0 here and 4 there.
    String result = getSoftParameter(0);

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForEstimatedData() {
    // A missing value is reported under the same name and index that were read.
    String result = getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForEstimatedData", 1);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForEstimatedData() {
    String result = getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForEstimatedData", 2);
    }

    return result;
  }

  /**
   * This field is a string field.
   */
  public final String getPeriodicEstimationBeginsAtInstallation() {
    // This optional string is returned unparsed and is null when unset.
    String result = getSoftParameter(3);

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForOutage() {
    // The range bounds are kept as strings and are not parsed or compared here.
    String result = getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForOutage", 4);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForOutage() {
    String result = getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForOutage", 5);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForRegular() {
    String result = getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForRegular", 6);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForRegular() {
    String result = getSoftParameter(7);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForRegular", 7);
    }

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureDataChange() {
    // This Yes/No parameter is read through the boolean accessor, with no required check.
    Bool result = getBooleanSoftParameter(8);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalBatchControl() {
    // Returning before any id is built gives null for an unset parameter. Existence is validated
    // only when a value is present.
    String idValue = getSoftParameter(9);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalBatchControl = id.getEntity();
    validateSoftEntityExists("historicalBatchControl", 9, id, historicalBatchControl);

    return historicalBatchControl;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureCETDataChange() {
    Bool result = getBooleanSoftParameter(10);

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureIMDDataChange() {
    Bool result = getBooleanSoftParameter(11);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalIMDBatchControl() {
    String idValue = getSoftParameter(12);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalIMDBatchControl = id.getEntity();
    validateSoftEntityExists("historicalIMDBatchControl", 12, id, historicalIMDBatchControl);

    return historicalIMDBatchControl;
  }

  /**
   * Accepts the action; it is not used.
   */
  public void setAction(BusinessObjectActionLookup businessObjectAction) {
  }

  /**
   * Returns the status reason.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    // No status change reason is supplied.
    return null;
  }

  /**
   * Returns the forcePostProcessing flag.
   */
  public boolean getForcePostProcessing() {
    // This always returns false.
    return false;
  }

  /**
   * Validates the parameter types of this algorithm component.
   */
  protected final void validateParameterTypes() {
    // Calling each getter reports missing required values and unknown batch control ids during
    // validation. Any new parameter's getter must be added here.
    getTriggerBoAlgorithmOnMcUpdate();
    getConditionBottomRangeForEstimatedData();
    getConditionTopRangeForEstimatedData();
    getPeriodicEstimationBeginsAtInstallation();
    getConditionBottomRangeForOutage();
    getConditionTopRangeForOutage();
    getConditionBottomRangeForRegular();
    getConditionTopRangeForRegular();
    getCaptureDataChange();
    getHistoricalBatchControl();
    getCaptureCETDataChange();
    getCaptureIMDDataChange();
    getHistoricalIMDBatchControl();
  }
}
