/*
 * Abstract framework base for this component; no soft parameters exist, so validateParameterTypes
 * checks nothing.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class GetItemCountsAndConsumptionAlgComp_Gen extends AbstractAlgorithmComponent implements GetItemCountsAndConsumptionAlgComp { 

  protected final void validateParameterTypes(){
  }

}
