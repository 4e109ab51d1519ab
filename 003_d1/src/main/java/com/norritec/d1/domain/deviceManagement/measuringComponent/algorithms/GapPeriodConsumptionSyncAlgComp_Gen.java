/*
 * Reads the algorithm's seven soft parameters by position, 0 through 6, and checks each one. The
 * four string parameters at positions 0 to 3 are reported as required when absent. The three
 * lookup parameters at positions 4 to 6 are turned from their stored string code into lookup
 * instances and then validated. validateParameterTypes calls each getter in turn, so every
 * parameter goes through its check.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.McToReEstFirstLookup;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class GapPeriodConsumptionSyncAlgComp_Gen
  extends AbstractAlgorithmComponent
  implements GapPeriodConsumptionSyncAlgComp {
  /**
   * Position 0 is read as a string. A null value is reported under the name
   * conditionBottomRangeForEstimated with the same position, and a present value is returned as
   * stored.
   */
  public final String getConditionBottomRangeForEstimated() {
    String result = (String) getSoftParameter(0);

    if (result == null) {
      reportRequiredParameter("conditionBottomRangeForEstimated", 0);
    }
    return result;
  }

  public final String getConditionTopRangeForEstimated() {
    String result = (String) getSoftParameter(1);

    if (result == null) {
      reportRequiredParameter("conditionTopRangeForEstimated", 1);
    }
    return result;
  }

  public final String getImdSeederBusinessObject() {
    String result = (String) getSoftParameter(2);

    if (result == null) {
      reportRequiredParameter("imdSeederBusinessObject", 2);
    }
    return result;
  }

  public final String getConditionForMissingMeasurement() {
    String result = (String) getSoftParameter(3);

    if (result == null) {
      reportRequiredParameter("conditionForMissingMeasurement", 3);
    }
    return result;
  }

  /**
   * LookupHelper maps the string stored at position 4 to a McToReEstFirstLookup instance.
   * validateSoftLookup then checks that result under the name mcToReEstFirst. Positions 5 and 6
   * follow the same pattern with their own lookup classes.
   */
  public final McToReEstFirstLookup getMcToReEstFirst() {
    String value = (String) getSoftParameter(4);

    McToReEstFirstLookup lookup = (McToReEstFirstLookup)
      LookupHelper.getLookupInstance(McToReEstFirstLookup.class, value);

    validateSoftLookup("mcToReEstFirst", 4, lookup);

    return lookup;
  }

  public final DataSrcLookup getDataSourceValueforManualIMD() {
    String value = (String) getSoftParameter(5);

    DataSrcLookup lookup = (DataSrcLookup)
      LookupHelper.getLookupInstance(DataSrcLookup.class, value);

    validateSoftLookup("dataSourceValueforManualIMD", 5, lookup);

    return lookup;
  }

  public final YesNoOptionLookup getEstimateOverIMDsInException() {
    String value = (String) getSoftParameter(6);

    YesNoOptionLookup lookup = (YesNoOptionLookup)
      LookupHelper.getLookupInstance(YesNoOptionLookup.class, value);

    validateSoftLookup("estimateOverIMDsInException", 6, lookup);

    return lookup;
  }

  /**
   * The action passed in is not kept, so it has no effect on this component.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  /**
   * Always false, so this component never asks for forced post-processing.
   */
  public boolean getForcePostProcessing() {
    return false;
  }

  /**
   * Calls every getter in position order, so each required check and each lookup check runs.
   */
  protected final void validateParameterTypes() {
    getConditionBottomRangeForEstimated();
    getConditionTopRangeForEstimated();
    getImdSeederBusinessObject();
    getConditionForMissingMeasurement();
    getMcToReEstFirst();
    getDataSourceValueforManualIMD();
    getEstimateOverIMDsInException();
  }
}
