/*
 * Reads this algorithm's two soft parameters by position and gives fixed answers to the
 * status-transition callbacks that need nothing here. validateParameterTypes reads both
 * parameters, so a value of the wrong type is reported through the normal getters.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.IntervalScalarLookup;

import java.math.BigInteger;

public abstract class PeriodicEstimationAlgComp_Gen extends AbstractAlgorithmComponent
  implements PeriodicEstimationAlgComp
{
  public final BigInteger getNumberOfDays()
  {
    // Soft parameter position 0 holds the day count as an integer.
    BigInteger result = getIntegerSoftParameter(0);

    return result;
  }

  public final IntervalScalarLookup getMcTypeToProcessFirst() {
    String value = getSoftParameter(1);
    IntervalScalarLookup lookup = (IntervalScalarLookup)LookupHelper.getLookupInstance(IntervalScalarLookup.class, value);

    // Checks the lookup found for position 1, reporting it under the name mcTypeToProcessFirst.
    validateSoftLookup("mcTypeToProcessFirst", 1, lookup);
    return lookup;
  }

  protected final void validateParameterTypes() {
    getNumberOfDays();

    getMcTypeToProcessFirst();
  }

  /**
   * The action is ignored.
   */
  public void setAction(BusinessObjectActionLookup boAction)
  {
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId()
  {
    // No status change reason is supplied.
    return null;
  }

  public boolean getForcePostProcessing()
  {
    return false;
  }
}
