package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Overlays a subset interval list onto the primary list at the subset's position. Both starts are
 * first rounded up to the SPI. The output keeps the primary list's length and adjusted start, plus
 * the source UOM and SPI.
 */
public class MergeIntervals_Impl extends GenericBusinessComponent implements MergeIntervals {

	private UnitOfMeasureD1 sourceUom;
	private TimeInterval sourceSpi;
	private DateTime adjustedStartDateTime;
	private DateTime subsetAdjustedStartDateTime;
	private IntervalPeriodHelper intervalPeriodHelper;
	private List<ConsumptionAmountAndConditionData> consumptionList;
	private List<ConsumptionAmountAndConditionData> subSetConsumptionList;
	private DateTime consumptionStartDateTime;
	private DateTime consumptionEndDateTime;
	private DateTime subsetEndDateTime;
	private DateTime subsetStartDateTime;
	private BigInteger consumptionSize = BigInteger.ZERO;
	private BigInteger numberOfIntervals;
	private MergeIntervalsOutputData mergeIntervalsOutputData;
	private MeasuringComponentType mcType = null;
	private Bool isMcTypeSpecified = Bool.FALSE;
	private Bool isMcIdSpecified = Bool.FALSE;
	private MergeIntervalsInputData mergeIntervalsInputData = null;

	@Override
	public MergeIntervalsOutputData mergeIntervals(
			MergeIntervalsInputData mergeInputData) {
		// A null input skips all work and returns whatever output this instance already holds.
		// That is null if populateOutput has never run.
		if (notNull(mergeInputData)) {
			mergeIntervalsInputData = mergeInputData;
			// Step b & C: Validate both the primary consumption list and subset
			// consumption list passed into the business component
			validateInput();

			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			// b.i -ii
			// Determine consumption list start date time and
			// end date time and adjust if requires
			consumptionStartDateTime = mergeInputData.getStartDateTime();
			// Interval positions are counted from the rounded-up start, so the output start is
			// this adjusted value, not the caller's start.
			adjustedStartDateTime = adjustStartDateTime(consumptionStartDateTime);
			// consumptionSize is reused: it holds the primary list size here and is overwritten
			// with the subset size before the subset end is derived.
			consumptionSize = BigInteger.valueOf(mergeInputData
					.getIntervalConsumptions().size());
			consumptionEndDateTime = deriveEndDateForConsumptionList(
					mergeInputData, adjustedStartDateTime, consumptionSize);

			// c.i -ii
			// Determine subset consumption list start date time and
			// end date time and adjust if requires
			subsetStartDateTime = mergeInputData.getSubSetStartDateTime();
			subsetAdjustedStartDateTime = adjustStartDateTime(subsetStartDateTime);
			consumptionSize = BigInteger.valueOf(mergeInputData
					.getSubSetIntervalConsumptions().size());
			subsetEndDateTime = deriveEndDateForConsumptionList(mergeInputData,
					subsetAdjustedStartDateTime, consumptionSize);
			// The starts compared here are the unadjusted ones, while both ends come from the
			// adjusted starts.
			validateSubSetPeriod();

			// d - Calculate the number of intervals between the adjusted start
			// of the consumption list, and the adjusted start of the subset
			// list
			numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(
					adjustedStartDateTime, subsetAdjustedStartDateTime,
					sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);

			// Create a new list to be output, and fill the list up with
			// consumption values from the input consumption list.
			consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

			// The copy must come before the replacement, because the replacement indexes into this
			// filled list.
			addOutputConsumptionListFromInput(mergeInputData);

			replaceConsumptionListWithSubSetListValues(mergeInputData);

			// e - Populate the output
			populateOutput();
		}
		return mergeIntervalsOutputData;
	}

	private void populateOutput() {
		mergeIntervalsOutputData = MergeIntervalsOutputData.Factory
				.newInstance();
		mergeIntervalsOutputData.setConsumptionList(consumptionList);
		mergeIntervalsOutputData.setStartDateTime(adjustedStartDateTime);
		mergeIntervalsOutputData.setSecondsPerInterval(sourceSpi);
		mergeIntervalsOutputData.setUnitOfMeasure(sourceUom);
	}

	private void replaceConsumptionListWithSubSetListValues(
			MergeIntervalsInputData mergeInputData) {
		// b.a-b
		// Replace consumption values
		subSetConsumptionList = mergeInputData
				.getSubSetIntervalConsumptions();
		// When the subset's adjusted start is earlier than the primary's, nothing is replaced and
		// the output equals the primary list.
		if (adjustedStartDateTime
				.isSameOrBefore(subsetAdjustedStartDateTime)) {
			// If the start of the consumption list does not start after the
			// start of the subset list, subset list values replace the value in
			// the consumption list
			int replacingIndex = numberOfIntervals.intValue();
			// The offset comes from the adjusted starts. For example, with a 15-minute SPI, a
			// primary start of 00:00 and a subset start of 01:00 give index 4. A 3-entry subset
			// then replaces indexes 4, 5 and 6.
			Iterator<ConsumptionAmountAndConditionData> iter = subSetConsumptionList
					.iterator();
			ConsumptionAmountAndConditionData subSetconsumption;
			while ((iter.hasNext())) {
				subSetconsumption = iter.next();
				// Remove then add at the same index replaces one element in place, so the list
				// length never changes.
				consumptionList.remove(replacingIndex);
				consumptionList.add(replacingIndex, subSetconsumption);
				replacingIndex++;
			}
		}
	}

	private void addOutputConsumptionListFromInput(
			MergeIntervalsInputData mergeInputData) {
		// Add all values from the input consumption list to the output
		// consumption list
		Iterator<ConsumptionAmountAndConditionData> iter = mergeInputData
				.getIntervalConsumptions().iterator();
		ConsumptionAmountAndConditionData consumption;
		while ((iter.hasNext())) {
			consumption = iter.next();
			consumptionList.add(consumption);
		}
	}

	private void validateSubSetPeriod() {
		// b.i.iii -The period covered by the subset list must not span periods
		// not covered by the consumption list
		if (subsetStartDateTime.isBefore(consumptionStartDateTime)
				|| subsetEndDateTime.isAfter(consumptionEndDateTime)) {
			addError(MessageRepository.subsetPeriodIsNotWithinEntirePeriod());
		}
	}

	/**
	 * End is exclusive: start plus listSize times SPI. For example, a 00:00 start with 4 entries
	 * and a 15-minute SPI ends at 01:00.
	 */
	private DateTime deriveEndDateForConsumptionList(
			MergeIntervalsInputData mergeInputData, DateTime startDateTime,
			BigInteger listSize) {

		// Let D= date derived by translating the consumption list size by the
		// SPI from the start of the consumption list
		DateTime endDateTime = intervalPeriodHelper.deriveEndDateTime(
				startDateTime, listSize, sourceSpi,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);
		return endDateTime;
	}

	/**
	 * ROUND_UP moves a start that is off an SPI boundary forward to the next boundary, never back.
	 */
	private DateTime adjustStartDateTime(DateTime startDateTime) {
		// Round UP the date time according to the SPI
		return intervalPeriodHelper.roundDateTime(startDateTime, sourceSpi,
				RoundingMethodD1Lookup.constants.ROUND_UP);
	}

	private void validateInput() {
		// Step b
		// (i) Uom and spi must be determinable, else error
		determineSourceUomAndSpi(mergeIntervalsInputData
				.getUomSpiIdentificationData());
		// Both a UOM and an SPI longer than zero are required, whichever source supplied them.
		if (isNull(sourceUom) || !sourceSpi.isLongerThan(TimeInterval.ZERO)) {
			addError(MessageRepository.uomSpiCannotBeDetermined());
		}
		// (ii) Start date/time must be specified, else error
		if (isNull(mergeIntervalsInputData.getStartDateTime())) {
			addError(MessageRepository.startDateTimeMustBeSpecified());
		}
		// (iii) Consumption list must have one or more elements, else
		// error
		if (isNull(mergeIntervalsInputData.getIntervalConsumptions())
				|| mergeIntervalsInputData.getIntervalConsumptions().isEmpty()) {
			addError(MessageRepository.consumptionListMustHaveOneRow());
		}

		// Step c
		validateSubsetParameters();
	}

	private void validateSubsetParameters() {
		// i. Subset StartDate Time must be specified, else error
		if (isNull(mergeIntervalsInputData.getSubSetStartDateTime())) {
			addError(MessageRepository.subsetStartDateTimeMustBeSpecified());
		}
		// ii. Subset Consumption list must have one or more elements, else
		// error
		if (isNull(mergeIntervalsInputData.getSubSetIntervalConsumptions())
				|| mergeIntervalsInputData.getSubSetIntervalConsumptions()
						.isEmpty()) {
			addError(MessageRepository.subsetConsumptionListMustHaveOneRow());
		}
	}

	/**
	 * Precedence: an explicit UOM and positive SPI, used only when both are set; then the
	 * measuring component type; then the measuring component's type. Null identification data
	 * leaves both unset.
	 */
	private void determineSourceUomAndSpi(
			UomSpiIdentificationData uomSpiIdentificationData) {

		if (isNull(uomSpiIdentificationData)) {
			return;
		}

		// a - If the source uom and spi are both populated, use them.
		// (NOTE: Both must be populated to be used)
		if (notNull(uomSpiIdentificationData.getUnitOfMeasure())
				&& notNull(uomSpiIdentificationData.getSpi())
				&& uomSpiIdentificationData.getSpi().isLongerThan(
						TimeInterval.ZERO)) {
			sourceUom = uomSpiIdentificationData.getUnitOfMeasure();
			sourceSpi = uomSpiIdentificationData.getSpi();
			return;
		}

		// b - Determine the UOM and SPI from the measuring component type if
		// possible
		isMcTypeSpecified = processMCType(uomSpiIdentificationData);
		// A given measuring component type wins even if no UOM could be read from it. The
		// measuring component is then never consulted.
		if (isMcTypeSpecified.isTrue()) {
			return;
		}
		// Determine the UOM and SPI from the measuring component type of
		// measuring component
		isMcIdSpecified = processMCId(uomSpiIdentificationData);
		if (isMcIdSpecified.isTrue()) {
			return;
		}
	}

	private Bool processMCId(UomSpiIdentificationData uomSpiIdentificationData) {
		if (notNull(uomSpiIdentificationData.getMeasuringComponent())
				&& notNull(uomSpiIdentificationData.getMeasuringComponent()
						.getMeasuringComponentType())) {
			mcType = uomSpiIdentificationData.getMeasuringComponent()
					.getMeasuringComponentType();
			// The UOM is taken only when the primary measurement value identifier exists and has a
			// UOM. The SPI is taken from the type regardless.
			if (notNull(mcType.determinePrimaryMeasurementValueIdentifier())
					&& notNull(mcType
							.determinePrimaryMeasurementValueIdentifier()
							.fetchUnitOfMeasure())) {
				sourceUom = mcType.determinePrimaryMeasurementValueIdentifier()
						.fetchUnitOfMeasure();
			}
			sourceSpi = mcType.getSecondsPerInterval();
			isMcIdSpecified = Bool.TRUE;
		}
		return isMcIdSpecified;
	}

	private Bool processMCType(
			UomSpiIdentificationData uomSpiIdentificationData) {
		if (notNull(uomSpiIdentificationData.getMeasuringComponentType())) {
			mcType = uomSpiIdentificationData.getMeasuringComponentType();
			if (notNull(mcType.determinePrimaryMeasurementValueIdentifier())
					&& notNull(mcType
							.determinePrimaryMeasurementValueIdentifier()
							.fetchUnitOfMeasure())) {
				sourceUom = mcType.determinePrimaryMeasurementValueIdentifier()
						.fetchUnitOfMeasure();
			}
			sourceSpi = mcType.getSecondsPerInterval();
			isMcTypeSpecified = Bool.TRUE;
		}
		return isMcTypeSpecified;
	}
}
