/*
 * Base for that validation algorithm; it declares no soft parameters, so parameter validation
 * checks nothing.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateCreateIMDAlgComp_Gen extends AbstractAlgorithmComponent implements ValidateCreateIMDAlgComp {

	public ValidateCreateIMDAlgComp_Gen() {
	}

	protected final void validateParameterTypes() {
	}
}
