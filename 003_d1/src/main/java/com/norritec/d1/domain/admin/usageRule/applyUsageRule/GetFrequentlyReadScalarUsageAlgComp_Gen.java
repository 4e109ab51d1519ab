/*
 * Exposes four integer soft parameters as range conditions, read by position 0 to 3. The first two
 * are the regular bottom and top bounds; the last two are the estimate bottom and top bounds.
 * validateParameterTypes calls every getter once.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class GetFrequentlyReadScalarUsageAlgComp_Gen extends AbstractAlgorithmComponent implements GetFrequentlyReadScalarUsageAlgComp { 

  /**
   * Unlike the required parameters in GetScalarAlgComp_Gen, no getter here reports a missing
   * value; the caller receives it unchanged and must handle null.
   */
  public final BigInteger getRegularBottomRangeCondition(){
    BigInteger result = getIntegerSoftParameter(0);

    return result;
  }

  public final BigInteger getRegularTopRangeCondition(){
    BigInteger result = getIntegerSoftParameter(1);

    return result;
  }

  public final BigInteger getEstimateBottomRangeCondition(){
    BigInteger result = getIntegerSoftParameter(2);

    return result;
  }

  public final BigInteger getEstimateTopRangeConditionRange(){
    BigInteger result = getIntegerSoftParameter(3);

    return result;
  }

  protected final void validateParameterTypes(){
    getRegularBottomRangeCondition();
    getRegularTopRangeCondition();
    getEstimateBottomRangeCondition();
    getEstimateTopRangeConditionRange();
  }

}
