package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 *
 * This is a generated base class for the Update Latest Column DateTime On Scalar Measuring Component with Re-Estimation Algorithm Component
 *
 */
public abstract class UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp {

  /**
   * This field is an entity id field.
   * This is a required parameter.
   */
  public final BusinessObject getIntervalReEstimationActivityBO() {
    // These indexes belong to this algorithm type. Up to index 11 the list matches the measuring
    // component variant. That variant's consumptionSyncEnabled and maintainMostRecentReading are
    // absent here, so gapConsumptionSyncActivityBO is 12 rather than 14 and every later index is
    // two lower.
    String idValue = getSoftParameter(0);
    if (idValue == null) {
      reportRequiredParameter("intervalReEstimationActivityBO", 0);
    }

    // The id is built from the raw value. validateSoftEntityExists reports this parameter by name
    // and index when no entity matches.
    BusinessObject_Id id = new BusinessObject_Id(idValue);
    BusinessObject intervalReEstimationActivityBO = id.getEntity();
    validateSoftEntityExists("intervalReEstimationActivityBO", 0, id, intervalReEstimationActivityBO);

    return intervalReEstimationActivityBO;
  }

  /**
   * This field is an entity id field.
   * This is a required parameter.
   */
  public final BusinessObject getScalarReEstimationActivityBO() {
    // This follows the index 0 pattern for the scalar re-estimation activity business object.
    String idValue = getSoftParameter(1);
    if (idValue == null) {
      reportRequiredParameter("scalarReEstimationActivityBO", 1);
    }

    BusinessObject_Id id = new BusinessObject_Id(idValue);
    BusinessObject scalarReEstimationActivityBO = id.getEntity();
    validateSoftEntityExists("scalarReEstimationActivityBO", 1, id, scalarReEstimationActivityBO);

    return scalarReEstimationActivityBO;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getBottomRangeForEstimation() {
    // The estimation range bounds are returned as raw strings and are not compared here.
    String result = getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("bottomRangeForEstimation", 2);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getTopRangeForEstimation() {
    String result = getSoftParameter(3);
    if (result == null) {
      reportRequiredParameter("topRangeForEstimation", 3);
    }

    return result;
  }

  /**
   * This field is a string field.
   */
  public final String getTriggerBoAlgorithmOnMcUpdate() {
    // This parameter is optional and has no required check, so callers get null when it is unset.
    String result = getSoftParameter(4);

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getAdditionalConditionCodeForConsumptionSync() {
    String result = getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("additionalConditionCodeForConsumptionSync", 5);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForEstimatedData() {
    String result = getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForEstimatedData", 6);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForEstimatedData() {
    String result = getSoftParameter(7);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForEstimatedData", 7);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getOutageActivityTypeBusinessObject() {
    // Although the name says business object, this value stays a plain string, with no entity
    // lookup or existence check.
    String result = getSoftParameter(8);
    if (result == null) {
      reportRequiredParameter("outageActivityTypeBusinessObject", 8);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getEstimationSuppressionActivityTypeBO() {
    String result = getSoftParameter(9);
    if (result == null) {
      reportRequiredParameter("estimationSuppressionActivityTypeBO", 9);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getEndOutageActivityWhenNonEstimatedDataReceived() {
    String result = getSoftParameter(10);
    if (result == null) {
      reportRequiredParameter("endOutageActivityWhenNonEstimatedDataReceived", 10);
    }

    return result;
  }

  /**
   * This field is a string field.
   */
  public final String getPeriodicEstimationBeginsAtInstallation() {
    // This optional string is returned unparsed and is null when unset.
    String result = getSoftParameter(11);

    return result;
  }

  /**
   * This field is an entity id field.
   * This is a required parameter.
   */
  public final BusinessObject getGapConsumptionSyncActivityBO() {
    // This entity id is required. A value that names no existing business object is reported under
    // index 12.
    String idValue = getSoftParameter(12);
    if (idValue == null) {
      reportRequiredParameter("gapConsumptionSyncActivityBO", 12);
    }

    BusinessObject_Id id = new BusinessObject_Id(idValue);
    BusinessObject gapConsumptionSyncActivityBO = id.getEntity();
    validateSoftEntityExists("gapConsumptionSyncActivityBO", 12, id, gapConsumptionSyncActivityBO);

    return gapConsumptionSyncActivityBO;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForOutage() {
    String result = getSoftParameter(13);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForOutage", 13);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForOutage() {
    String result = getSoftParameter(14);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForOutage", 14);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForRegular() {
    String result = getSoftParameter(15);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForRegular", 15);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForRegular() {
    String result = getSoftParameter(16);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForRegular", 16);
    }

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureDataChange() {
    // This Yes/No parameter is read through the boolean accessor, with no required check.
    Bool result = getBooleanSoftParameter(17);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalBatchControl() {
    // An unset value gives null before any id is built. Existence is checked only for configured
    // values.
    String idValue = getSoftParameter(18);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalBatchControl = id.getEntity();
    validateSoftEntityExists("historicalBatchControl", 18, id, historicalBatchControl);

    return historicalBatchControl;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureCETDataChange() {
    Bool result = getBooleanSoftParameter(19);

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureIMDDataChange() {
    Bool result = getBooleanSoftParameter(20);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalIMDBatchControl() {
    // This is the same optional pattern as the historical batch control, at index 21.
    String idValue = getSoftParameter(21);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalIMDBatchControl = id.getEntity();
    validateSoftEntityExists("historicalIMDBatchControl", 21, id, historicalIMDBatchControl);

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
    // Every getter is called so missing required values and unknown business object or batch
    // control ids are reported during validation. Keep this list in step with the getters when
    // parameters change.
    getIntervalReEstimationActivityBO();
    getScalarReEstimationActivityBO();
    getBottomRangeForEstimation();
    getTopRangeForEstimation();
    getTriggerBoAlgorithmOnMcUpdate();
    getAdditionalConditionCodeForConsumptionSync();
    getConditionBottomRangeForEstimatedData();
    getConditionTopRangeForEstimatedData();
    getOutageActivityTypeBusinessObject();
    getEstimationSuppressionActivityTypeBO();
    getEndOutageActivityWhenNonEstimatedDataReceived();
    getPeriodicEstimationBeginsAtInstallation();
    getGapConsumptionSyncActivityBO();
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
