/*
 * Abstract framework base for this component; it has no soft parameters, so validateParameterTypes
 * does nothing.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class GetIntervalTierCalculationAlgComp_Gen extends AbstractAlgorithmComponent implements GetIntervalTierCalculationAlgComp { 

  protected final void validateParameterTypes(){
  }

}
