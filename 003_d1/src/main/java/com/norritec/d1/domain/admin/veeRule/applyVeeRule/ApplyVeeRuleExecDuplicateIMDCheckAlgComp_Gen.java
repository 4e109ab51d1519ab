/*
 * Abstract base for that component, whose final validateParameterTypes is empty, so no parameter
 * types are checked.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Gen extends AbstractAlgorithmComponent implements ApplyVeeRuleExecDuplicateIMDCheckAlgComp {

	/**
	 * No parameters to validate.
	 */
	protected final void validateParameterTypes(){
	}
}
