/*
 * Abstract base that joins the framework's algorithm component to the outbound-message-type
 * interface; parameter type validation does nothing.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp_Gen
		extends AbstractAlgorithmComponent implements
		OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp {

	/**
	 * This method performs no operation.
	 */
	protected final void validateParameterTypes() {

	}
}
