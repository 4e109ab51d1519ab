/*
 * Abstract base that supplies fixed answers to the spot members the seeder interface does not
 * declare. Its parameter validation is final and empty.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageTransactionSeederLogEntriesAlgComp_Gen extends AbstractAlgorithmComponent implements UsageTransactionSeederLogEntriesAlgComp {

	/**
	 * No parameters to validate.
	 */
	@Override
	protected final void validateParameterTypes() {
	}

	/**
	 * @return BusinessObjectStatusReason_Id
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// Always null, so no status change reason is given.
		return null;
	}

	/**
	 * @return boolean
	 */
	public boolean getForcePostProcessing() {
		// Always false, so post-processing is never forced.
		return false;
	}

	/**
	 * @param boAction
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		// The action is ignored and kept nowhere.
		return;
	}
}
