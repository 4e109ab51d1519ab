/*
 * Base for the enter-status algorithm that validates device measurements. It has no soft
 * parameters to check, ignores the action, and reports no status change reason and no forced post
 * processing. invoke and the next-status methods are left to subclasses.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateDeviceMeasurementsAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		com.norritec.d1.domain.installation.installEvent.algorithms.ValidateDeviceMeasurementsAlgComp {

	protected final void validateParameterTypes() {

		return;
	}

	public void setAction(BusinessObjectActionLookup boAction) {

		return;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

}
