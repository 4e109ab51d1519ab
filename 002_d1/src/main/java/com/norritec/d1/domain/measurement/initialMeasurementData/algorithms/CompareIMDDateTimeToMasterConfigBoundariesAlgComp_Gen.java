/*
 * Supplies typed getters for three string soft parameters at positions 0 to 2. Positions 0 and 2
 * are reported as required when null, while position 1 is returned as is. validateParameterTypes
 * reads all three, the action setter ignores its argument, and post-processing is never forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Gen extends AbstractAlgorithmComponent
  implements CompareIMDDateTimeToMasterConfigBoundariesAlgComp
{
  public final String getFailureTransitionCondition()
  {
    String result = (String)getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("failureTransitionCondition",0);
    }

    return result;
  }

  public final String getUseOnlyIMDToDateTime()
  {
    String result = (String)getSoftParameter(1);
    // There is no required check here, so a null means this optional parameter was not set.
    return result;
  }

  public final String getDeferTransitionCondition()
  {
    String result = (String)getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("deferTransitionCondition",2);
    }

    return result;
  }

  protected final void validateParameterTypes()
  {
    getFailureTransitionCondition();

    getUseOnlyIMDToDateTime();

    getDeferTransitionCondition();
  }

  public void setAction(BusinessObjectActionLookup boAction)
  {
  }

  public boolean getForcePostProcessing()
  {
    return false;
  }
}
