/*
 * Exposes eight string soft parameters, read by position 0 to 7, as typed getters for a concrete
 * subclass that performs the check itself. Each getter casts the raw parameter to String and, when
 * it is null, calls reportRequiredParameter with that parameter's name and position before
 * returning the value. validateParameterTypes calls every getter once, so a missing value at any
 * position is reported. The action setter ignores its argument, post-processing is never forced,
 * and no status change reason is supplied.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CheckForForceCompleteSubtractiveIntervalImdAlgComp_Gen extends AbstractAlgorithmComponent
  implements CheckForForceCompleteSubtractiveIntervalImdAlgComp
{
  public final String getBottomConditionRangeValueForRegular()
  {
    // The cast expects a String at position 0; any other non-null type raises a ClassCastException
    // here.
    String result = (String)getSoftParameter(0);
    if (result == null) {
      // Whether reporting ends the call is up to reportRequiredParameter; if it returns, the null
      // is still returned to the caller.
      reportRequiredParameter("bottomConditionRangeValueForRegular",0);
    }

    return result;
  }

  public final String getTopConditionRangeValueForRegular()
  {
    String result = (String)getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("topConditionRangeValueForRegular",1);
    }

    return result;
  }

  public final String getConditionValueForMissing()
  {
    String result = (String)getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("conditionValueForMissing",2);
    }

    return result;
  }

  public final String getDefaultConditionValue()
  {
    String result = (String)getSoftParameter(3);
    if (result == null) {
      reportRequiredParameter("defaultConditionValue",3);
    }

    return result;
  }

  public final String getConditionBottomRangeValueForMissing()
  {
    String result = (String)getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeValueForMissing",4);
    }

    return result;
  }

  public final String getConditionTopRangeValueForMissing()
  {
    String result = (String)getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeValueForMissing",5);
    }

    return result;
  }

  public final String getConditionBottomRangeValueForEstimated()
  {
    String result = (String)getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("conditionBottomRangeValueForEstimated",6);
    }

    return result;
  }

  public final String getConditionTopRangeValueForEstimated()
  {
    String result = (String)getSoftParameter(7);
    if (result == null) {
      reportRequiredParameter("conditionTopRangeValueForEstimated",7);
    }

    return result;
  }

  /**
   * Calling the getters in order 0 to 7 runs the cast and the required check for each position;
   * the returned values are discarded.
   */
  protected final void validateParameterTypes()
  {
    getBottomConditionRangeValueForRegular();
    getTopConditionRangeValueForRegular();
    getConditionValueForMissing();
    getDefaultConditionValue();
    getConditionBottomRangeValueForMissing();
    getConditionTopRangeValueForMissing();
    getConditionBottomRangeValueForEstimated();
    getConditionTopRangeValueForEstimated();
  }

  public void setAction(BusinessObjectActionLookup boAction)
  {
  }

  public boolean getForcePostProcessing()
  {
    return false;
  }

  /**
   * A null result means this component supplies no reason for the status change.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId()
  {
    return null;
  }
}
