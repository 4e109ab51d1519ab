/*
 * Abstract base that joins the framework's algorithm component class to the interface; with no
 * soft parameters declared, its parameter check does nothing.
 */
package com.norritec.d1.domain.communications.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RetrieveSettlementTransactionSQsForContractAlgComp_Gen extends
	AbstractAlgorithmComponent implements RetrieveSettlementTransactionSQsForContractAlgComp {

	protected final void validateParameterTypes() {
	}

}
