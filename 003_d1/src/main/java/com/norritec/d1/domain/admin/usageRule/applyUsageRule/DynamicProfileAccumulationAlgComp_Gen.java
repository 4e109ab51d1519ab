/*
 * Abstract framework base for this component; it declares no soft parameters, so
 * validateParameterTypes has nothing to check.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DynamicProfileAccumulationAlgComp_Gen extends AbstractAlgorithmComponent implements DynamicProfileAccumulationAlgComp { 

  protected final void validateParameterTypes(){
  }

}
