/*
 * Abstract base for the outbound communication cancel algorithm. It exposes the algorithm's one
 * soft parameter, the discard reason, and gives no-op defaults for the other spot methods.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CancelOutstandingOutboundCommunicationsAlgComp_Gen extends AbstractAlgorithmComponent implements CancelOutstandingOutboundCommunicationsAlgComp {

	protected final void validateParameterTypes() {
		getDiscardReason();
	}

	public final String getDiscardReason() {
		// Index 0 is the discard reason; validateParameterTypes reads it and ignores the value.
		String result = getSoftParameter(0);
		return result;
	}

	// Default Implementation
	public void setAction(BusinessObjectActionLookup boAction){
	}

	// Default Implementation
	public BusinessObjectStatusReason_Id getStatusChangeReasonId(){
		return null;
	}

	// Default Implementation
	public boolean getForcePostProcessing(){
		return false;
	}
}
