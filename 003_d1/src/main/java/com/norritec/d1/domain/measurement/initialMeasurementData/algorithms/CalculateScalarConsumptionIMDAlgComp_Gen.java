package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated abstract class that is used to extend the developer-owned algorithm
 * component subclass.
 *
 */
public abstract class CalculateScalarConsumptionIMDAlgComp_Gen extends AbstractAlgorithmComponent implements
		CalculateScalarConsumptionIMDAlgComp {

	/**
	 * Only positions 0 and 1 are defined, and both are required; a null value is reported with the
	 * parameter name and its position.
	 */
	private final static String TOP_RANGE_CONDITION_CODE_PARAMETER =
		"topRangeConditionCode";

	private final static String BOTTOM_RANGE_CONDITION_CODE_PARAMETER =
		"bottomRangeConditionCode";

	/**
	 * Return the value of the topRangeConditionCode algorithm soft parameter.
	 */
	public final String getTopRangeConditionCode() {

		String result =
			(String) getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter(TOP_RANGE_CONDITION_CODE_PARAMETER, 0);
		}

		return result;
	}

	/**
	 * Return the value of the bottomRangeConditionCode algorithm soft
	 * parameter.
	 */
	public final String getBottomRangeConditionCode() {

		String result =
			(String) getSoftParameter(1);

		if (result == null) {
			reportRequiredParameter(BOTTOM_RANGE_CONDITION_CODE_PARAMETER, 1);
		}

		return result;
	}

	/**
	 * Validates the soft parameter values by calling the get method of every
	 * soft parameter used by this class; required parameters that are missing
	 * are reported.
	 */
	protected final void validateParameterTypes() {
		// Both getters are called so that each missing required parameter is reported during
		// validation.
		getTopRangeConditionCode();
		getBottomRangeConditionCode();
	}

	/**
	 * The action is ignored by this component.
	 */
	public void setAction(final BusinessObjectActionLookup boAction) {
	}

	/**
	 * No status change reason is provided.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}

}
