/*
 * Supplies the re-estimation algorithm with typed access to its seven soft parameters, read by
 * position 0 through 6. The first five are raw strings that are reported as required when absent.
 * The last two are converted to lookup values and checked with validateSoftLookup.
 * validateParameterTypes calls every getter, so each parameter is checked in one pass.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;

public abstract class ReEstimateIntervalMCAlgComp_Gen extends AbstractAlgorithmComponent implements ReEstimateIntervalMCAlgComp {
  /**
   * Each string getter follows the same pattern: a null soft parameter is passed to
   * reportRequiredParameter with its name and index, and the null is still returned if that call
   * comes back.
   */
  public final String getConditionBottomRangeForEstimated() {
    String result = getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForEstimated", 0);
    }
    return result;
  }

  public final String getConditionTopRangeForEstimated() {
    String result = getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeForEstimated", 1);
    }
    return result;
  }

  public final String getImdSeederBusinessObject() {
    String result = getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("imdSeederBusinessObject", 2);
    }
    return result;
  }

  public final String getConditionForMissingMeasurement() {
    String result = getSoftParameter(3);
    if (result == null) {
      reportRequiredParameter("conditionForMissingMeasurement", 3);
    }
    return result;
  }

  public final String getAdditionalConditionCodeForConsumptionSync() {
    String result = getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("additionalConditionCodeForConsumptionSync", 4);
    }
    return result;
  }

  /**
   * The raw value is mapped to a lookup instance first, and validateSoftLookup then receives the
   * name, the position and the possibly null result.
   */
  public final DataSrcLookup getDataSourceValueforManualIMD() {
    String value = getSoftParameter(5);
    DataSrcLookup lookup = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, value);
    validateSoftLookup("dataSourceValueforManualIMD", 5, lookup);
    return lookup;
  }

  public final com.norritec.d1.api.lookup.YesNoOptionLookup getEstimateOverIMDsInException() {
    String value = getSoftParameter(6);
    com.norritec.d1.api.lookup.YesNoOptionLookup lookup = (com.norritec.d1.api.lookup.YesNoOptionLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.YesNoOptionLookup.class, value);
    validateSoftLookup("estimateOverIMDsInException", 6, lookup);
    return lookup;
  }

  protected final void validateParameterTypes() {
    getConditionBottomRangeForEstimated();
    getConditionTopRangeForEstimated();
    getImdSeederBusinessObject();
    getConditionForMissingMeasurement();
    getAdditionalConditionCodeForConsumptionSync();
    getDataSourceValueforManualIMD();
    getEstimateOverIMDsInException();
  }
  /**
   * Ignores the action; nothing in this class keeps it.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public boolean getForcePostProcessing() {
    return false;
  }
}
