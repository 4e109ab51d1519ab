/*
 * Abstract base that joins the exception-handler algorithm to the algorithm component; it accepts
 * every parameter type.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeRuleExecExceptionHandlerAlgComp_Gen extends AbstractAlgorithmComponent implements ApplyVeeRuleExecExceptionHandlerAlgComp {


@Override
protected final void validateParameterTypes() {
	
}
}
