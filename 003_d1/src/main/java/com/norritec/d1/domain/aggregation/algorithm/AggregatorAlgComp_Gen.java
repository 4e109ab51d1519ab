package com.norritec.d1.domain.aggregation.algorithm;

/**
 * This has the same thirteen parameters and indexes as the meter communication tracking component.
 * Indexes 0, 11 and 12 are required and 1 to 10 are optional. Unlike that component, this class
 * also defines setAction, getStatusChangeReasonId and getForcePostProcessing.
 */
@SuppressWarnings("serial")
public abstract class AggregatorAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.AggregatorAlgComp {

	/**
	 * Measurement Value Definition
	 * @return String
	 */
	public final String getMeasurementValueDefinition() {

		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("measurementValueDefinition", 0);
		}

		return result;
	}

	/**
	 * Measurement Value Definition 1
	 * @return String
	 */
	public final String getMeasurementValueDefinition1() {

		String result = getSoftParameter(1);

		return result;
	}

	/**
	 * Measurement Value Definition 2
	 * @return String
	 */
	public final String getMeasurementValueDefinition2() {

		String result = getSoftParameter(2);

		return result;
	}

	/**
	 * Measurement Value Definition 3
	 * @return String
	 */
	public final String getMeasurementValueDefinition3() {

		String result = getSoftParameter(3);

		return result;
	}

	/**
	 * Measurement Value Definition 4
	 * @return String
	 */
	public final String getMeasurementValueDefinition4() {

		String result = getSoftParameter(4);

		return result;
	}

	/**
	 * Measurement Value Definition 5
	 * @return String
	 */
	public final String getMeasurementValueDefinition5() {

		String result = getSoftParameter(5);

		return result;
	}

	/**
	 * Measurement Value Definition 6
	 * @return String
	 */
	public final String getMeasurementValueDefinition6() {

		String result = getSoftParameter(6);

		return result;
	}

	/**
	 * Measurement Value Definition 7
	 * @return String
	 */
	public final String getMeasurementValueDefinition7() {

		String result = getSoftParameter(7);

		return result;
	}

	/**
	 * Measurement Value Definition 8
	 * @return String
	 */
	public final String getMeasurementValueDefinition8() {

		String result = getSoftParameter(8);

		return result;
	}

	/**
	 * Measurement Value Definition 9
	 * @return String
	 */
	public final String getMeasurementValueDefinition9() {

		String result = getSoftParameter(9);

		return result;
	}

	/**
	 * Measurement Value Definition 10
	 * @return String
	 */
	public final String getMeasurementValueDefinition10() {

		String result = getSoftParameter(10);

		return result;
	}

	/**
	 * Default Measurement Condition Of Aggregated Measurements
	 * @return String
	 */
	public final String getDefaultMeasurementConditionOfAggregatedMeasurements() {

		String result = getSoftParameter(11);

		if (result == null) {
			reportRequiredParameter("defaultMeasurementConditionOfAggregatedMeasurements", 11);
		}

		return result;
	}

	/**
	 * Apply How To Usage
	 * @return String
	 */
	public final String getApplyHowToUsage() {

		// This is parameter 13 in the interface list. A null is reported by name with index 12.
		String result = getSoftParameter(12);

		if (result == null) {
			reportRequiredParameter("applyHowToUsage", 12);
		}

		return result;
	}

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
		// Calls every getter in index order so that each required parameter is checked. A new
		// parameter getter must be added here.
		getMeasurementValueDefinition();
		getMeasurementValueDefinition1();
		getMeasurementValueDefinition2();
		getMeasurementValueDefinition3();
		getMeasurementValueDefinition4();
		getMeasurementValueDefinition5();
		getMeasurementValueDefinition6();
		getMeasurementValueDefinition7();
		getMeasurementValueDefinition8();
		getMeasurementValueDefinition9();
		getMeasurementValueDefinition10();
		getDefaultMeasurementConditionOfAggregatedMeasurements();
		getApplyHowToUsage();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup boAction) {

	}

	/**
	 * This is used to specify the status change reason.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId() {

		// This is always null, so no status change reason is supplied.
		return null;
	}

	public boolean getForcePostProcessing() {
		// This is always false, so post processing is never forced.
		return false;
	}
}
