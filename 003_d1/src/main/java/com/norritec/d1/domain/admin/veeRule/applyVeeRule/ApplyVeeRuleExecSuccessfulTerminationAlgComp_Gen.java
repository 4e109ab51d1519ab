/*
 * Abstract base that joins the successful-termination algorithm to the algorithm component; it
 * accepts every parameter type.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeRuleExecSuccessfulTerminationAlgComp_Gen extends AbstractAlgorithmComponent implements ApplyVeeRuleExecSuccessfulTerminationAlgComp {


@Override
protected final void validateParameterTypes() {
	
}
}
