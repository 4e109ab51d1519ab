/*
 * Maps the algorithm's four soft parameters by position. Positions 0 and 1 are code strings turned
 * into lookup values: the interval data snapshot and the axis conversion excess. Positions 2 and 3
 * are integer regular bottom and top range conditions. validateParameterTypes touches all four, so
 * both lookups are checked whenever the framework validates parameters.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.IntervalDataSnapshotLookup;

import java.math.BigInteger;

public abstract class GetIntervalDataAlgComp_Gen extends AbstractAlgorithmComponent implements GetIntervalDataAlgComp { 

  public final IntervalDataSnapshotLookup getIntervalDataSnapshot(){
    // Converts the raw string at position 0 into a lookup instance. validateSoftLookup is then
    // given the parameter name and position, which it can use to report a value with no matching
    // lookup.
    String value = getSoftParameter(0);
    IntervalDataSnapshotLookup lookup = (IntervalDataSnapshotLookup) LookupHelper.getLookupInstance(IntervalDataSnapshotLookup.class, value);
    validateSoftLookup("intervalDataSnapshot", 0, lookup); //$NON-NLS-1$
    return lookup;
  }

  public final AxisConversionExcessLookup getAxisConversionExcess(){
    String value = getSoftParameter(1);
    AxisConversionExcessLookup lookup = (AxisConversionExcessLookup) LookupHelper.getLookupInstance(AxisConversionExcessLookup.class, value);
    validateSoftLookup("axisConversionExcess", 1, lookup); //$NON-NLS-1$
    return lookup;
  }

  /**
   * The two integer range conditions carry no required check, so an unset value comes back without
   * being reported.
   */
  public final BigInteger getRegularBottomRangeCondition(){
    BigInteger result = getIntegerSoftParameter(2);

    return result;
  }

  public final BigInteger getRegularTopRangeCondition(){
    BigInteger result = getIntegerSoftParameter(3);

    return result;
  }

  protected final void validateParameterTypes(){
    getIntervalDataSnapshot();
    getAxisConversionExcess();
    getRegularBottomRangeCondition();
    getRegularTopRangeCondition();
  }

}
