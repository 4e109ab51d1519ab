/*
 * Reads the algorithm's ten soft parameters by position, 0 to 9, converting each to its own type.
 * Positions 0 and 1 are required integers. Positions 2 to 4 are plain strings and position 5 is a
 * Bool. Positions 6 and 7 are codes resolved into lookup values. Positions 8 and 9 are optional
 * integer range conditions. validateParameterTypes calls every getter in position order, so the
 * required checks and lookup validations run whenever the framework validates the configuration.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.StartMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.StopMeasurementSearchOptionLookup;

import java.math.BigInteger;

public abstract class GetScalarAlgComp_Gen extends AbstractAlgorithmComponent implements GetScalarAlgComp { 

  public final BigInteger getStartEstimateRange(){
    BigInteger result = getIntegerSoftParameter(0);

    // A missing start estimate range is reported as a required parameter under its name and
    // position 0. The null value is still returned, so callers after validation must not assume it
    // is set.
    if(result == null) {
      reportRequiredParameter("startEstimateRange", 0);
    }
    return result;
  }

  public final BigInteger getEndEstimateRange(){
    BigInteger result = getIntegerSoftParameter(1);

    if(result == null) {
      reportRequiredParameter("endEstimateRange", 1);
    }
    return result;
  }

  /**
   * Positions 2 to 4 are returned as raw strings with no required check and no lookup validation.
   */
  public final String getCheckMeasurementSchedulesThruDateOption(){
    String result = getSoftParameter(2);

    return result;
  }

  public final String getCharTypeToIdentifySummaryAccountUsageSubscriptions(){
    String result = getSoftParameter(3);

    return result;
  }

  public final String getCharValueToIdentifySummaryAccountUsageSubscriptions(){
    String result = getSoftParameter(4);

    return result;
  }

  public final Bool getFindMeasurementsWithinUSStartStopDay(){
    Bool result = getBooleanSoftParameter(5);

    return result;
  }

  /**
   * Resolves the raw code at position 6 into a lookup instance; validateSoftLookup is given the
   * parameter name and position, which it can use to report a code with no matching lookup.
   * Position 7 follows the same steps.
   */
  public final StartMeasurementSearchOptionLookup getStartMeasurementSearchOption(){
    String value = getSoftParameter(6);
    StartMeasurementSearchOptionLookup lookup = (StartMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(StartMeasurementSearchOptionLookup.class, value);
    validateSoftLookup("startMeasurementSearchOption", 6, lookup); //$NON-NLS-1$
    return lookup;
  }

  public final StopMeasurementSearchOptionLookup getStopMeasurementSearchOption(){
    String value = getSoftParameter(7);
    StopMeasurementSearchOptionLookup lookup = (StopMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(StopMeasurementSearchOptionLookup.class, value);
    validateSoftLookup("stopMeasurementSearchOption", 7, lookup); //$NON-NLS-1$
    return lookup;
  }

  public final BigInteger getRegularBottomRangeCondition(){
    BigInteger result = getIntegerSoftParameter(8);

    return result;
  }

  public final BigInteger getRegularTopRangeCondition(){
    BigInteger result = getIntegerSoftParameter(9);

    return result;
  }

  /**
   * Getter results are discarded; the calls exist only for their required-parameter reports and
   * lookup checks.
   */
  protected final void validateParameterTypes(){
    getStartEstimateRange();
    getEndEstimateRange();
    getCheckMeasurementSchedulesThruDateOption();
    getCharTypeToIdentifySummaryAccountUsageSubscriptions();
    getCharValueToIdentifySummaryAccountUsageSubscriptions();
    getFindMeasurementsWithinUSStartStopDay();
    getStartMeasurementSearchOption();
    getStopMeasurementSearchOption();
    getRegularBottomRangeCondition();
    getRegularTopRangeCondition();
  }

}
