/*
 * Converts a list of interval consumption amounts from a source unit and source SPI to a target
 * unit and target SPI. The caller sets the input data, calls invoke, then reads the output data.
 * invoke validates and defaults the input, asks the target unit for a conversion factor and an
 * interval ratio, and compares the two SPIs to pick one of three conversions. Equal SPIs scale
 * each row, a smaller target SPI repeats each row ratio times, and a larger target SPI groups rows
 * while aggregating their amounts and measurement conditions; the first group is shortened when
 * the start does not sit on a target SPI boundary. The output carries the target unit, the target
 * SPI and a start rounded with ROUND_UP.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData_Impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class AxisConversionAlgComp_Impl extends AxisConversionAlgComp_Gen implements AxisConversionAlgorithmSpot {

	/**
	 * Every conversion step reads its settings from this object, and invoke writes defaults back
	 * into it.
	 */
	private AxisConversionInputData axisConversionAlgorithmInputData;
	/**
	 * A new instance is created by each invoke, so this is null until invoke has run.
	 */
	private AxisConversionOutputData axisConversionAlgorithmOutputData;
	/**
	 * Running condition of the group being built in the larger-SPI conversion. Null means the
	 * group has no rows yet, and it is reset after each full group.
	 */
	private String measurementCondition = null;
	/**
	 * Set under processing method NONE when a row's condition differs from the first row of the
	 * current group; that group then gets the input's default condition.
	 */
	private boolean clearMeasurementCondition = false;

	@Override
/**
* Accepts the input data
* @param axisConversionAlgorithmInputData the axisConversionAlgorithmInputData
*/
	public void setAxisConversionAlgorithmInputData(AxisConversionInputData axisConversionAlgorithmInputData) {
		// Must be called before invoke, which both reads this object and writes defaults into it.
		this.axisConversionAlgorithmInputData = axisConversionAlgorithmInputData;
	}

	@Override
/**
* Returns the output data
* @return the axisConversionAlgorithmOutputData
*/
	public AxisConversionOutputData getAxisConversionAlgorithmOutputData() {
		return axisConversionAlgorithmOutputData;
	}

	/**
	 * The invoke method of the algorithm factory calls this.
	 */
	@Override
	public void invoke() {
		if (this.axisConversionAlgorithmInputData.getStartDateTime() == null) {
			addError(MessageRepository.startDateTimeisMissing());
		}
		if (this.axisConversionAlgorithmInputData.getConsumptionList() == null) {
			// To check when list is null
			addError(MessageRepository.consumptionListIsRequired());
		} else if (this.axisConversionAlgorithmInputData.getConsumptionList().size() == 0) {
			// To check when list is empty
			addError(MessageRepository.consumptionListIsRequired());
		}

		// A missing processing method defaults to NONE and a missing peak function to AVERAGE.
		// Both are written back into the input so the helpers below can call them without null
		// checks.
		if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod() == null) {
			this.axisConversionAlgorithmInputData
					.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.NONE);
		}

		if (isNull(this.axisConversionAlgorithmInputData.getPeakAggregationFunction())) {
			this.axisConversionAlgorithmInputData
					.setPeakAggregationFunction(PeakAggregationFunctionLookup.constants.AVERAGE);
		}

		// Runs after the defaults because it calls methods on the peak aggregation function.
		validateInputs();

		UnitOfMeasureD1 targetUom = this.axisConversionAlgorithmInputData.getTargetUom();
		DeriveConversionFactorInputOutputData deriveConversionFactorInputOutputData = null;
		// The conversion factor multiplies every amount, and the interval ratio is used as the
		// repeat count or the group size in the two unequal-SPI paths.
		deriveConversionFactorInputOutputData = targetUom
				.invokeDeriveConversionFactor(this.axisConversionAlgorithmInputData);

		// Axis Conversion with size interval
		this.axisConversionAlgorithmOutputData = AxisConversionOutputData.Factory.newInstance();

		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();

		// If start date & time of interval isn't round to target size it returns the
		// difference
		// between original start date & rounded start date to get proper rounded value
		// out of conversion done between small to large interval
		DateTime roundedStartDttm = iph.roundDateTime(this.axisConversionAlgorithmInputData.getStartDateTime(),
				this.axisConversionAlgorithmInputData.getTargetSpi(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
		// Stays null when the start already sits on a target SPI boundary. Otherwise it holds the
		// seconds from the rounded-down boundary to the start: 10:30 with an hourly target gives
		// 1800.
		Long startDttmRoundedDiff = null;
		if (!roundedStartDttm.equals(this.axisConversionAlgorithmInputData.getStartDateTime())) {
			startDttmRoundedDiff = this.axisConversionAlgorithmInputData.getStartDateTime().difference(roundedStartDttm)
					.getAsSeconds();
		}

		// Equal SPIs scale in place, a smaller target repeats rows, and anything else groups rows.
		if (this.axisConversionAlgorithmInputData.getSourceSpi()
				.compareTo(this.axisConversionAlgorithmInputData.getTargetSpi()) == 0) {
			convertConsumptionToSameSizeInterval(
					this.axisConversionAlgorithmInputData.getConsumptionList(),
					deriveConversionFactorInputOutputData.getConversionFactor());
		} else if (this.axisConversionAlgorithmInputData.getTargetSpi()
				.compareTo(this.axisConversionAlgorithmInputData.getSourceSpi()) == -1) {
			convertConsumptionToSmallSizeInterval(this.axisConversionAlgorithmInputData.getConsumptionList(),
					deriveConversionFactorInputOutputData.getConversionFactor(),
					deriveConversionFactorInputOutputData.getIntervalRatio());
		} else {
			convertConsumptionToLargeSizeInterval(this.axisConversionAlgorithmInputData.getConsumptionList(),
					deriveConversionFactorInputOutputData.getConversionFactor(),
					deriveConversionFactorInputOutputData.getIntervalRatio(), startDttmRoundedDiff);
		}

		// Uses ROUND_UP, whereas the offset above was measured from a ROUND_DOWN boundary.
		DateTime outStartDateTime = iph.roundDateTime(this.axisConversionAlgorithmInputData.getStartDateTime(),
				this.axisConversionAlgorithmInputData.getTargetSpi(), RoundingMethodD1Lookup.constants.ROUND_UP);

		this.axisConversionAlgorithmOutputData.setUom(this.axisConversionAlgorithmInputData.getTargetUom());
		this.axisConversionAlgorithmOutputData.setSpi(this.axisConversionAlgorithmInputData.getTargetSpi());
		this.axisConversionAlgorithmOutputData.setStartDateTime(outStartDateTime);
	}

	/**
	 * Axis conversion when Source SPI IS SAME AS Target SPI
	 * 
	 * @param inputIntervalConsumptionList
	 * @param conversionFactor
	 */
	private void convertConsumptionToSameSizeInterval(
			List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor) {
		List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<>();
		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		String fieldName = "MSRMT_VAL";
		// Each row object is changed in place and then added, so the output holds the input's own
		// objects in input order.
		for (ConsumptionAmountAndConditionData intervalConsumptionData : inputIntervalConsumptionList) {
			// The product uses the MSRMT_VAL rounding context and is then given that field's
			// scale; with factor 2, an amount of 1.5 becomes 3.0 before scaling.
			BigDecimal convertedConsumption = intervalConsumptionData.getConsumptionAmount()
					.multiply(conversionFactor, rh.getContext(fieldName));

			intervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));

			// setting the new value to conversion list
			outputIntervalConsumptionList.add(intervalConsumptionData);
		}

		this.axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
	}

	/**
	 * Axis conversion when Target SPI IS SMALLER THAN Source SPI
	 * 
	 * @param inputIntervalConsumptionList
	 * @param conversionFactor
	 * @param intervalRatio
	 */
	private void convertConsumptionToSmallSizeInterval(
			List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor,
			BigInteger intervalRatio) {
		List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<>();

		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		String fieldName = "MSRMT_VAL";
		for (ConsumptionAmountAndConditionData intervalConsumptionData : inputIntervalConsumptionList) {
			BigDecimal convertedConsumption = intervalConsumptionData.getConsumptionAmount();

			// Non-peak amounts are spread evenly, so 12 with ratio 4 gives 3 per smaller interval.
			// Peak amounts keep their value in every smaller interval.
			if (this.axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity()
					.isDoesNotMeasurePeakQuantity()) {
				convertedConsumption = convertedConsumption.divide(new BigDecimal(intervalRatio),
						rh.getContext(fieldName));
			}

			convertedConsumption = convertedConsumption.multiply(conversionFactor, rh.getContext(fieldName));

			intervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));

			// The same object is appended ratio times, so all copies share one amount and one
			// condition. With ratio 4, two input rows become eight output entries.
			for (int i = 1; i <= intervalRatio.intValue(); i++) {
				outputIntervalConsumptionList.add(intervalConsumptionData);
			}
		}
		this.axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
	}

	/**
	 * Axis conversion when Target SPI IS LARGER THAN Source SPI
	 * 
	 * @param inputIntervalConsumptionList
	 * @param conversionFactor
	 * @param intervalRatio
	 * @param startDttmRoundedDiff
	 */
	private void convertConsumptionToLargeSizeInterval(
			List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor,
			BigInteger intervalRatio, Long startDttmRoundedDiff) {
		List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<>();

		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		String fieldName = "MSRMT_VAL";

		BigDecimal inputIntervalConsumption = null;
		BigDecimal convertedConsumption = new BigDecimal(0);

		int numberOfRows = 0;

		// Source SPI in seconds, compared against the start offset, which is also in seconds.
		Long srcSpi = this.axisConversionAlgorithmInputData.getSourceSpi().getAsSeconds();
		BigInteger firstMsrmtIntervalRatio = null;
		boolean firstMsrmt = false;

		// The first group is shortened only when the offset exceeds one source SPI. With source
		// SPI 900 s, ratio 4 and offset 1800 s, 1800 / 900 = 2, so the first group closes after 4
		// - 2 = 2 rows.
		if (notNull(startDttmRoundedDiff)) {
			if (startDttmRoundedDiff > srcSpi) {
				Long tempRatio = Long.divideUnsigned(startDttmRoundedDiff, srcSpi);
				firstMsrmtIntervalRatio = intervalRatio.subtract(new BigInteger(tempRatio.toString()));
				firstMsrmt = true;
			}
		}

		// Each row updates the running condition and the running amount before the group-close
		// check.
		for (ConsumptionAmountAndConditionData inputIntervalConsumptionData : inputIntervalConsumptionList) {
			numberOfRows++;

			retrieveMeasurementCondition(inputIntervalConsumptionData);
			inputIntervalConsumption = evaluateIntervalConsumption(inputIntervalConsumption,
					inputIntervalConsumptionData.getConsumptionAmount());

			// A group closes when the shortened first group is complete or the row count reaches
			// the ratio. firstMsrmt is cleared on close, so the shorter length applies only to the
			// first group.
			if ((firstMsrmt && notNull(firstMsrmtIntervalRatio)
					&& numberOfRows == firstMsrmtIntervalRatio.intValue()) || numberOfRows == intervalRatio.intValue()) {
				convertedConsumption = inputIntervalConsumption.multiply(conversionFactor, rh.getContext(fieldName));

				if (this.axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity()
						.isMeasurePeakQuantity()
						&& this.axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage()) {
					// Peak averaging divides the summed peaks by the rows in the group: peaks 4, 6,
					// 8 and 2 sum to 20, and 20 / 4 = 5.
					convertedConsumption = convertedConsumption.divide(BigDecimal.valueOf(numberOfRows),
							rh.getContext(fieldName));
				}

				// The closing row becomes the output row and carries the group's converted total;
				// the group's earlier rows are not added.
				inputIntervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));

				// The condition is written after the amount and before the running state is reset,
				// because it reads that state.
				setMeasurementCondition(inputIntervalConsumptionData);
				outputIntervalConsumptionList.add(inputIntervalConsumptionData);

				// Resetting to initial value
				inputIntervalConsumption = null;
				numberOfRows = 0;
				measurementCondition = null;
				clearMeasurementCondition = false;
				firstMsrmt = false;
			}
		}

		// Trailing rows that do not fill a group are dropped unless excess return is requested. A
		// fresh row then holds the amount and the group's condition.
		if (notNull(this.axisConversionAlgorithmInputData.getAxisExcess())
				&& this.axisConversionAlgorithmInputData.getAxisExcess().isReturnExcess() && (numberOfRows != 0)) {
			// Runs only when rows are left over and excess return is requested, so
			// inputIntervalConsumption is non-null here.
			convertedConsumption = inputIntervalConsumption.multiply(conversionFactor, rh.getContext(fieldName));

			if (this.axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity().isMeasurePeakQuantity()
					&& this.axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage()) {
				// Excess peak averages divide by the full ratio, not by the leftover row count.
				// Leftover peaks 4 and 6 with ratio 4 and factor 1 give 10 / 4 = 2.5.
				convertedConsumption = convertedConsumption.divide(new BigDecimal(intervalRatio),
						rh.getContext(fieldName));
			}

			// Create a new entry for the remaining excess consumption
			ConsumptionAmountAndConditionData inputIntervalConsumptionData = new ConsumptionAmountAndConditionData_Impl();
			inputIntervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));
			// The running condition is set first, so under NONE with no mismatch the row keeps the
			// group's first condition; setMeasurementCondition may then overwrite it.
			inputIntervalConsumptionData.setCondition(measurementCondition);

			setMeasurementCondition(inputIntervalConsumptionData);
			outputIntervalConsumptionList.add(inputIntervalConsumptionData);
		}
		this.axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
	}

	/**
	 * Conditions are numeric strings compared as decimals. HIGHEST keeps the larger and LOWEST the
	 * smaller, so 3 and 5 give 5 or 3; any other method keeps the current row's value, and a null
	 * running value yields the current row's condition as is.
	 */
	private String evaluateMeasurementCondition(String tempMeasurementCondition, String currentMeasurementCondition) {
		if (isNull(tempMeasurementCondition)) {
			return currentMeasurementCondition;
		}

		BigDecimal tempMeasuringCondition = new BigDecimal(tempMeasurementCondition);
		BigDecimal currentMeasuringCondition = new BigDecimal(currentMeasurementCondition);

		if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isHighestQuality()) {
			if (currentMeasuringCondition.compareTo(tempMeasuringCondition) > 0) {
				return currentMeasurementCondition;
			} else {
				return tempMeasurementCondition;
			}
		} else if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isLowestQuality()) {
			if (currentMeasuringCondition.compareTo(tempMeasuringCondition) < 0) {
				return currentMeasurementCondition;
			} else {
				return tempMeasurementCondition;
			}
		}

		return currentMeasurementCondition;
	}

	/**
	 * Sums the amounts when checkForPeakOnTargetUom holds, and otherwise keeps the larger value
	 * for MAXIMUM or the smaller for MINIMUM. Amounts 4 then 6 give 10, 6 or 4 respectively.
	 */
	private BigDecimal evaluateIntervalConsumption(BigDecimal intervalConsumption, BigDecimal currentConsumption) {

		// A null running value counts as no value yet, so the next amount replaces it rather
		// than being combined.
		if (isNull(intervalConsumption)) {
			return currentConsumption;
		}

		if (checkForPeakOnTargetUom())
		{
			BigDecimal averageConsumption = intervalConsumption.add(currentConsumption);
			return averageConsumption;
		} else if (this.axisConversionAlgorithmInputData.getPeakAggregationFunction().isMaximum()) {
			if (currentConsumption.compareTo(intervalConsumption) > 0) {
				return currentConsumption;
			}
			return intervalConsumption;
		} else if (this.axisConversionAlgorithmInputData.getPeakAggregationFunction().isMinimum()) {
			if (currentConsumption.compareTo(intervalConsumption) < 0) {
				return currentConsumption;
			}
			return intervalConsumption;
		}

		// Reached only when no sum, maximum or minimum rule applies, so the latest amount replaces
		// the running value.
		return currentConsumption;
	}

	/**
	 * The first row of a group fixes the condition. Under NONE, later rows only flag a mismatch;
	 * under other methods they are folded in through evaluateMeasurementCondition.
	 */
	private void retrieveMeasurementCondition(ConsumptionAmountAndConditionData inputIntervalConsumptionData) {
		if (isNull(measurementCondition)) {
			measurementCondition = inputIntervalConsumptionData.getCondition();
		} else if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isNone()) {
			// A row whose condition is null also counts as a mismatch, since the running condition
			// is non-null in this branch.
			if (!measurementCondition.equals(inputIntervalConsumptionData.getCondition())) {
				clearMeasurementCondition = true;
			}
		} else {
			measurementCondition = evaluateMeasurementCondition(measurementCondition,
					inputIntervalConsumptionData.getCondition());
		}
	}

	/**
	 * Under NONE, a row keeps its own condition unless the group had a mismatch, in which case the
	 * input's default condition replaces it. HIGHEST and LOWEST write the aggregated value, and
	 * any other method leaves the row as it is.
	 */
	private void setMeasurementCondition(ConsumptionAmountAndConditionData inputIntervalConsumptionData) {
		if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isNone()) {
			if (clearMeasurementCondition) {
				inputIntervalConsumptionData
						.setCondition(this.axisConversionAlgorithmInputData.getDefaultMeasurementCondition());
			}
		} else if (this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod()
				.isHighestQuality()
				|| this.axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isLowestQuality()) {
			inputIntervalConsumptionData.setCondition(measurementCondition);
		}
	}

	/**
	 * MAXIMUM and MINIMUM are accepted only when both units measure peak quantity; otherwise an
	 * error carrying the function's language description is added.
	 */
	private void validateInputs() {
		PeakAggregationFunctionLookup peakAggregationFunctionLookup = null;
		peakAggregationFunctionLookup = this.axisConversionAlgorithmInputData.getPeakAggregationFunction();

		if (peakAggregationFunctionLookup.isMaximum() || peakAggregationFunctionLookup.isMinimum()) {
			UnitOfMeasureD1 targetUom = this.axisConversionAlgorithmInputData.getTargetUom();
			UnitOfMeasureD1 sourceUom = this.axisConversionAlgorithmInputData.getSourceUom();

			if (targetUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()
					|| sourceUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
				addError(MessageRepository.peakAggregationFunctionFlagIsMaxOrMinUomCheck(
						peakAggregationFunctionLookup.getLookupValue().fetchLanguageDescription()));
			}
		}
	}

	/**
	 * To check peak conditions with target UOM
	 */
	private boolean checkForPeakOnTargetUom() {
		// Returns true when a group's amounts are summed. That covers non-peak targets, and peak
		// targets under AVERAGE, whose sum is later divided by the row count.
		UnitOfMeasureD1 targetUom = this.axisConversionAlgorithmInputData.getTargetUom();
		if ((this.axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage()
				&& targetUom.getMeasuresPeakQuantity().isMeasurePeakQuantity())
				|| targetUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
			return true;
		} else {
			return false;
		}
	}

}
