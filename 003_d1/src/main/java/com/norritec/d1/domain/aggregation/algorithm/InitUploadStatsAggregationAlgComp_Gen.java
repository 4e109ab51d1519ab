/*
 * Abstract base that fixes answers the algorithm never varies: no parameter type checks, the
 * action is ignored, no status reason is given, and post-processing is not forced.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

@SuppressWarnings("unused")
abstract public class InitUploadStatsAggregationAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements InitUploadStatsAggregationAlgComp {
	/**
	 * Being final and empty, subclasses cannot add parameter checks.
	 */
	@Override
	final protected void validateParameterTypes() {
	}
	
	public void setAction(BusinessObjectActionLookup boAction) {
		// doesn't matter what the action is, the algorithm should work the same
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// No reason is attached to the status change.
		return null;
	}
	
	@Override
	public boolean getForcePostProcessing() {
		return false;
	}
}
