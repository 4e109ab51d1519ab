/*
 * Exposes two optional integer soft parameters, the regular bottom and top range conditions, at
 * positions 0 and 1; validateParameterTypes reads both once.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class GetTOUMappedUsageAlgComp_Gen extends AbstractAlgorithmComponent implements GetTOUMappedUsageAlgComp { 

  /**
   * No required check is made, so an unset bottom or top bound reaches the caller as returned by
   * getIntegerSoftParameter.
   */
  public final BigInteger getRegularBottomRangeCondition(){
    BigInteger result = getIntegerSoftParameter(0);

    return result;
  }

  public final BigInteger getRegularTopRangeCondition(){
    BigInteger result = getIntegerSoftParameter(1);

    return result;
  }

  protected final void validateParameterTypes(){
    getRegularBottomRangeCondition();
    getRegularTopRangeCondition();
  }

}
