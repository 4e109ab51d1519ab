/*
 * Partial base that declares no soft parameters, ignores the action, names no status change reason
 * and does not force post-processing; the next-status getters, the setters and invoke are left to
 * the subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CloseOpenExceptionsAlgComp_Gen extends
		AbstractAlgorithmComponent implements CloseOpenExceptionsAlgComp {
	
	protected final void validateParameterTypes() {
	}
	
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}
	
	public boolean getForcePostProcessing() {
		return false;
	}


}
