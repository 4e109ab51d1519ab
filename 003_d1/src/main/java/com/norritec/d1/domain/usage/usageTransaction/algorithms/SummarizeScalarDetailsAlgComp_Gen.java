/*
 * Declares no soft parameters for the scalar details summarizing algorithm, so validation checks
 * nothing.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SummarizeScalarDetailsAlgComp_Gen extends
		AbstractAlgorithmComponent implements SummarizeScalarDetailsAlgComp {

protected final void validateParameterTypes(){  
}
}
