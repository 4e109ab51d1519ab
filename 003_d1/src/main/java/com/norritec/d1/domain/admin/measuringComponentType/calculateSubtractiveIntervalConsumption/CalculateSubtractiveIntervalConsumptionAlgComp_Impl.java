/*
 * Computes interval consumption from a series of cumulative readings (current reading minus prior
 * reading), or works back from a supplied consumption to the reading, and writes the results into
 * the caller's interval list in place. invoke first checks the measuring component, the dial count
 * and the start-read settings, then loads the soft parameters, then walks the list in order. The
 * first entry is measured against the configured start read, and each later entry against
 * priorInterval, the last entry that carried a usable reading. Differences pass through rollover
 * checks, multipliers and rounding. Problems go to addError or are collected as exceptions in the
 * output data. Both setters must be called before invoke.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.measuringComponentType.conditionMapping.ConditionMapping;
import com.norritec.d1.domain.admin.measuringComponentType.conditionMapping.ConditionMappingInputData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * This algorithm will calculate consumption or back into readings based on the information supplied.
 */
public class CalculateSubtractiveIntervalConsumptionAlgComp_Impl extends
		CalculateSubtractiveIntervalConsumptionAlgComp_Gen implements
		CalculateSubtractiveIntervalConsumptionAlgorithmSpot {
	private final static Logger logger = LoggerFactory
			.getLogger(CalculateSubtractiveIntervalConsumptionAlgComp_Impl.class);
	/**
	 * Key passed to roundingHelper for both the scale and the division context, so every
	 * constant-based step rounds the same way.
	 */
	private String measurementFieldName = "MSRMT_VAL";
	/**
	 * Supplies all flags, constants, start-read values and the interval length; it is only read,
	 * never written.
	 */
	private CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData;
	/**
	 * Holds the interval list; invoke overwrites each entry's fields with the processed values, so
	 * this object is also the main result.
	 */
	private CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData;
	/**
	 * Stays null until addException first runs, so the getter returns null when no exception was
	 * raised.
	 */
	private CalculateSubtractiveIntervalConsumptionOutputData calculateSubtractiveIntervalConsumptionOutputData;
	/**
	 * Non-blank factor codes from soft parameters 1 to 5, in that order; calculateByFactorConstant
	 * applies them one after another.
	 */
	private List<String> multiplierFactorValuesList;
	/**
	 * Only the exact value "Y" turns on rounding to the measuring component's digits-right count
	 * in applyMultipliers and backIntoReading.
	 */
	private String roundupConsumptionBasedOnMCsNumberOfDigitsRight;
	/**
	 * Lower bound, inclusive, of the condition range that isConditionMissing treats as missing; it
	 * is parsed as a BigInteger on every check.
	 */
	private String bottomRangeForMissingMsrmtCond;
	private String topRangeForMissingMsrmtCond;
	/**
	 * Condition written when an interval has neither a reading nor a quantity and default
	 * conditions are on.
	 */
	private String missingMsrmtCondValue;
	/**
	 * Loaded from the measuring component id in validateHardParameters; later supplies
	 * digits-right for rounding and the context for factor lookups.
	 */
	private MeasuringComponent mc;
	private BigInteger numberOfDials;
	/**
	 * Register capacity, 10 to the power of the dial count; for example 4 dials give 10000, so
	 * readings run from 0 to 9999. It is set only when a dial count is supplied.
	 */
	private BigDecimal maxDial;
	/**
	 * Running baseline for subsequent intervals; it is recreated at the start of each invoke and
	 * updated only when an interval yields an acceptable reading.
	 */
	private SubtractiveIntervalListData priorInterval;
	private RoundingHelper roundingHelper = RoundingHelper.Factory
			.newInstance();
	private ConditionMapping conditionMapping = ConditionMapping.Factory
			.newInstance();
	/**
	 * Shared by every mapCondition call; validateHardParameters sets its component, interval
	 * length and gap flag once, and the prior interval is set again just before each mapping.
	 */
	private ConditionMappingInputData conditionMappingInput = ConditionMappingInputData.Factory
			.newInstance();

	/**
	 * Set algorithm data.
	 */
	@Override
	public void setCalculateSubtractiveIntervalConsumptionInputData(
			CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData) {
		// Must run before invoke, which reads this data for every validation and calculation.
		this.calculateSubtractiveIntervalConsumptionInputData = calculateSubtractiveIntervalConsumptionInputData;
	}

	/**
	 * Set algorithm data.
	 */
	@Override
	public void setCalculateSubtractiveIntervalConsumptionInputOutputData(
			CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData) {
		// The list inside this object is modified in place by invoke.
		this.calculateSubtractiveIntervalConsumptionInputOutputData = calculateSubtractiveIntervalConsumptionInputOutputData;
	}

	/**
	 * Firstly, validate hard parameters and retrieve soft parameters. Then loop
	 * through subtractive interval list and perform necessary calculation
	 * according to given information.
	 */
	@Override
	public void invoke() {
		// Main calculation logic
		validateHardParameters();
		// Soft parameters are read after the hard checks; the multiplier and rounding settings
		// must be loaded before any interval calls applyMultipliers.
		retrieveSoftParameters();
		List<SubtractiveIntervalListData> intervalList = calculateSubtractiveIntervalConsumptionInputOutputData
				.getSubtractiveIntervalList();
		// A null or empty list leaves everything untouched and no output data is created.
		if (intervalList != null && intervalList.size() != 0) {
			int index = 0;
			// A fresh baseline per run, so readings from an earlier invoke never carry over.
			priorInterval = SubtractiveIntervalListData.Factory.newInstance();
			for (SubtractiveIntervalListData data : intervalList) {
				// Logic to deal with subtractive interval list data
				SubtractiveIntervalListData currentInterval = SubtractiveIntervalListData.Factory
						.newInstance();
				// Process the firstInterval
				if (index == 0) {
					currentInterval = processFirstInterval(data);
					// The reading becomes the new baseline in three cases: it is non-zero; it is
					// zero but its condition lies outside the missing range; or it is zero and
					// calculate-for-gap is Yes. A zero that stands for a missing reading fails all
					// three.
					if ((currentInterval.getReading() != null)
							&& (currentInterval.getReading().compareTo(
									BigDecimal.ZERO) != 0)
							|| (((currentInterval.getReading() != null) && (currentInterval
									.getReading().compareTo(BigDecimal.ZERO) == 0))
									&& !isConditionMissing(currentInterval
											.getReadingCondition()))
							|| (((currentInterval.getReading() != null)
									&& (currentInterval.getReading()
											.compareTo(BigDecimal.ZERO) == 0)
									&& (calculateSubtractiveIntervalConsumptionInputData
											.getCalculateForGap() != null) && calculateSubtractiveIntervalConsumptionInputData
									.getCalculateForGap().isYes()))) {
						priorInterval.setReading(currentInterval.getReading());
						priorInterval.setReadingCondition(currentInterval
								.getReadingCondition());
						priorInterval.setReadingDateTime(currentInterval
								.getReadingDateTime());
					} else {
						// A first entry with no usable reading falls back to the start read, so
						// the second entry is measured from the start read instead of from a
						// placeholder zero.
						priorInterval
								.setReading(calculateSubtractiveIntervalConsumptionInputData
										.getStartRead());
						priorInterval
								.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
										.getStartReadCondition());
						priorInterval
								.setReadingDateTime(calculateSubtractiveIntervalConsumptionInputData
										.getStartReadDateTime());
					}
				}
				// Process the subsequent interval
				else {
					// Unlike the first entry, there is no fallback here: when the reading is
					// unusable, priorInterval keeps the last good reading, and the next entry is
					// compared against it across the gap.
					currentInterval = processSubsequentInterval(data);
					if ((currentInterval.getReading() != null)
							&& (currentInterval.getReading().compareTo(
									BigDecimal.ZERO) != 0)
							|| (((currentInterval.getReading() != null) && (currentInterval
									.getReading().compareTo(BigDecimal.ZERO) == 0))
									&& !isConditionMissing(currentInterval
											.getReadingCondition()))
							|| (((currentInterval.getReading() != null)
									&& (currentInterval.getReading()
											.compareTo(BigDecimal.ZERO) == 0)
									&& (calculateSubtractiveIntervalConsumptionInputData
											.getCalculateForGap() != null) && calculateSubtractiveIntervalConsumptionInputData
									.getCalculateForGap().isYes()))) {
						priorInterval.setReading(currentInterval.getReading());
						priorInterval.setReadingCondition(currentInterval
								.getReadingCondition());
						priorInterval.setReadingDateTime(currentInterval
								.getReadingDateTime());
					}
				}
				// Update exist data block with new values which have handled
				// above.
				data.setSequence(currentInterval.getSequence());
				data.setReadingDateTime(currentInterval.getReadingDateTime());
				data.setReading(currentInterval.getReading());
				data.setReadingCondition(currentInterval.getReadingCondition());
				data.setQuantity(currentInterval.getQuantity());
				data.setFinalCondition(currentInterval.getFinalCondition());
				index++;

			}
		}
	}

	@Override
	public CalculateSubtractiveIntervalConsumptionInputOutputData getCalculateSubtractiveIntervalConsumptionInputOutputData() {
		// The same object that was passed in, now holding the processed interval list.
		return calculateSubtractiveIntervalConsumptionInputOutputData;
	}

	@Override
	public CalculateSubtractiveIntervalConsumptionOutputData getCalculateSubtractiveIntervalConsumptionOutputData() {
		// Null unless at least one rollover or negative-consumption exception was recorded.
		return calculateSubtractiveIntervalConsumptionOutputData;
	}

	/**
	 * Retrieve soft parameters' values and add to above temporary objects.
	 */
	private void retrieveSoftParameters() {
		// The list is rebuilt on each call, so factor codes do not pile up across invocations.
		multiplierFactorValuesList = new ArrayList<String>();
		if (!isBlankOrNull(getMultiplierFactor1())) {
			checkMultiplierFactorValue(getMultiplierFactor1());
		}
		checkMultiplierFactorValue(getMultiplierFactor2());
		checkMultiplierFactorValue(getMultiplierFactor3());
		checkMultiplierFactorValue(getMultiplierFactor4());
		checkMultiplierFactorValue(getMultiplierFactor5());
		roundupConsumptionBasedOnMCsNumberOfDigitsRight = getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
		bottomRangeForMissingMsrmtCond = getBottomRangeForMissingMsrmtCond();
		topRangeForMissingMsrmtCond = getTopRangeForMissingMsrmtCond();
		// Used when both the reading and the quantity of an interval are absent.
		missingMsrmtCondValue = getMissingMsrmtCondValue();
	}

	/**
	 * To check if condition is missing.
	 */
	private boolean isConditionMissing(String condition) {
		// A null condition always counts as missing.
		if (condition == null) {
			return true;
		}
		// Condition and bounds are compared as whole numbers; a non-numeric value makes new
		// BigInteger throw NumberFormatException.
		BigInteger conditionInteger = new BigInteger(condition);
		BigInteger bottomInteger = new BigInteger(
				bottomRangeForMissingMsrmtCond);
		BigInteger topInteger = new BigInteger(topRangeForMissingMsrmtCond);
		// Both bounds are inclusive; for example, with bounds 10 and 20, conditions "10", "15" and
		// "20" are missing and "21" is not.
		if ((bottomInteger.compareTo(conditionInteger) <= 0)
				&& (topInteger.compareTo(conditionInteger) >= 0)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Process first interval reading data
	 */
	private SubtractiveIntervalListData processFirstInterval(
			SubtractiveIntervalListData subtractiveInterval) {
		// Works on a copy so the input entry keeps its supplied values until invoke writes the
		// results back.
		SubtractiveIntervalListData processedData = SubtractiveIntervalListData.Factory
				.newInstance();
		processedData.setSequence(subtractiveInterval.getSequence());
		processedData.setReadingDateTime(subtractiveInterval
				.getReadingDateTime());
		processedData.setQuantity(subtractiveInterval.getQuantity());
		processedData.setFinalCondition(subtractiveInterval.getFinalCondition());
		processedData.setReading(subtractiveInterval.getReading());
		processedData.setReadingCondition(subtractiveInterval
				.getReadingCondition());

		// With nothing supplied, the interval is filled with a zero reading and zero quantity;
		// only blank conditions are overwritten with the missing-condition value.
		if (isNull(subtractiveInterval.getReading())
				&& isNull(subtractiveInterval.getQuantity())) {
			processedData.setReading(BigDecimal.ZERO);
			processedData.setQuantity(BigDecimal.ZERO);
			// If read cannot be validated or starting conditions needed add
			// starting conditions
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getDefaultConditions() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getDefaultConditions().isYes()) {
				if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
					processedData.setReadingCondition(missingMsrmtCondValue);
				}
				if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
					processedData.setFinalCondition(missingMsrmtCondValue);
				}
			}
			return processedData;
		} else if (subtractiveInterval.getReading() != null
				&& isNull(subtractiveInterval.getQuantity())) {
			// Reading only: the reading is first checked against the dial capacity.
			validateReading(subtractiveInterval.getReading());
			// If still null then according to first read indicator's value to
			// do some calculation.
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getFirstReadIndicator() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getFirstReadIndicator().isYes()) {
				// When the first read indicator is Yes, this reading is the starting point itself,
				// so its consumption is zero by definition.
				processedData.setQuantity(BigDecimal.ZERO);
				// If read cannot be validated or starting conditions needed add
				// starting conditions
				if ((calculateSubtractiveIntervalConsumptionInputData
						.getDefaultConditions() != null)
						&& calculateSubtractiveIntervalConsumptionInputData
								.getDefaultConditions().isYes()) {
					if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
						processedData
								.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
										.getDefaultConditionValue());
					}
					if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
						processedData
								.setFinalCondition(calculateSubtractiveIntervalConsumptionInputData
										.getDefaultConditionValue());
					}
				}
			} else {
				// Otherwise the configured start read acts as the interval before the first one.
				SubtractiveIntervalListData priorToFirstData = SubtractiveIntervalListData.Factory
						.newInstance();
				priorToFirstData
						.setReading(calculateSubtractiveIntervalConsumptionInputData
								.getStartRead());
				priorToFirstData
						.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadCondition());
				priorToFirstData
						.setReadingDateTime(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadDateTime());
				// If read cannot be validated or starting conditions needed add
				// starting conditions
				if ((calculateSubtractiveIntervalConsumptionInputData
						.getDefaultConditions() != null)
						&& calculateSubtractiveIntervalConsumptionInputData
								.getDefaultConditions().isYes()) {
					if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
						processedData
								.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
										.getDefaultConditionValue());
					}
					if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
						// The final condition is derived by the condition mapping from the start
						// read and this interval, while the reading condition takes the plain
						// default value.
						conditionMappingInput
								.setPriorSubtractiveIntervalData(priorToFirstData);
						conditionMapping.mapCondition(conditionMappingInput,
								processedData);
					}
				}
				// When the start read is not exactly one interval earlier and gaps are not to be
				// calculated, the consumption is set to zero instead of spreading a multi-interval
				// difference onto one entry.
				if (!isPriorIntervalOneSPIBeforeCurrent(
						priorToFirstData.getReadingDateTime(),
						processedData.getReadingDateTime())
						&& ((calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap() == null) || !calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap().isYes())) {
					processedData.setQuantity(BigDecimal.ZERO);
				}
				// If one SPI apart, then calculate consumption and validate
				// read.
				else {
					calculateConsumptionAndValidateRead(priorToFirstData,
							processedData);
				}
			}
			return processedData;
		} else if (isNull(subtractiveInterval.getReading())
				&& subtractiveInterval.getQuantity() != null) {
			// Quantity only: a first reading must exist to anchor later readings, so a Yes first
			// read indicator makes this an error, and the reading stays null.
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getFirstReadIndicator() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getFirstReadIndicator().isYes()) {
				addError(MessageRepository.firstReadMustContainReading());
			} else {
				SubtractiveIntervalListData priorToFirstData = SubtractiveIntervalListData.Factory
						.newInstance();
				priorToFirstData
						.setReading(calculateSubtractiveIntervalConsumptionInputData
								.getStartRead());
				priorToFirstData
						.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadCondition());
				priorToFirstData
						.setReadingDateTime(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadDateTime());

				// Here the roles are swapped compared with the reading-only case: the final
				// condition gets the default value and the reading condition is mapped.
				if ((calculateSubtractiveIntervalConsumptionInputData
						.getDefaultConditions() != null)
						&& calculateSubtractiveIntervalConsumptionInputData
								.getDefaultConditions().isYes()) {
					// If read cannot be validated or starting conditions needed
					// add starting conditions
					if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
						processedData
								.setFinalCondition(calculateSubtractiveIntervalConsumptionInputData
										.getDefaultConditionValue());
					}
					// If read cannot be validated or starting conditions needed
					// add starting conditions
					if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
						conditionMappingInput
								.setPriorSubtractiveIntervalData(priorToFirstData);
						conditionMapping.mapCondition(conditionMappingInput,
								processedData);
					}
				}
				// Only an adjacent start read, or calculate-for-gap, lets the reading be worked
				// out from the quantity; otherwise the reading stays null and the supplied
				// quantity is kept.
				if (isPriorIntervalOneSPIBeforeCurrent(
						priorToFirstData.getReadingDateTime(),
						processedData.getReadingDateTime())
						|| ((calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap() != null) && calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap().isYes())) {
					calculateConsumptionAndValidateRead(priorToFirstData,
							processedData);
				}
			}
			return processedData;
		} else if (subtractiveInterval.getReading() != null
				&& subtractiveInterval.getQuantity() != null) {
			// Both supplied: the reading is checked against the dial capacity, then the quantity
			// is checked.
			validateReading(subtractiveInterval.getReading());
			// If the reading and the quantity are both supplied then for the
			// first interval the quantity must be zero.
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getFirstReadIndicator() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getFirstReadIndicator().isYes()) {
				// For a first reading, the supplied quantity must be exactly zero; for example,
				// 0.0 passes the compareTo check and 5 raises the mismatch error.
				if (subtractiveInterval.getQuantity().compareTo(BigDecimal.ZERO) != 0) {
					addError(MessageRepository
							.suppliedConsumptionDoesNotMatchCalculatedConsumption(subtractiveInterval
									.getReadingDateTime()));
				}
			}
			// If the interval is not a first interval the consumption will be
			// calculated and compared to what supplied.
			else {
				SubtractiveIntervalListData priorToFirstData = SubtractiveIntervalListData.Factory
						.newInstance();
				priorToFirstData
						.setReading(calculateSubtractiveIntervalConsumptionInputData
								.getStartRead());
				priorToFirstData
						.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadCondition());
				priorToFirstData
						.setReadingDateTime(calculateSubtractiveIntervalConsumptionInputData
								.getStartReadDateTime());
				// The supplied quantity is checked against the start read only when the two are
				// adjacent or gaps are calculated; otherwise it is accepted as supplied.
				if (isPriorIntervalOneSPIBeforeCurrent(
						priorToFirstData.getReadingDateTime(),
						processedData.getReadingDateTime())
						|| ((calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap() != null) && calculateSubtractiveIntervalConsumptionInputData
								.getCalculateForGap().isYes())) {
					calculateConsumptionAndValidateRead(priorToFirstData,
							processedData);
				}
			}
		}
		return processedData;

	}

	/**
	 * Process normal subtractive interval reading data, not first record any
	 * more.
	 */
	private SubtractiveIntervalListData processSubsequentInterval(
			SubtractiveIntervalListData subtractiveInterval) {
		// Mirrors processFirstInterval, but the baseline is priorInterval, and the first read
		// indicator plays no part.
		SubtractiveIntervalListData processedData = SubtractiveIntervalListData.Factory
				.newInstance();
		processedData.setSequence(subtractiveInterval.getSequence());
		processedData.setReadingDateTime(subtractiveInterval
				.getReadingDateTime());
		processedData.setQuantity(subtractiveInterval.getQuantity());
		processedData.setFinalCondition(subtractiveInterval.getFinalCondition());
		processedData.setReading(subtractiveInterval.getReading());
		processedData.setReadingCondition(subtractiveInterval
				.getReadingCondition());

		if (isNull(subtractiveInterval.getReading())
				&& isNull(subtractiveInterval.getQuantity())) {
			// No reading and no quantity: both become zero, and a missing condition is defaulted;
			// invoke then keeps the earlier baseline when the condition is in the missing range.
			processedData.setReading(BigDecimal.ZERO);
			processedData.setQuantity(BigDecimal.ZERO);
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getDefaultConditions() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getDefaultConditions().isYes()) {
				if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
					processedData.setReadingCondition(missingMsrmtCondValue);
				}
				if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
					processedData.setFinalCondition(missingMsrmtCondValue);
				}
			}
			return processedData;
		} else if (subtractiveInterval.getReading() != null
				&& isNull(subtractiveInterval.getQuantity())) {
			// The reading is checked against the dial capacity before any consumption is derived
			// from it.
			validateReading(subtractiveInterval.getReading());
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getDefaultConditions() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getDefaultConditions().isYes()) {
				if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
					processedData
							.setReadingCondition(calculateSubtractiveIntervalConsumptionInputData
									.getDefaultConditionValue());
				}
				if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
					// The final condition is mapped from the last good reading and this interval.
					conditionMappingInput
							.setPriorSubtractiveIntervalData(priorInterval);
					conditionMapping.mapCondition(conditionMappingInput,
							processedData);
				}
			}
			// If the last good reading is not exactly one interval back and gaps are not
			// calculated, the consumption is zero; for example, after one missing interval the
			// next reading shows zero consumption.
			if (!isPriorIntervalOneSPIBeforeCurrent(
					priorInterval.getReadingDateTime(),
					processedData.getReadingDateTime())
					&& ((calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap() == null) || !calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap().isYes())) {
				processedData.setQuantity(BigDecimal.ZERO);
			} else {
				calculateConsumptionAndValidateRead(priorInterval,
						processedData);
			}
			return processedData;
		} else if (isNull(subtractiveInterval.getReading())
				&& subtractiveInterval.getQuantity() != null) {
			// Quantity only: the final condition defaults, and the reading condition is mapped
			// from the baseline.
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getDefaultConditions() != null)
					&& calculateSubtractiveIntervalConsumptionInputData
							.getDefaultConditions().isYes()) {
				if (isBlankOrNull(subtractiveInterval.getFinalCondition())) {
					processedData
							.setFinalCondition(calculateSubtractiveIntervalConsumptionInputData
									.getDefaultConditionValue());
				}
				if (isBlankOrNull(subtractiveInterval.getReadingCondition())) {
					conditionMappingInput
							.setPriorSubtractiveIntervalData(priorInterval);
					conditionMapping.mapCondition(conditionMappingInput,
							processedData);
				}
			}
			// The reading is worked out from the quantity only when the baseline is adjacent or
			// gaps are calculated; otherwise the reading stays null.
			if (isPriorIntervalOneSPIBeforeCurrent(
					priorInterval.getReadingDateTime(),
					processedData.getReadingDateTime())
					|| ((calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap() != null) && calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap().isYes())) {
				calculateConsumptionAndValidateRead(priorInterval,
						processedData);
			}
			return processedData;
		} else if (subtractiveInterval.getReading() != null
				&& subtractiveInterval.getQuantity() != null) {
			validateReading(subtractiveInterval.getReading());
			// There is no adjacency test here; calculateConsumptionAndValidateRead decides whether
			// to compare strictly or only as an upper bound.
			calculateConsumptionAndValidateRead(priorInterval, processedData);
		}
		return processedData;

	}

	/**
	 * Calculate consumption and validate read.
	 */
	private void calculateConsumptionAndValidateRead(
			SubtractiveIntervalListData priorSubtractiveInterval,
			SubtractiveIntervalListData currentSubtractiveInterval) {
		// The case is chosen from what the current interval holds: a reading alone gives
		// consumption; a quantity alone gives a reading; both trigger a cross-check. Neither does
		// nothing.
		if ((currentSubtractiveInterval.getReading() != null)
				&& (currentSubtractiveInterval.getQuantity() == null)) {
			// This check uses isNo, so only a null or No gap flag forces zero here, while the
			// callers test for not Yes.
			if (!isPriorIntervalOneSPIBeforeCurrent(
					priorSubtractiveInterval.getReadingDateTime(),
					currentSubtractiveInterval.getReadingDateTime())
					&& ((calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap() == null) || calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap().isNo())) {
				// A non-adjacent baseline with no gap calculation yields zero consumption.
				currentSubtractiveInterval.setQuantity(BigDecimal.ZERO);
			} else {
				if ((calculateSubtractiveIntervalConsumptionInputData
						.getValidateRollover() != null)
						&& calculateSubtractiveIntervalConsumptionInputData
								.getValidateRollover().isYes()) {
					// With rollover validation, a register that wrapped past its maximum is
					// handled; for example, 4 dials, prior 9900 and current 100 give 200 instead
					// of -9800.
					BigDecimal tempQuantity = evaluateRollover(
							priorSubtractiveInterval,
							currentSubtractiveInterval);
					tempQuantity = applyMultipliers(tempQuantity);
					currentSubtractiveInterval.setQuantity(tempQuantity);
				} else {
					// Plain difference without a rollover check; for example, prior 950 and
					// current 1000 give 50, and with a measuring component multiplier of 2 give
					// 100.
					BigDecimal tempQuantity = currentSubtractiveInterval
							.getReading().subtract(
									priorSubtractiveInterval.getReading());
					tempQuantity = applyMultipliers(tempQuantity);
					currentSubtractiveInterval.setQuantity(tempQuantity);
					// A negative result without allowed negative consumption is recorded as
					// exception 11920 in category 11801, but the negative quantity is still
					// stored.
					if (tempQuantity.compareTo(BigDecimal.ZERO) < 0
							&& (calculateSubtractiveIntervalConsumptionInputData
									.getAllowNegativeConsumption() == null || !calculateSubtractiveIntervalConsumptionInputData
									.getAllowNegativeConsumption().isAllowed())) {
						addException(currentSubtractiveInterval, 11801, 11920);
					}
				}
			}
		} else if ((currentSubtractiveInterval.getReading() == null)
				&& (currentSubtractiveInterval.getQuantity() != null)) {
			if (!isPriorIntervalOneSPIBeforeCurrent(
					priorSubtractiveInterval.getReadingDateTime(),
					currentSubtractiveInterval.getReadingDateTime())
					&& ((calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap() == null) || calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap().isNo())) {
				// A non-adjacent baseline with no gap calculation sets the supplied quantity to
				// zero and leaves the reading null.
				currentSubtractiveInterval.setQuantity(BigDecimal.ZERO);
			} else {
				// The reading is derived from the baseline plus the quantity, after the
				// multipliers are divided back out.
				backIntoReading(priorSubtractiveInterval,
						currentSubtractiveInterval);
			}
		} else if ((currentSubtractiveInterval.getReading() != null)
				&& (currentSubtractiveInterval.getQuantity() != null)) {
			// Calculated consumption for comparison; for example, prior 100 and current 150 give
			// 50 before multipliers.
			BigDecimal tempQuantity = currentSubtractiveInterval.getReading()
					.subtract(priorSubtractiveInterval.getReading());
			tempQuantity = applyMultipliers(tempQuantity);
			if (!isPriorIntervalOneSPIBeforeCurrent(
					priorSubtractiveInterval.getReadingDateTime(),
					currentSubtractiveInterval.getReadingDateTime())
					&& ((calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap() == null) || !calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap().isYes())) {
				// Across a gap, the calculated value may cover several intervals, so only a
				// supplied quantity larger than it is an error; for example, a supplied 40 against
				// a calculated 50 passes.
				if (currentSubtractiveInterval.getQuantity().compareTo(
						tempQuantity) > 0) {
					addError(MessageRepository
							.suppliedConsumptionDoesNotMatchCalculatedConsumption(currentSubtractiveInterval
									.getReadingDateTime()));
				}
			} else {
				// For adjacent intervals, or when gaps are calculated, the supplied quantity must
				// equal the calculated one exactly.
				if (currentSubtractiveInterval.getQuantity().compareTo(
						tempQuantity) != 0) {
					addError(MessageRepository
							.suppliedConsumptionDoesNotMatchCalculatedConsumption(currentSubtractiveInterval
									.getReadingDateTime()));
				}
			}
		}
	}

	/**
	 * Rollover evaluation.
	 */
	private BigDecimal evaluateRollover(
			SubtractiveIntervalListData priorSubtractiveInterval,
			SubtractiveIntervalListData currentSubtractiveInterval) {
		BigDecimal maxDifference;
		BigDecimal tempQuantity;
		// Raw difference; it can be negative when the register wrapped or ran backwards.
		tempQuantity = currentSubtractiveInterval.getReading().subtract(
				priorSubtractiveInterval.getReading());
		// Largest believable single-interval change; for example, a maxDial of 10000 and a
		// threshold factor of 0.5 give 5000.
		maxDifference = maxDial
				.multiply(calculateSubtractiveIntervalConsumptionInputData
						.getRolloverThresholdFactor());
		if (tempQuantity.compareTo(BigDecimal.ZERO) >= 0) {
			// A forward change below the threshold is normal consumption; for example, prior 1000
			// and current 1200 give 200.
			if (tempQuantity.compareTo(maxDifference) < 0) {
				return tempQuantity;
			} else if (calculateSubtractiveIntervalConsumptionInputData.getAllowNegativeConsumption() != null && calculateSubtractiveIntervalConsumptionInputData.getAllowNegativeConsumption().isAllowed()) {
				// A large forward jump is read as a backward wrap; for example, prior 100 and
				// current 9900 give 9800, minus 10000, which is -200.
				tempQuantity = tempQuantity.subtract(maxDial);
				if (tempQuantity.abs().compareTo(maxDifference) < 0) {
					// With a threshold of 5000, -200 is accepted; a result of 5000 or more in size
					// is returned but recorded as exception 11922.
					return tempQuantity;
				} else {
					addException(currentSubtractiveInterval, 11801, 11922);
					return tempQuantity;
				}
			} else {
				// Without allowed negative consumption, a large forward jump is recorded as 11920,
				// and the raw difference is still returned.
				addException(currentSubtractiveInterval, 11801, 11920);
				return tempQuantity;
			}
		} else {
			// A negative difference is first tried as a forward wrap; for example, prior 9900 and
			// current 100 give -9800 plus 10000, which is 200.
			BigDecimal rolloverQuantity = maxDial.add(tempQuantity);
			if (rolloverQuantity.compareTo(maxDifference) < 0) {
				return rolloverQuantity;
			} else if (calculateSubtractiveIntervalConsumptionInputData.getAllowNegativeConsumption() != null && calculateSubtractiveIntervalConsumptionInputData.getAllowNegativeConsumption().isAllowed()) {
				// If the wrap reading is too large, a small genuine decrease is allowed; for
				// example, prior 5000 and current 4000 give a wrap of 9000, which exceeds 5000, so
				// -1000 is returned.
				if (tempQuantity.abs().compareTo(maxDifference) < 0) {
					return tempQuantity;
				} else {
					addException(currentSubtractiveInterval, 11801, 11922);
					return tempQuantity;
				}
			} else {
				// The negative raw difference is returned even when negative consumption is not
				// allowed; the exception marks it.
				addException(currentSubtractiveInterval, 11801, 11920);
				return tempQuantity;
			}
		}

	}

	/**
	 * Back into reading.
	 */
	private void backIntoReading(
			SubtractiveIntervalListData priorSubtractiveInterval,
			SubtractiveIntervalListData currentSubtractiveInterval) {
		BigDecimal currentReading;
		BigDecimal currentQuantity = currentSubtractiveInterval.getQuantity();
		// Reverses applyMultipliers: in back-into-reading mode each constant divides the quantity,
		// for example 300 divided by an installation constant of 3 gives 100.
		if(calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE()==null||calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE().isBlankLookupValue()||calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE().isYes()){
		currentQuantity = calculateByMCConstant(
				currentQuantity, calculateSubtractiveIntervalConsumptionInputData
						.getMeasuringComponentMultiplier(),
				CalculationModeLookup.constants.BACK_INTO_READING);
		currentQuantity = calculateByInstallationConstant(
				currentQuantity, calculateSubtractiveIntervalConsumptionInputData
						.getInstallationConstant(),
				CalculationModeLookup.constants.BACK_INTO_READING);
		currentQuantity = calculateByFactorConstant(currentQuantity,
				CalculationModeLookup.constants.BACK_INTO_READING);}
		// Rounding to the measuring component's digits right happens after the multipliers, in the
		// same order as in applyMultipliers.
		if (roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")) {
			currentQuantity = RoundingHelper.Factory.newInstance()
					.scaleValue(mc.getNumberOfDigitsRight(), currentQuantity);
		}
		// The derived reading may leave the dial range before the wrap below is applied.
		currentReading = priorSubtractiveInterval.getReading().add(
				currentQuantity);
		BigDecimal tempQuantity = currentReading
				.subtract(priorSubtractiveInterval.getReading());
		tempQuantity = applyMultipliers(tempQuantity);
		// A reading at or above capacity wraps once; for example, a maxDial of 10000, prior 9950
		// and quantity 80 give 10030, which becomes 30.
		if (currentReading.compareTo(maxDial) >= 0) {
			currentReading = currentReading.subtract(maxDial);

		}
		// A negative reading wraps from the top; for example, prior 20 and quantity -50 give -30,
		// which becomes 9970.
		if (currentReading.compareTo(BigDecimal.ZERO) < 0) {
			currentReading = maxDial.add(currentReading);
		}
		currentSubtractiveInterval.setReading(currentReading);

	}

	/**
	 * Apply multipliers.
	 */
	private BigDecimal applyMultipliers(BigDecimal quantity) {
		// The constants are applied in this order: measuring component multiplier, installation
		// constant, then each factor. They are skipped when the apply-to-pre-VEE lookup holds a
		// value other than blank or Yes, but rounding below still applies.
		if(calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE()==null||calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE().isBlankLookupValue()||calculateSubtractiveIntervalConsumptionInputData.getApplyMultiplierToPreVEE().isYes()){
		quantity = calculateByMCConstant(
				quantity, calculateSubtractiveIntervalConsumptionInputData
						.getMeasuringComponentMultiplier(),
				CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
		quantity = calculateByInstallationConstant(
				quantity, calculateSubtractiveIntervalConsumptionInputData
						.getInstallationConstant(),
				CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
		quantity = calculateByFactorConstant(quantity,
				CalculationModeLookup.constants.CALCULATE_CONSUMPTION);}
		// For example, a quantity of 12.345 with two digits right is scaled to two decimal places,
		// using the rounding rule of RoundingHelper.scaleValue.
		if (roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")) {
			quantity = RoundingHelper.Factory.newInstance().scaleValue(
					mc.getNumberOfDigitsRight(), quantity);
		}
		return quantity;

	}

	/**
	 * Apply MC parameters to the quantity provided by this class and return the
	 * adjusted quantity.
	 */
	private BigDecimal calculateByMCConstant(BigDecimal quantity,
			BigDecimal constant, CalculationModeLookup calculationMode) {
		// A null or zero multiplier is ignored, so the quantity passes through and back-into mode
		// never divides by zero.
		if ((constant != null) && !constant.equals(BigDecimal.ZERO)) {
			quantity = calculateByConstant(quantity, constant,
					calculationMode);
		}
		return quantity;
	}
	
	/**
	 * The algorithm will ignore the Installation Constant when the input data asks for it.
	 * Add installation consumption calculation.
	 */
	private BigDecimal calculateByInstallationConstant(BigDecimal quantity, BigDecimal constant, CalculationModeLookup calculationMode){
		// The ignore flag wins over any installation constant value.
		if (calculateSubtractiveIntervalConsumptionInputData.getIgnoreInstallationConstant()!=null && calculateSubtractiveIntervalConsumptionInputData.getIgnoreInstallationConstant().isYes()){
			return quantity;
		}
		// A null or zero constant leaves the quantity unchanged.
		if(constant!=null&&!constant.equals(BigDecimal.ZERO)){
			quantity = calculateByConstant(quantity, constant, calculationMode);
		}
		return quantity;
	}

	/**
	 * Add multiplier factor consumption calculation.
	 */
	private BigDecimal calculateByFactorConstant(BigDecimal quantity,
			CalculationModeLookup calculationMode) {
		if (notNull(multiplierFactorValuesList)
				&& multiplierFactorValuesList.size() > 0) {
			// Factors apply in soft-parameter order, each to the result of the one before; for
			// example, factors 2 and 1.5 turn 10 into 30.
			for (String multiplierFactorValue : multiplierFactorValuesList) {
				if (!isBlankOrNull(multiplierFactorValue)) {
					// The factor routine yields 1 when it finds no values, which keeps the
					// quantity apart from the scaling step.
					BigDecimal factorValue = retrieveFactorValueFromFactorRoutine(multiplierFactorValue);
					if (factorValue != null
							&& !factorValue.equals(BigDecimal.ZERO)) {
						quantity = calculateByConstant(quantity, factorValue,
								calculationMode);
					}
				}
			}
		}
		return quantity;
	}

	/**
	 * Apply constant and return the adjusted quantity.
	 */
	private BigDecimal calculateByConstant(BigDecimal quantity,
			BigDecimal constant, CalculationModeLookup calculationMode) {

		// The mode decides the direction: consumption multiplies and back-into-reading divides. A
		// mode that is neither leaves the quantity unchanged.
		if (calculationMode.isCalculateConsumption()) {
			quantity = quantity.multiply(constant);
			quantity = roundingHelper.scaleValue(measurementFieldName,
					quantity);
		}

		if (calculationMode.isBackIntoReading()) {
			// Division uses the measurement field's math context, so non-terminating results such
			// as 100 divided by 3 are rounded instead of failing.
			quantity = quantity.divide(constant, roundingHelper
					.getContext(measurementFieldName));
			quantity = roundingHelper.scaleValue(measurementFieldName,
					quantity);
		}
		return quantity;
	}

	private void addException(
			SubtractiveIntervalListData subtractiveInterval, int messageCategory, int messageNumber) {
		// The output data and its exception list are created on first use.
		if (isNull(calculateSubtractiveIntervalConsumptionOutputData)) {
			calculateSubtractiveIntervalConsumptionOutputData = CalculateSubtractiveIntervalConsumptionOutputData.Factory
					.newInstance();
		}
		List<CalculateSubtractiveIntervalConsumptionExceptionListData> exceptions = calculateSubtractiveIntervalConsumptionOutputData
				.getCalculateSubtractiveIntervalConsumptionExceptionList();
		if (isNull(exceptions)) {
			// A newly created list must be stored back into the output data, which the last
			// statement of this method does.
			exceptions = new ArrayList<CalculateSubtractiveIntervalConsumptionExceptionListData>();
		}
		CalculateSubtractiveIntervalConsumptionExceptionListData exception = CalculateSubtractiveIntervalConsumptionExceptionListData.Factory
				.newInstance();

		// The sequence is zero-based, taken from the list size before adding; the third exception
		// gets 2.
		exception.setSequence(BigInteger.valueOf(exceptions.size()));
		exception.setMessageCategory(BigInteger.valueOf(messageCategory));
		exception.setMessageNumber(BigInteger.valueOf(messageNumber));
		exception.setPreviousMeasurementStartDateTime(subtractiveInterval
				.getReadingDateTime());
		// Set parameter
		List<MdmMessageParameterData> params = new ArrayList<MdmMessageParameterData>();
		MdmMessageParameterData param = MdmMessageParameterData.Factory
				.newInstance();
		param.setSequence(BigInteger.ZERO);
		// The single message parameter is the interval's reading time, rendered with
		// toLocalizedString.
		param.setRawValue(subtractiveInterval.getReadingDateTime()
				.toLocalizedString());
		param.setParameterType(MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		params.add(param);
		exception.setMessageParameterList(params);
		exceptions.add(exception);
		calculateSubtractiveIntervalConsumptionOutputData
				.setCalculateSubtractiveIntervalConsumptionExceptionList(exceptions);
	}

	/**
	 * Validate hard parameters.
	 */
	private void validateHardParameters() {
		MeasuringComponent_Id mcID = calculateSubtractiveIntervalConsumptionInputData
				.getMeasuringComponentId();
		// The entity is resolved only when an id is given; a missing id or entity is reported, and
		// mc stays null.
		mc = isNull(mcID) ? null : ((MeasuringComponent) mcID.getEntity());
		if (isNull(mcID) || isNull(mc)) {
			addError(MessageRepository.measuringCompIdRequired());
		}
		numberOfDials = calculateSubtractiveIntervalConsumptionInputData
				.getNumberOfDials();
		if (numberOfDials != null) {
			// For example, a dial count of 5 gives a maxDial of 100000.
			maxDial = BigDecimal.TEN
					.pow(new BigDecimal(numberOfDials));
		}
		// A zero or missing dial count is an error, since maxDial would be 1 or absent, and every
		// rollover and range check depends on it.
		if ((numberOfDials == null) || numberOfDials.compareTo(BigInteger.ZERO) == 0) {
			addError(MessageRepository.numOfDialsRequired());
		}
		if ((calculateSubtractiveIntervalConsumptionInputData
				.getDefaultConditions() != null)
				&& calculateSubtractiveIntervalConsumptionInputData
						.getDefaultConditions().isYes()) {
			// The condition mapping input is configured only when default conditions are on,
			// because only then is mapCondition called.
			conditionMappingInput
					.setCalculateForGap(calculateSubtractiveIntervalConsumptionInputData
							.getCalculateForGap());
			conditionMappingInput
					.setMeasuringComponentId(calculateSubtractiveIntervalConsumptionInputData
							.getMeasuringComponentId());
			conditionMappingInput
					.setSecondsPerInterval(calculateSubtractiveIntervalConsumptionInputData
							.getSecondsPerInterval());
		}
		// Without a first read indicator of Yes, the first interval is measured from the start
		// read, so its value, condition and time must all be supplied.
		if ((calculateSubtractiveIntervalConsumptionInputData
				.getFirstReadIndicator() == null)
				|| calculateSubtractiveIntervalConsumptionInputData
						.getFirstReadIndicator().isNo()) {
			// All three start read values are required when the first read indicator is
			// No or null.
			if ((calculateSubtractiveIntervalConsumptionInputData
					.getStartRead() == null)
					|| (calculateSubtractiveIntervalConsumptionInputData
							.getStartReadCondition() == null)
					|| (calculateSubtractiveIntervalConsumptionInputData
							.getStartReadDateTime() == null)) {
				addError(MessageRepository.startReadInformationRequired());
			}
		}
	}

	/**
	 * Check whether multiplier factor value is blank or not;
	 */
	private void checkMultiplierFactorValue(String multiplierFactor) {
		// Blank or null codes are dropped, so an unset factor slot has no effect.
		if (!isBlankOrNull(multiplierFactor)) {
			multiplierFactorValuesList.add(multiplierFactor);
		}
	}

	/**
	 * check the two subtractive interval.
	 */
	private boolean isPriorIntervalOneSPIBeforeCurrent(DateTime prior,
			DateTime current) {
		// Exact match only: the current time must equal the prior time shifted by the interval
		// length, so any other distance, including two intervals, counts as a gap.
		if (current.equals(prior
				.add(calculateSubtractiveIntervalConsumptionInputData
						.getSecondsPerInterval()))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Evaluate and get the factor value according to given factor code.
	 */
	private BigDecimal retrieveFactorValueFromFactorRoutine(String factorCode) {
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory
				.newInstance();
		// Start and end are both the process time, so the factor is read as of a single instant.
		factorProcessorInputData.setPeriodStartDateTime(getProcessDateTime());
		factorProcessorInputData.setPeriodEndDateTime(getProcessDateTime());
		factorProcessorInputData.setMeasuringComponent(mc);
		// Leading and trailing spaces in the soft-parameter code are removed before the lookup.
		Factor factor = (Factor) new Factor_Id(factorCode.trim()).getEntity();
		FactorProcessorOutputData factorProcessorOutputData = factor
				.retrieveFactorValues(factorProcessorInputData);
		if (notNull(factorProcessorOutputData)) {
			List<FactorValues> factorValuesList = factorProcessorOutputData
					.getFactorValues();
			if (notNull(factorValuesList) && factorValuesList.size() > 0) {
				// Only the first non-null entry counts, and its numeric value is returned even
				// when null; the caller then skips it.
				for (FactorValues factorValues : factorValuesList) {
					if (notNull(factorValues)) {
						BigDecimal factorValue = factorValues
								.getNumericValue();
						return factorValue;
					}
				}
			}
		}
		// With no factor output or no values, 1 is returned, a neutral multiplier.
		return BigDecimal.ONE;
	}

	/**
	 * Validate reading against number of dials.
	 */
	private void validateReading(BigDecimal reading) {
		// The error is raised when the reading is at or above maxDial; with 4 dials, 9999 passes
		// and 10000 fails.
		if (maxDial.compareTo(reading) < 1) {
			addError(MessageRepository.readingIsGreaterThanMaxDial());
		}
	}
}
