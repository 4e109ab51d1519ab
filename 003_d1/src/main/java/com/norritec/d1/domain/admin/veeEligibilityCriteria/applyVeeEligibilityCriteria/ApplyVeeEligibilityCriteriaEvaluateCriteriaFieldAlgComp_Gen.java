/*
 * Abstract base for the criteria-field evaluation algorithm.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Gen extends AbstractAlgorithmComponent 
implements ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp
{
		
    /**
     * Empty, so no parameter types are checked here.
     */
    protected final void validateParameterTypes() { }
  
}
