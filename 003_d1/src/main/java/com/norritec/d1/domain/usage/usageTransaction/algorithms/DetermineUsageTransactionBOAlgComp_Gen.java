/*
 * Abstract algorithm-component base for DetermineUsageTransactionBOAlgComp; validateParameterTypes
 * is final and empty, so no parameter types are checked.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class  DetermineUsageTransactionBOAlgComp_Gen extends AbstractAlgorithmComponent implements DetermineUsageTransactionBOAlgComp {

	protected final void validateParameterTypes(){
	}
}
