/*
 * Abstract base that ties the component interface to AbstractAlgorithmComponent, and its final,
 * empty validateParameterTypes checks no parameter types.
 */
package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateVectorMathAlgComp_Gen extends
		AbstractAlgorithmComponent implements ValidateVectorMathAlgComp {

	protected final void validateParameterTypes() {
	}
		

}
