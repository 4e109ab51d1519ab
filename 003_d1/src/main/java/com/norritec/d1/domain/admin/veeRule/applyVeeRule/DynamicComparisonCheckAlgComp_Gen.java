/*
 * Exposes four string soft parameters: bottom and top range conditions for estimated data and for
 * outage data. Each getter reads its own position (0 to 3). When a value is null, the getter
 * reports it as required using its property name and position, then returns the null if that
 * report returns. Values stay raw strings and none are parsed here.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponentGen ()
 */
public abstract class DynamicComparisonCheckAlgComp_Gen extends AbstractAlgorithmComponent implements DynamicComparisonCheckAlgComp {

	/**
	 * @AlgorithmSoftParameterGen ()
	 */
	public final String getConditionBottomRangeForEstimatedData() {
		String result = getSoftParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_ESTIMATED_DATA_SEQ);

		// A null value is passed to reportRequiredParameter with both the property name and
		// position; an empty string is not treated as missing.
		if (result == null) {
			reportRequiredParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_ESTIMATED_DATA_PROP, DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_ESTIMATED_DATA_SEQ);
		}

		return result;
	}

	/**
	 * @AlgorithmSoftParameterGen ()
	 */
	public final String getConditionTopRangeForEstimatedData() {
		String result = getSoftParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_ESTIMATED_DATA_SEQ);

		if (result == null) {
			reportRequiredParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_ESTIMATED_DATA_PROP, DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_ESTIMATED_DATA_SEQ);
		}

		return result;
	}

	/**
	 * @AlgorithmSoftParameterGen ()
	 */
	public final String getConditionBottomRangeForOutageData() {
		String result = getSoftParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_OUTAGE_DATA_SEQ);

		if (result == null) {
			reportRequiredParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_OUTAGE_DATA_PROP, DynamicComparisonCheckAlgComp_Gen.CONDITION_BOTTOM_RANGE_FOR_OUTAGE_DATA_SEQ);
		}

		return result;
	}

	/**
	 * @AlgorithmSoftParameterGen ()
	 */
	public final String getConditionTopRangeForOutageData() {
		String result = getSoftParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_OUTAGE_DATA_SEQ);

		if (result == null) {
			reportRequiredParameter(DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_OUTAGE_DATA_PROP, DynamicComparisonCheckAlgComp_Gen.CONDITION_TOP_RANGE_FOR_OUTAGE_DATA_SEQ);
		}

		return result;
	}

	/**
	 * Generated method - do not modify.
	 */
	protected final void validateParameterTypes() {
		// Reads the parameters in position order 0, 1, 2, 3, so any reporting happens in that
		// order.
		getConditionBottomRangeForEstimatedData();
		getConditionTopRangeForEstimatedData();
		getConditionBottomRangeForOutageData();
		getConditionTopRangeForOutageData();
	}

	/**
	 * Metadata Fields
	 */
        
	private static final String CONDITION_TOP_RANGE_FOR_OUTAGE_DATA_PROP = "conditionTopRangeForOutageData";
	/**
	 * Each SEQ selects the soft parameter slot and each PROP names it in reports; editing a SEQ
	 * makes its getter read a different slot, e.g. setting this to 0 would return the
	 * estimated-data bottom range.
	 */
	private static final int CONDITION_TOP_RANGE_FOR_OUTAGE_DATA_SEQ = 3;
	private static final String CONDITION_BOTTOM_RANGE_FOR_OUTAGE_DATA_PROP = "conditionBottomRangeForOutageData";
	private static final int CONDITION_BOTTOM_RANGE_FOR_OUTAGE_DATA_SEQ = 2;
	private static final String CONDITION_TOP_RANGE_FOR_ESTIMATED_DATA_PROP = "conditionTopRangeForEstimatedData";
	private static final int CONDITION_TOP_RANGE_FOR_ESTIMATED_DATA_SEQ = 1;
    	private static final String CONDITION_BOTTOM_RANGE_FOR_ESTIMATED_DATA_PROP = "conditionBottomRangeForEstimatedData";
	private static final int CONDITION_BOTTOM_RANGE_FOR_ESTIMATED_DATA_SEQ = 0;
}
