/*
 * Gives the log seeder algorithm fixed defaults: no parameters to validate, an action setter that
 * ignores its argument, no status change reason and no forced post-processing, while the subclass
 * supplies the log copying itself.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class LogIMDSeederEntriesAlgComp_Gen extends AbstractAlgorithmComponent
		implements LogIMDSeederEntriesAlgComp {
	public LogIMDSeederEntriesAlgComp_Gen() {
	}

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
