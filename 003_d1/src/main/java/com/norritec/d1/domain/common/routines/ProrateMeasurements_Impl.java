/*
 * Prorates a measured value linearly over time. The value recorded at the current measurement is
 * scaled by the share of the previous-to-current interval that has passed by the prorate time,
 * then rounded into a new output object. Both public methods copy the input into instance fields,
 * validate them and compute the same ratio. They differ only in how the result is scaled: by the
 * MSRMT_VAL field or by a digit count from the input. The fields carry one call's input between
 * the private helpers, so initializeMemberVariable must run before validateInputParameters and
 * before the arithmetic.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.ProrateMeasurementsInputData;
import com.norritec.d1.domain.common.data.ProrateMeasurementsOutputData;

public class ProrateMeasurements_Impl extends GenericBusinessComponent implements ProrateMeasurements {
	/**
	 * Per-call copies of the input, overwritten on every public call and read by the validation
	 * and proration steps.
	 */
	private DateTime	previousMeasurementDateTime;
	private DateTime	currentMeasurementDateTime;
	private BigDecimal	currentMeasurementValue;
	private DateTime	prorateMeasurementDateTime;
	/**
	 * Field name passed to the rounding helper in prorateMeasurements to set the scale of the
	 * result.
	 */
	private String		fieldName	= "MSRMT_VAL";

	@Override
	public ProrateMeasurementsOutputData prorateMeasurements(final ProrateMeasurementsInputData prorateMeasurementsInputData) {
		initializeMemberVariable(prorateMeasurementsInputData);
		validateInputParameters();
		// Worked example: previous 00:00, current 01:00, prorate 00:15 and value 12 give 3600 and
		// 900 seconds, a ratio of 0.25 and a prorated value of 3.0. Validation rejects a previous
		// time equal to the current time, which keeps this divisor from being zero.
		final long elapsedTimeBetwActualMeasurements = currentMeasurementDateTime.difference(previousMeasurementDateTime)
				.getAsSeconds();
		final long elapsedTimeFromProrateMeasurements = prorateMeasurementDateTime.difference(
				previousMeasurementDateTime).getAsSeconds();
		// Boxing the numerator as a Double forces floating-point division; with two longs,
		// 900/3600 would truncate to 0.
		final double proratedMeasurementMeasurmentRatio = new Double(elapsedTimeFromProrateMeasurements)
				/ elapsedTimeBetwActualMeasurements;
		final double proratedMeasurementMeasurment = proratedMeasurementMeasurmentRatio
				* currentMeasurementValue.doubleValue();
		final ProrateMeasurementsOutputData prorateMeasurementsOutputData = ProrateMeasurementsOutputData.Factory.newInstance();
		final RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		prorateMeasurementsOutputData.setCurrentMeasurementValue(roundingHelper.scaleValue(fieldName, new BigDecimal(
				proratedMeasurementMeasurment)));

		return prorateMeasurementsOutputData;
	}

	@Override
	public ProrateMeasurementsOutputData prorateMeasurementsRounding(
			final ProrateMeasurementsInputData prorateMeasurementsInputData) {
		// Same steps and ratio as prorateMeasurements; only the final scaling differs.
		initializeMemberVariable(prorateMeasurementsInputData);
		validateInputParameters();
		final long elapsedTimeBetwActualMeasurements = currentMeasurementDateTime.difference(previousMeasurementDateTime)
				.getAsSeconds();
		final long elapsedTimeFromProrateMeasurements = prorateMeasurementDateTime.difference(
				previousMeasurementDateTime).getAsSeconds();
		final double proratedMeasurementMeasurmentRatio = new Double(elapsedTimeFromProrateMeasurements)
				/ elapsedTimeBetwActualMeasurements;
		final double proratedMeasurementMeasurment = proratedMeasurementMeasurmentRatio
				* currentMeasurementValue.doubleValue();
		final ProrateMeasurementsOutputData prorateMeasurementsOutputData = ProrateMeasurementsOutputData.Factory.newInstance();
		final RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		// rounds to the number of decimal digits given in the input
		prorateMeasurementsOutputData.setCurrentMeasurementValue(roundingHelper.scaleValue(
				prorateMeasurementsInputData.getNumberOfDigitsRight(), new BigDecimal(proratedMeasurementMeasurment)));

		return prorateMeasurementsOutputData;
	}

	private void initializeMemberVariable(final ProrateMeasurementsInputData prorateMeasurementsInputData) {
		this.previousMeasurementDateTime = prorateMeasurementsInputData.getPreviousMeasurementDateTime();
		this.currentMeasurementDateTime = prorateMeasurementsInputData.getCurrentMeasurementDateTime();
		this.currentMeasurementValue = prorateMeasurementsInputData.getCurrentMeasurementValue();
		this.prorateMeasurementDateTime = prorateMeasurementsInputData.getProrateMeasurementDateTime();
	}

	/**
	 * Reports one error for any missing date time, one for a missing value, and one for each
	 * ordering rule: previous must not be after the prorate time and must be strictly before the
	 * current time.
	 */
	private void validateInputParameters() {
		if (isNull(previousMeasurementDateTime) || isNull(currentMeasurementDateTime) || isNull(prorateMeasurementDateTime)) {
			addError(MessageRepository.requiredFieldAllMesurements());
		}
		if (isNull(currentMeasurementValue)) {
			addError(MessageRepository.requiredFieldCurrentMeasurementValue());
		}
		if (previousMeasurementDateTime.isAfter(prorateMeasurementDateTime)) {
			addError(MessageRepository.previousMsrmtShouldLessThanProrateMsrmt());
		}
		if (previousMeasurementDateTime.isAfter(currentMeasurementDateTime)
				|| previousMeasurementDateTime.equals(currentMeasurementDateTime)) {
			addError(MessageRepository.previousMsrmtShouldLessThanCurrentMsrmt());
		}

	}

}
