/*
 * Gives the algorithm typed, final accessors for its thirteen soft parameters at positions 0 to
 * 12, plus fixed replies to the status-transition hooks. The string getters at positions 1, 2, 4,
 * 5, 6 and 7 call reportRequiredParameter when the value is null, while positions 0 and 3 may be
 * null without a report. The Bool getters read positions 8, 10 and 11 through
 * getBooleanSoftParameter. The batch control getters turn an id string into a BatchControl entity
 * and pass it to validateSoftEntityExists. validateParameterTypes calls every getter once, so all
 * problems are raised in a single pass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Update Measuring Component Latest Date Time from Future Measurements.
 * Provides the soft parameter accessors of the algorithm.
 */

public abstract class UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Gen extends AbstractAlgorithmComponent
  implements UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp {

  /**
   * Optional; a null is returned as is, with no report.
   */
  public final String getTriggerBoAlgorithmOnMcUpdate() {
    String result = getSoftParameter(0);
    return result;
  }

  /**
   * Required, like the other range bounds; after reporting, the method still returns whatever
   * getSoftParameter gave, including null.
   */
  public final String getConditionBottomRangeForEstimatedData() {
    String result = getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForEstimatedData", 1);
    }
    return result;
  }

  public final String getConditionTopRangeForEstimatedData() {
    String result = getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForEstimatedData", 2);
    }
    return result;
  }

  /**
   * Optional, like position 0.
   */
  public final String getPeriodicEstimationBeginsAtInstallation() {
    String result = getSoftParameter(3);
    return result;
  }

  public final String getConditionBottomRangeForOutage() {
    String result = getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForOutage", 4);
    }
    return result;
  }

  public final String getConditionTopRangeForOutage() {
    String result = getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForOutage", 5);
    }
    return result;
  }

  public final String getConditionBottomRangeForRegular() {
    String result = getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForRegular", 6);
    }
    return result;
  }

  public final String getConditionTopRangeForRegular() {
    String result = getSoftParameter(7);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForRegular", 7);
    }
    return result;
  }

  /**
   * Read as Bool rather than String, so the value goes through getBooleanSoftParameter's
   * conversion.
   */
  public final Bool getCaptureDataChange() {
    Bool result = getBooleanSoftParameter(8);
    return result;
  }

  /**
   * An empty parameter yields null with no lookup. Otherwise the id is resolved to an entity and
   * checked against the id it came from.
   */
  public final BatchControl getHistoricalBatchControl() {
    String idValue = getSoftParameter(9);
    BatchControl historicalBatchControl;
    if (idValue == null) {
      historicalBatchControl = null;
    }
    else {
      BatchControl_Id id = new BatchControl_Id(idValue);
      historicalBatchControl = (id.getEntity());
      // Receives the name, the position 9, the id and the possibly null entity, so a missing batch
      // control can be reported under this parameter.
      validateSoftEntityExists("historicalBatchControl", 9, id, (BusinessEntity) historicalBatchControl);
    }
    return historicalBatchControl;
  }

  public final Bool getCaptureCETDataChange() {
    Bool result = getBooleanSoftParameter(10);
    return result;
  }

  public final Bool getCaptureIMDDataChange() {
    Bool result = getBooleanSoftParameter(11);
    return result;
  }

  /**
   * Works the same as getHistoricalBatchControl, but for position 12.
   */
  public final BatchControl getHistoricalIMDBatchControl() {
    String idValue = getSoftParameter(12);
    BatchControl historicalIMDBatchControl;
    if (idValue == null) {
      historicalIMDBatchControl = null;
    }
    else {
      BatchControl_Id id = new BatchControl_Id(idValue);
      historicalIMDBatchControl = (id.getEntity());
      validateSoftEntityExists("historicalIMDBatchControl", 12, id, (BusinessEntity) historicalIMDBatchControl);
    }
    return historicalIMDBatchControl;
  }

  /**
   * The return values are discarded; each getter is called only so that its required-parameter and
   * entity checks run.
   */
  protected final void validateParameterTypes() {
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

  /**
   * Do nothing for this algorithm.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  /**
   * Returns null as default.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    // The transition gets no status change reason from this algorithm.
    return null;
  }

  /**
   * This algorithm does not perform processing after the state transition.
   */
  public boolean getForcePostProcessing() {
    // Returns false at all times, so no post-processing is forced.
    return false;
  }
}
