package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Generated abstract class that is used to extend the developer-owned algorithm
 * component subclass.
 *
 */
public abstract class CalculateScalarConsumptionAndPrepareIMDAlgComp_Gen extends AbstractAlgorithmComponent implements
		CalculateScalarConsumptionAndPrepareIMDAlgComp {

	/**
	 * Names used only when reporting a missing required parameter; each is paired with its soft
	 * parameter position, 0 and 1.
	 */
	private final static String TOP_RANGE_CONDITION_CODE_PARAMETER =
		"topRangeConditionCode";

	private final static String BOTTOM_RANGE_CONDITION_CODE_PARAMETER =
		"bottomRangeConditionCode";

	/**
	 * Return the value of the topRangeConditionCode algorithm soft parameter.
	 */
	public final String getTopRangeConditionCode() {

		// Soft parameters are read by position. Positions 0 and 1 are required and reported when
		// null; positions 2 to 7 are optional and are returned as read.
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
	 * Return the value of the default condition value algorithm soft parameter.
	 */
	public final String getDefaultConditionValue() {

		String result =
			(String) getSoftParameter(2);

		return result;
	}

	/**
	 * Return the value of the max days to correct historical read for rollover
	 * algorithm soft parameter.
	 */
	public final BigInteger getMaxDaystoCorrectHistReadForRollover() {

		// Position 3 is read through the integer accessor, unlike the other positions, which are
		// read as strings.
		BigInteger result =
			 (BigInteger) getIntegerSoftParameter(3);

		return result;
	} 
	
	/**
	 * Return the value of the estimate top range condition algorithm soft parameter.
	 */
	public final String getEstimateTopRangeCondition() {

		String result =
			(String) getSoftParameter(4);

		return result;
	}

	/**
	 * Return the value of the estimate bottom range condition algorithm soft
	 * parameter.
	 */
	public final String getEstimateBottomRangeCondition() {

		String result =
			(String) getSoftParameter(5);
		return result;
	}

	/**
	 * Return the value of the estimated start read To Do type algorithm soft parameter.
	 */
	public final String getEstimatedStartReadToDoType() {

		String result =
			(String) getSoftParameter(6);

		return result;
	}

	/**
	 * Return the value of the estimated start read To Do role algorithm soft parameter.
	 */
	public final String getEstimatedStartReadToDoRole() {

		String result =
			(String) getSoftParameter(7);

		return result;
	}

	/**
	 * Validates the soft parameter values by calling the get method of every
	 * soft parameter used by this class; required parameters that are missing
	 * are reported.
	 */
	protected final void validateParameterTypes() {
		// Calling every getter reports each missing required parameter at positions 0 and 1; the
		// optional getters only read their values.
		getTopRangeConditionCode();
		getBottomRangeConditionCode();
		getDefaultConditionValue();
		getMaxDaystoCorrectHistReadForRollover();
		getEstimateTopRangeCondition();
		getEstimateBottomRangeCondition();
		getEstimatedStartReadToDoType();
		getEstimatedStartReadToDoRole();
		
	}

	/**
	 * The action is ignored, so this component behaves the same for every business object action.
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
