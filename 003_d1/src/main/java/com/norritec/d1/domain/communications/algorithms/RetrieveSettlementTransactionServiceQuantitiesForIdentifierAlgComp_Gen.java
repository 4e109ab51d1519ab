/*
 * Abstract base linking the algorithm component superclass to its interface; because no soft
 * parameters are declared, validation has nothing to check.
 */
package com.norritec.d1.domain.communications.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp_Gen extends
	AbstractAlgorithmComponent implements RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp {

	protected final void validateParameterTypes() {
	}

}
