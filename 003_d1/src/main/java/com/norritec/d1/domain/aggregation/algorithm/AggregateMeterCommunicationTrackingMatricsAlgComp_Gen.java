package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Reads thirteen soft parameters with zero-based indexes. Indexes 0, 11 and 12 are required and 1
 * to 10 are optional. Being abstract, this class leaves getStatusChangeReasonId,
 * getForcePostProcessing, setAction and the status methods to AbstractAlgorithmComponent or the
 * concrete subclass.
 */
@SuppressWarnings("serial")
public abstract class AggregateMeterCommunicationTrackingMatricsAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.AggregateMeterCommunicationTrackingMatricsAlgComp {

	/**
	 * Measurement Value Definition
	 * @return String
	 */
	public final String getMeasurementValueDefinition() {

		String result = getSoftParameter(0);

		if (result == null) {
			// A null value is reported as a missing required parameter, by name and zero-based
			// index.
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

		// This is parameter 13 in the interface list and is required, like indexes 0 and 11.
		String result = getSoftParameter(12);

		if (result == null) {
			reportRequiredParameter("applyHowToUsage", 12);
		}

		return result;
	}

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
		// Reads all thirteen parameters in index order, so the three required ones are checked
		// together. New parameter getters belong here.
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
}
