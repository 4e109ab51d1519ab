/*
 * Adapts the success response enter status algorithm to the algorithm framework: it ignores the
 * action it is given, reports no status reason and no forced post-processing, and exposes its one
 * soft parameter as the transaction type.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SendSuccessResponseToExternalRequesterAlgComp_Gen extends AbstractAlgorithmComponent implements SendSuccessResponseToExternalRequesterAlgComp {
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

		return null;

	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * @return Transaction Type
	 */
	public final String getTransactionType() {
		String result = getSoftParameter(0);

		return result;
	}

	protected final void validateParameterTypes() {
		// Reading the transaction type is the only parameter handling done here; its value is
		// discarded.
		getTransactionType();
	}
}
