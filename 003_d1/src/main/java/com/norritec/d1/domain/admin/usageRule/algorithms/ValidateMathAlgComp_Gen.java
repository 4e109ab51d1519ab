package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/*
 * This is the generated superclass for the ValidateMathAlgComp class.  It is extended
 * by this application stack to introduce any enhancements specific to this
 * application stack.
 */
public abstract class ValidateMathAlgComp_Gen extends AbstractAlgorithmComponent implements ValidateMathAlgComp {

	/**
	 * Final and empty, so this algorithm declares no parameter types and subclasses cannot add
	 * checks here.
	 */
	@Override
	protected final void validateParameterTypes() {
	}


}
