/*
 * Abstract base that reads the algorithm's soft parameters by position through typed getters and
 * returns fixed defaults for the remaining enter-status methods. Positions 0 and 1 are required
 * decimals; positions 2 to 4 are optional strings that return null when not set.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class HighQualityCheckVectorBandBasedPerformanceAlgComp_Gen extends AbstractAlgorithmComponent
		implements HighQualityCheckVectorBandBasedPerformanceAlgComp
{
	public HighQualityCheckVectorBandBasedPerformanceAlgComp_Gen() {
		super();
	}

	/**
	 * Required low tolerance parameter.
	 */
	public final BigDecimal getLowTolerance() {
		// Position 0 is read as a decimal; when it is missing, reportRequiredParameter is called
		// with its name and position.
		BigDecimal result = getDecimalSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("lowTolerance", 0);
		}

		return result;
	}

	/**
	 * Required high tolerance parameter.
	 */
	public final BigDecimal getHighTolerance() {
		// Position 1 follows the same rule as the low tolerance.
		BigDecimal result = getDecimalSoftParameter(1);

		if (result == null) {
			reportRequiredParameter("highTolerance", 1);
		}

		return result;
	}

	/**
	 * Suffix of the Measuring Component Id on the IMD.
	 */
	public final String getImdMeasuringComponentIdSuffix() {
		String result = getSoftParameter(2);

		return result;
	}

	/**
	 * The default Bottom Code Range for all Formulas in the Apply Formula.
 *
	 */
	public final String getDefaultBottomRange() {
		// Returns null when position 3 is not configured.
		String result = getSoftParameter(3);

		return result;
	}

	/**
	 * The default Top Code Range for all Formulas in the Apply Formula.
 *
	 */
	public final String getDefaultTopRange() {
		String result = getSoftParameter(4);

		return result;
	}

	/**
	 * Calls every getter once so that checks for all five positions run; the values are discarded.
	 */
	protected final void validateParameterTypes() {
		getLowTolerance();
		getHighTolerance();
		getImdMeasuringComponentIdSuffix();
		getDefaultBottomRange();
		getDefaultTopRange();

	}

	/**
	 * The action is ignored.
	 */
	public void setAction(BusinessObjectActionLookup action) {
	}

	/**
	 * No transition condition, status reason or forced post-processing is supplied: the first two
	 * return null and the last returns false.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		BusinessObjectStatusTransitionConditionLookup result = null;

		return result;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		BusinessObjectStatusReason_Id result = null;

		return result;
	}

	public boolean getForcePostProcessing() {
		boolean result = false;

		return result;
	}
}
