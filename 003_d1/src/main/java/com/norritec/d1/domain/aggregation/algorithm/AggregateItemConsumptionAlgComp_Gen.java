package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Reads the twelve soft parameters of the item consumption algorithm. Indexes are zero-based, so
 * parameter 12 in the interface list is index 11. Only indexes 0 and 11 are checked for a value;
 * indexes 1 to 10 are optional.
 */
@SuppressWarnings("serial")
public abstract class AggregateItemConsumptionAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.AggregateItemConsumptionAlgComp {

	/**
	 * {@inheritDoc}
	 */
	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup boAction) {

	}

	/**
	 * Measurement Value Definition
	 * @return String
	 */
	public final String getMeasurementValueDefinition() {

		String result = getSoftParameter(0);

		// A null value is reported as a missing required parameter, by name and zero-based index.
		// The value read is then returned unchanged.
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

		// This is optional and is null when not configured. Indexes 1 to 10 hold Measurement Value
		// Definition 1 to 10.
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

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
		// Calls every getter in index order, so each parameter is read and the required ones are
		// checked. A new parameter getter must be added here too.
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
	}

	/**
	 * This is always false, so post processing is never forced by this algorithm.
	 */
	@Override
	public boolean getForcePostProcessing() {
		return false;
	}
}
