/*
 * Declares no soft parameters, so validateParameterTypes has nothing to check and does nothing.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScalarReplacementRuleAlgComp_Gen extends AbstractAlgorithmComponent implements ScalarReplacementRuleAlgComp{

  
  
    protected final void validateParameterTypes()
    {
    }
  
}
