/*
 * Supplies the fail-parent algorithm's parameter access and fixed spot answers: the discard reason
 * comes from soft parameter 0, and validation reads it once.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FailParentActivityAlgComp_Gen
	extends
		AbstractAlgorithmComponent
	implements
		FailParentActivityAlgComp
{

	public final String getDiscardReason(){
		String result;
		result = getSoftParameter(0);
		return result;
	}

	protected final void validateParameterTypes(){
		getDiscardReason();
	}

	public FailParentActivityAlgComp_Gen(){
	}

	/**
	 * The action is ignored, the status change reason is always null and post processing is never
	 * forced.
	 */
	public void setAction(BusinessObjectActionLookup boAction){
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId(){
		return null;
	}

	public boolean getForcePostProcessing(){
		return false;
	}
}
