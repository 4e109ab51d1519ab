/*
 * Takes a run of interval consumption entries with a start time and returns the slice that begins
 * at a subset start time, sized either by an interval count or by a subset end time.
 * extractSubsetOfIntervals runs four steps in a fixed order over shared instance fields: resolve
 * the unit and sourceSPI, check the required inputs, round both start times with ROUND_UP against
 * sourceSPI, then work out how many leading entries to skip and how many to copy. Later steps read
 * fields that earlier steps set. Problems are reported through addError.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExtractSubsetOfIntervals_Impl extends
		GenericBusinessComponent implements ExtractSubsetOfIntervals {

	/**
	 * These fields are set by the private steps of extractSubsetOfIntervals and read by later
	 * ones.
	 */
	private UnitOfMeasureD1 sourceUOM = null;
	private TimeInterval sourceSPI = null;
	private ExtractSubsetOfIntervalsInputData inputData = null;
	private DateTime adjustedStartDate = null;
	private DateTime adjustedSubsetStartDate = null;
	private DateTime adjustedSubsetEndDate = null;
	private BigInteger derivedNumberOfIntervals = null;
	private IntervalPeriodHelper helper = IntervalPeriodHelper.Factory
			.newInstance();
	/**
	 * Created once with this instance and filled by populateOutput; extractSubsetOfIntervals
	 * returns this same object.
	 */
	private ExtractSubsetOfIntervalsOutputData outputData = ExtractSubsetOfIntervalsOutputData.Factory
			.newInstance();

	@Override
	public ExtractSubsetOfIntervalsOutputData extractSubsetOfIntervals(
			ExtractSubsetOfIntervalsInputData subsetOfIntervalsInputData) {
		inputData = subsetOfIntervalsInputData;
		determineSourceUomSpi();
		validateInputDataElements();
		adjustStartDateAndSubsetStartDate();
		extractOutputData();
		return outputData;
	}

	/**
	 * An explicit unit and interval pair is used only when both are present. Otherwise the
	 * measuring component type is used, then the type of the measuring component. Giving only one
	 * of the pair is ignored.
	 */
	private void determineSourceUomSpi() {
		MeasuringComponentType mcType = null;
		if (notNull(inputData.getUnitOfMeasure())
				&& notNull(inputData.getSecondsPerInterval())) {
			sourceUOM = inputData.getUnitOfMeasure();
			sourceSPI = inputData.getSecondsPerInterval();
		} else if (notNull(inputData.getMeasuringComponentType())) {
			mcType = inputData.getMeasuringComponentType();
			sourceUOM = mcType.determinePrimaryMeasurementValueIdentifier()
					.fetchUnitOfMeasure();
			sourceSPI = mcType.getSecondsPerInterval();
		} else if (notNull(inputData.getMeasuringComponent())) {
			mcType = inputData.getMeasuringComponent()
					.getMeasuringComponentType();
			sourceUOM = mcType.determinePrimaryMeasurementValueIdentifier()
					.fetchUnitOfMeasure();
			sourceSPI = mcType.getSecondsPerInterval();
		} else {
			addError(MessageRepository.sourceUomSpiCannotBeDetermined());
		}
	}

	/**
	 * For the list, only null is checked: an empty list passes and produces an empty output list.
	 * The last check passes if either a count or an end date is present.
	 */
	private void validateInputDataElements() {
		if (isNull(inputData.getStartDateTime())) {
			addError(MessageRepository.startDateTimeMustBeSpecified());
		}
		if (isNull(inputData.getIntervalConsumptionList())) {
			addError(MessageRepository.consumptionListMustHaveOneRow());
		}
		if (isNull(inputData.getSubsetStartDateTime())) {
			addError(MessageRepository
					.subsetStartDateTimeMustBeSpecified());
		}
		if (isNull(inputData.getSubsetNumberOfIntervals())
				&& isNull(inputData.getSubsetEndDateTime())) {
			addError(MessageRepository
					.subsetNbrOfIntervalsOrSubsetEndDateMustBeSpecified());
		}
	}

	private void adjustStartDateAndSubsetStartDate() {
		this.adjustedStartDate = helper.roundDateTime(
				inputData.getStartDateTime(), sourceSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		this.adjustedSubsetStartDate = helper.roundDateTime(
				inputData.getSubsetStartDateTime(), sourceSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		// Equal rounded times pass; only a subset start strictly before the rounded start is an
		// error.
		if (adjustedSubsetStartDate.isBefore(adjustedStartDate)) {
			addError(MessageRepository
					.adjustedSubsetStartDateMustNotBeBeforeAdjustedStartDate(
							adjustedSubsetStartDate, adjustedStartDate));
		}
	}

	private void extractOutputData() {
		// A count takes precedence only when it is positive. A zero or negative count with an end
		// date falls through to the end-date branch, and with neither present, populateOutput is
		// not called.
		if (notNull(inputData.getSubsetNumberOfIntervals())
				&& inputData.getSubsetNumberOfIntervals()
						.compareTo(BigInteger.ZERO) > 0) {
			// This value is used as the number of entries to skip from the head of the list,
			// counted from the rounded start up to the rounded subset start.
			this.derivedNumberOfIntervals = helper.deriveNumberOfIntervals(
					this.adjustedStartDate, this.adjustedSubsetStartDate,
					this.sourceSPI,
					IncludeDateLookup.constants.DATE_EXCLUSIVE);
			populateOutput(inputData.getSubsetNumberOfIntervals().intValue());
		} else if (notNull(inputData.getSubsetEndDateTime())) {
			this.derivedNumberOfIntervals = helper.deriveNumberOfIntervals(
					this.adjustedStartDate, this.adjustedSubsetStartDate,
					this.sourceSPI,
					IncludeDateLookup.constants.DATE_EXCLUSIVE);
			// The end date gets the same ROUND_UP as the two start times before the count from
			// subset start to subset end is derived.
			this.adjustedSubsetEndDate = helper.roundDateTime(
					inputData.getSubsetEndDateTime(), this.sourceSPI,
					RoundingMethodD1Lookup.constants.ROUND_UP);
			BigInteger numberOfIntervalsToExtract = helper
					.deriveNumberOfIntervals(this.adjustedSubsetStartDate,
							this.adjustedSubsetEndDate, this.sourceSPI,
							IncludeDateLookup.constants.DATE_EXCLUSIVE);
			populateOutput(numberOfIntervalsToExtract.intValue());
		}
	}

	private void populateOutput(int numberOfIntervals) {
		outputData.setUnitOfMeasure(this.sourceUOM);
		outputData.setSecondsPerInterval(this.sourceSPI);
		outputData.setStartDateTime(this.adjustedSubsetStartDate);
		outputData.setConsumptionList(getOutputConsumptionList(numberOfIntervals));
	}

	/**
	 * Example: with derivedNumberOfIntervals 2, numberOfIntervals 3 and six entries, entries 1 and
	 * 2 are skipped, 3 to 5 are copied, and the loop breaks before the sixth. With only four
	 * entries, two are copied and the result is shorter than requested.
	 */
	private List<ConsumptionAmountAndConditionData> getOutputConsumptionList(
			int numberOfIntervals) {
		List<ConsumptionAmountAndConditionData> outputConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<ConsumptionAmountAndConditionData> consumptionListIt = inputData
				.getIntervalConsumptionList().iterator();
		int iCount = 0, jCount = 0;
		// Skip the intervals before the subset start, then take up to numberOfIntervals entries
		while (consumptionListIt.hasNext()) {
			// This field is non-null here because both branches of extractOutputData set it before
			// calling populateOutput.
			if (iCount < derivedNumberOfIntervals.intValue()) {
				consumptionListIt.next();
				iCount++;
			} else {
				if (jCount >= numberOfIntervals) {
					break;
				} else {
					outputConsumptionList.add(consumptionListIt.next());
					jCount++;
				}
			}
		}
		return outputConsumptionList;
	}

}
