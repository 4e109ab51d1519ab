/*
 * Gives the band-based check typed access to its four positional soft parameters. The low and high
 * tolerances, at positions 0 and 1, are required decimals, and a missing one is reported through
 * reportRequiredParameter. The bottom and top ranges, at positions 2 and 3, are optional strings.
 * validateParameterTypes reads all four. The remaining spot methods return fixed defaults: no
 * action handling, no next-status condition, no status reason, and no forced post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class HighQualityCheckVectorBandBasedAlgComp_Gen extends AbstractAlgorithmComponent implements HighQualityCheckVectorBandBasedAlgComp {

	public final BigDecimal getLowTolerance() {
		// BigDecimal here is the ICU class, not java.math; callers must use that type.
		BigDecimal result = getDecimalSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("lowTolerance", 0);
		}
		return result;
	}

	public final BigDecimal getHighTolerance() {
		BigDecimal result = getDecimalSoftParameter(1);
		if (result == null) {
			reportRequiredParameter("highTolerance", 1);
		}
		return result;
	}

	public final String getDefaultBottomRange() {
		String result = getSoftParameter(2);
		return result;
	}

	public final String getDefaultTopRange() {
		String result = getSoftParameter(3);
		return result;
	}

	protected final void validateParameterTypes() {
		getLowTolerance();
		getHighTolerance();
		getDefaultBottomRange();
		getDefaultTopRange();
	}

	public void setAction(BusinessObjectActionLookup boAction) {
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
	
	
}
