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
 * This is a generated base class for the Update Latest Column DateTime On Measuring Component Algorithm Component
 *
 */
public abstract class UpdateLatestDateTimeOnMeasuringComponentAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateLatestDateTimeOnMeasuringComponentAlgComp {

  /**
   * This field is an entity id field.
   * This is a required parameter.
   */
  public final BusinessObject getIntervalReEstimationActivityBO() {
    // Index 0 is this parameter's position in the algorithm type's parameter list. The name and
    // index passed to the checks below must match it so messages point at the right parameter.
    String idValue = getSoftParameter(0);
    if (idValue == null) {
      // A missing value is reported under the same name and index that were read above.
      reportRequiredParameter("intervalReEstimationActivityBO", 0);
    }

    // The id is built from the raw soft parameter value. validateSoftEntityExists then reports
    // this parameter by name and index when no entity matches the id.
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
    // This follows the index 0 pattern for the scalar re-estimation activity business object at
    // position 1.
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
    // Range bounds are returned as raw strings. Nothing here parses them or compares them with the
    // matching top range.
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
    // This parameter is optional and has no required check, so callers get null when it is not
    // set.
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
    // Although the name says business object, this value stays a plain string. Unlike the entity
    // id parameters, no entity lookup or existence check is made for it.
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
    // This optional string flag is returned unparsed and is null when unset.
    String result = getSoftParameter(11);

    return result;
  }

  /**
   * This field is a string field.
   */
  public final String getConsumptionSyncEnabled() {
    // This optional string flag is returned unparsed and is null when unset.
    String result = getSoftParameter(12);

    return result;
  }

  /**
   * This field is a string field.
   */
  public final String getMaintainMostRecentReading() {
    String result = getSoftParameter(13);

    return result;
  }

  /**
   * This field is an entity id field.
   * This is a required parameter.
   */
  public final BusinessObject getGapConsumptionSyncActivityBO() {
    // Index 14 follows the optional flags at 11 to 13. Parameters are read by position, so
    // inserting one shifts every later index here and in the algorithm type.
    String idValue = getSoftParameter(14);
    if (idValue == null) {
      reportRequiredParameter("gapConsumptionSyncActivityBO", 14);
    }

    BusinessObject_Id id = new BusinessObject_Id(idValue);
    BusinessObject gapConsumptionSyncActivityBO = id.getEntity();
    validateSoftEntityExists("gapConsumptionSyncActivityBO", 14, id, gapConsumptionSyncActivityBO);

    return gapConsumptionSyncActivityBO;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForOutage() {
    // The outage range bounds are required strings and are not compared with each other here.
    String result = getSoftParameter(15);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForOutage", 15);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForOutage() {
    String result = getSoftParameter(16);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForOutage", 16);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionBottomRangeForRegular() {
    String result = getSoftParameter(17);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForRegular", 17);
    }

    return result;
  }

  /**
   * This field is a string field.
   * This is a required parameter.
   */
  public final String getConditionTopRangeForRegular() {
    String result = getSoftParameter(18);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForRegular", 18);
    }

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureDataChange() {
    // This Yes/No parameter is read through the boolean accessor, with no required check.
    Bool result = getBooleanSoftParameter(19);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalBatchControl() {
    // Returning before the id is built means an unset parameter gives null and no lookup is
    // attempted.
    String idValue = getSoftParameter(20);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalBatchControl = id.getEntity();
    // Existence is checked only when a value is configured.
    validateSoftEntityExists("historicalBatchControl", 20, id, historicalBatchControl);

    return historicalBatchControl;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureCETDataChange() {
    Bool result = getBooleanSoftParameter(21);

    return result;
  }

  /**
   * This field is a Yes No field (N, Y).
   */
  public final Bool getCaptureIMDDataChange() {
    Bool result = getBooleanSoftParameter(22);

    return result;
  }

  /**
   * This field is an entity id field.
   * Returns null when the parameter is not set.
   */
  public final BatchControl getHistoricalIMDBatchControl() {
    // This is the same optional pattern as the historical batch control, at index 23.
    String idValue = getSoftParameter(23);
    if (idValue == null) {
      return null;
    }
    BatchControl_Id id = new BatchControl_Id(idValue);
    BatchControl historicalIMDBatchControl = id.getEntity();
    validateSoftEntityExists("historicalIMDBatchControl", 23, id, historicalIMDBatchControl);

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
    // Every getter is called so that each required-value and entity-existence check runs during
    // validation rather than on first use. A new parameter needs its getter added here as well.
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
    getConsumptionSyncEnabled();
    getMaintainMostRecentReading();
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
