package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 *     This algorithm updates the properties about the consumption to be aggregated for the selected 
 *     aggregator MC in order for aggregation to run again.
 * 
 */
public abstract class InitiateAggregatorAlgComp_Gen extends AbstractAlgorithmComponent implements InitiateAggregatorAlgComp {

	public InitiateAggregatorAlgComp_Gen() {
	}

	/**
	 * Nothing to validate: the override horizon days come from a request context variable, not
	 * from an algorithm parameter.
	 */
	protected final void validateParameterTypes() {
		
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		// Dummy method - No implemetnaion required.
	}

	/**
	 * No status change reason is recorded with the transition.
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

}
