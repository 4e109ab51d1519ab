package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Reads 22 soft parameters. Indexes 0 to 19 are range pairs, with the top at the even index and
 * the bottom at the next odd one. The pairs are Regular 0/1, Estimated 2/3, No Read (Outage) 4/5,
 * No Read (Other) 6/7, Missing 8/9, Misc Condition 1 10/11, Misc Condition 2 12/13, and To Treat
 * As Missing 1 to 3 at 14/15, 16/17 and 18/19. Index 20 is required and index 21 is optional.
 */
@SuppressWarnings("serial")
public abstract class AggregateMeasurementCountAndQuantityAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.AggregateMeasurementCountAndQuantityAlgComp {

	/**
	 * Condition Top Range For Regular
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForRegular() {

		// This is read through the integer accessor and returned as a BigInteger. No range
		// parameter is checked for presence, so each one is null when not configured.
		java.math.BigInteger result = getIntegerSoftParameter(0);

		return result;
	}

	/**
	 * Condition Bottom Range For Regular
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForRegular() {

		java.math.BigInteger result = getIntegerSoftParameter(1);

		return result;
	}

	/**
	 * Condition Top Range For Estimated
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForEstimated() {

		java.math.BigInteger result = getIntegerSoftParameter(2);

		return result;
	}

	/**
	 * Condition Bottom Range For Estimated
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForEstimated() {

		java.math.BigInteger result = getIntegerSoftParameter(3);

		return result;
	}

	/**
	 * Condition Top Range For No Read (Outage)
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForNoReadOutage() {

		java.math.BigInteger result = getIntegerSoftParameter(4);

		return result;
	}

	/**
	 * Condition Bottom Range For No Read (Outage)
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForNoReadOutage() {

		java.math.BigInteger result = getIntegerSoftParameter(5);

		return result;
	}

	/**
	 * Condition Top Range For No Read (Other)
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForNoReadOther() {

		java.math.BigInteger result = getIntegerSoftParameter(6);

		return result;
	}

	/**
	 * Condition Bottom Range For No Read (Other)
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForNoReadOther() {

		java.math.BigInteger result = getIntegerSoftParameter(7);

		return result;
	}

	/**
	 * Condition Top Range For Missing
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForMissing() {

		java.math.BigInteger result = getIntegerSoftParameter(8);

		return result;
	}

	/**
	 * Condition Bottom Range For Missing
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForMissing() {

		java.math.BigInteger result = getIntegerSoftParameter(9);

		return result;
	}

	/**
	 * Condition Top Range For Misc Condition 1
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForMiscCondition1() {

		java.math.BigInteger result = getIntegerSoftParameter(10);

		return result;
	}

	/**
	 * Condition Bottom Range For Misc Condition 1
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForMiscCondition1() {

		java.math.BigInteger result = getIntegerSoftParameter(11);

		return result;
	}

	/**
	 * Condition Top Range For Misc Condition 2
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeForMiscCondition2() {

		java.math.BigInteger result = getIntegerSoftParameter(12);

		return result;
	}

	/**
	 * Condition Bottom Range For Misc Condition 2
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeForMiscCondition2() {

		java.math.BigInteger result = getIntegerSoftParameter(13);

		return result;
	}

	/**
	 * Condition Top Range To Treat As Missing 1
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeToTreatAsMissing1() {

		java.math.BigInteger result = getIntegerSoftParameter(14);

		return result;
	}

	/**
	 * Condition Bottom Range To Treat As Missing 1
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeToTreatAsMissing1() {

		java.math.BigInteger result = getIntegerSoftParameter(15);

		return result;
	}

	/**
	 * Condition Top Range To Treat As Missing 2
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeToTreatAsMissing2() {

		java.math.BigInteger result = getIntegerSoftParameter(16);

		return result;
	}

	/**
	 * Condition Bottom Range To Treat As Missing 2
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeToTreatAsMissing2() {

		java.math.BigInteger result = getIntegerSoftParameter(17);

		return result;
	}

	/**
	 * Condition Top Range To Treat As Missing 3
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionTopRangeToTreatAsMissing3() {

		java.math.BigInteger result = getIntegerSoftParameter(18);

		return result;
	}

	/**
	 * Condition Bottom Range To Treat As Missing 3
	 * @return BigInteger
	 */
	public final java.math.BigInteger getConditionBottomRangeToTreatAsMissing3() {

		java.math.BigInteger result = getIntegerSoftParameter(19);

		return result;
	}

	/**
	 * Condition For New Aggregated Measurements
	 * @return String
	 */
	public final String getConditionForNewAggregatedMeasurements() {

		// This is the only parameter here checked for a value. A null is reported by name with
		// index 20, and the value read is still returned.
		String result = getSoftParameter(20);

		if (result == null) {
			reportRequiredParameter("conditionForNewAggregatedMeasurements", 20);
		}

		return result;
	}

	/**
	 * Include User Edited Measure
	 * @return String
	 */
	public final String getIncludeUserEditedMeasure() {

		// This is kept as a String through the plain accessor, unlike the integer range parameters
		// before it.
		String result = getSoftParameter(21);

		return result;
	}

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
		// Calls every getter in index order, so all twenty range values go through the integer
		// accessor and index 20 is checked. A new parameter getter must be added here as well.
		getConditionTopRangeForRegular();
		getConditionBottomRangeForRegular();
		getConditionTopRangeForEstimated();
		getConditionBottomRangeForEstimated();
		getConditionTopRangeForNoReadOutage();
		getConditionBottomRangeForNoReadOutage();
		getConditionTopRangeForNoReadOther();
		getConditionBottomRangeForNoReadOther();
		getConditionTopRangeForMissing();
		getConditionBottomRangeForMissing();
		getConditionTopRangeForMiscCondition1();
		getConditionBottomRangeForMiscCondition1();
		getConditionTopRangeForMiscCondition2();
		getConditionBottomRangeForMiscCondition2();
		getConditionTopRangeToTreatAsMissing1();
		getConditionBottomRangeToTreatAsMissing1();
		getConditionTopRangeToTreatAsMissing2();
		getConditionBottomRangeToTreatAsMissing2();
		getConditionTopRangeToTreatAsMissing3();
		getConditionBottomRangeToTreatAsMissing3();
		getConditionForNewAggregatedMeasurements();
		getIncludeUserEditedMeasure();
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
