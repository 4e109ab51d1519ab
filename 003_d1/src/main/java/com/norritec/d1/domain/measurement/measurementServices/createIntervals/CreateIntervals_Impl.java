/*
 * Builds a run of identical interval entries for a measurement. It resolves the unit of measure
 * and seconds per interval (SPI), checks that a start and either a count or an end are present,
 * rounds the start and end to the SPI, and emits one consumption entry per interval.
 * createIntervals runs four private steps in a fixed order, and they share results only through
 * instance fields, so the SPI must be known before rounding and the rounded times before counting.
 * Every entry carries the same condition flag and interval quantity from the input.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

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
import java.util.List;

public class CreateIntervals_Impl extends GenericBusinessComponent
		implements CreateIntervals {

	/**
	 * Input of the current call; the private steps read it from here rather than taking it as a
	 * parameter.
	 */
	private CreateIntervalsInputData inputData = null;
	private UnitOfMeasureD1 sourceUOM = null;
	private TimeInterval sourceSPI = null;
	/**
	 * Start and end after rounding to the source SPI; the end stays null when no end date/time was
	 * given.
	 */
	private DateTime adjustedStartDateTime = null;
	private DateTime adjustedEndDateTime = null;
	/**
	 * Created once with the component and filled in by populateOutput; createIntervals returns
	 * this same instance.
	 */
	private CreateIntervalsOutputData outputData = CreateIntervalsOutputData.Factory.newInstance();
	private IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

	@Override
	public CreateIntervalsOutputData createIntervals(
			CreateIntervalsInputData intervalsInputData) {
		
		this.inputData = intervalsInputData;
		
		// Must run before adjustStartAndEndDateTime, whose rounding uses the SPI found here.
		determineUomSpi();
		
		validateInputData();
		
		adjustStartAndEndDateTime();
		
		processInputData();
		
		return this.outputData;
	}

	/**
	 * Picks UOM and SPI in priority order: explicit UOM plus SPI, then the measuring component
	 * type, then the type of the measuring component. Both explicit values must be present, so a
	 * UOM given without an SPI falls through to the type-based branches.
	 */
	private void determineUomSpi() {
		
		MeasuringComponentType mcType = null;
		
		// Determine Source UOM and SPI
		if (notNull(this.inputData.getUnitOfMeasure())
				&& notNull(this.inputData.getSecondsPerInterval())) {
			
			this.sourceUOM = this.inputData.getUnitOfMeasure();
			this.sourceSPI = this.inputData.getSecondsPerInterval();
			
		} else if (notNull(this.inputData.getMeasuringComponentType())) {
			
			mcType = this.inputData.getMeasuringComponentType();
			// The UOM comes from the type's primary measurement value identifier, and the SPI
			// comes from the type itself.
			this.sourceUOM = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
			this.sourceSPI = mcType.getSecondsPerInterval();
			
		} else if (notNull(this.inputData.getMeasuringComponent())) {
			
			mcType = this.inputData.getMeasuringComponent().getMeasuringComponentType();
			this.sourceUOM = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
			this.sourceSPI = mcType.getSecondsPerInterval();
			
		} else {
			addError(MessageRepository.sourceUomSpiCannotBeDetermined());
		}
	}
	
	private void validateInputData() {
		// Validate the input data
		// Start Date/Time to be present
		if (isNull(this.inputData.getStartDateTime())) {
			addError(MessageRepository.startDateTimeMustBeSpecified());
		}
		
		// Either Number of Intervals or End Date/Time must be present
		if (isNull(this.inputData.getNumberOfIntervals())
				&& isNull(this.inputData.getEndDateTime())) {
			addError(MessageRepository.numberOfIntervalsOrEndDateMustBeSpecified());
		}
	}

	private void adjustStartAndEndDateTime() {
		// Round the start date/time
		this.adjustedStartDateTime = 
				this.helper.roundDateTime(this.inputData.getStartDateTime(), this.sourceSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		
		if (notNull(this.inputData.getEndDateTime())) {
			// Round the end date/time
			this.adjustedEndDateTime = 
					this.helper.roundDateTime(this.inputData.getEndDateTime(), this.sourceSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		}
	}

	private void processInputData() {
		
		// A given number of intervals wins over an end date/time; when neither is present, no
		// output fields are set.
		if (notNull(this.inputData.getNumberOfIntervals())) {
			
			// Populate output
			populateOutput(this.inputData.getNumberOfIntervals());
			
		} else if (notNull(this.inputData.getEndDateTime())) {
			
			// Derive number of intervals
			BigInteger numberOfIntervals = 
				this.helper.deriveNumberOfIntervals(this.adjustedStartDateTime, this.adjustedEndDateTime, this.sourceSPI, IncludeDateLookup.constants.DATE_EXCLUSIVE);
			
			// Forces a single interval when the exclusive count is zero but the rounded span is at
			// most one SPI. For example, a start and end that round to the same time have a
			// difference of zero, so one entry is produced instead of none.
			if (notNull(numberOfIntervals) && numberOfIntervals.intValue() == 0
					&& notNull(this.adjustedEndDateTime)
					&& notNull(this.adjustedStartDateTime)
					&& adjustedEndDateTime.difference(adjustedStartDateTime).compareTo(this.sourceSPI) <= 0){
				
				numberOfIntervals = BigInteger.valueOf(1);
			}
			
			// Populate output
			populateOutput(numberOfIntervals);
			
		} 
	}

	/**
	 * The loop runs from 1 to the count inclusive, so a count of 3 yields three entries. A null
	 * count leaves the list null while the start, UOM and SPI are still written.
	 */
	private void populateOutput(BigInteger numberOfIntervals) {
		
		List<ConsumptionAmountAndConditionData> consumptionList = null;
		ConsumptionAmountAndConditionData consumptionData = null;
		
		if (notNull(numberOfIntervals)) {
			consumptionList = new ArrayList<>();
			for(int iCount=1; iCount<=numberOfIntervals.intValue(); iCount++) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setCondition(this.inputData.getConditionFlag());
				consumptionData.setConsumptionAmount(this.inputData.getIntervalQuantity());
				consumptionList.add(consumptionData);
			}
		}
		this.outputData.setConsumptionList(consumptionList);
		this.outputData.setStartDateTime(this.adjustedStartDateTime);
		this.outputData.setUnitOfMeasure(this.sourceUOM);
		this.outputData.setSecondsPerInterval(this.sourceSPI);
	}
}
