package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm summarizes the peak quantities across multiple usage periods
 * If there are sub-usages, the summary is added to both the sub-usages and the master usage
 */
public abstract class CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Gen extends AbstractAlgorithmComponent
		implements CreatePeakQuantitiesAcrossUsagePeriodAlgComp {

	/**
	 * Runs only on an actual exit from the status it is plugged into.
	 */
	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * No algorithm parameters are defined, so there is nothing to validate.
	 */
	@Override
	protected final void validateParameterTypes() {
	}

	/**
	 * Access the action that triggered this algorithm spot
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}
}
