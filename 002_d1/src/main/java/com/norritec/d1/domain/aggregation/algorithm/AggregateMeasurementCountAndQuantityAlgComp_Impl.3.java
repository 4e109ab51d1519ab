package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Enter-status algorithm that aggregates constituent MC measurements into the aggregator MC over
 * the GTT window. It sums quantities and counts per interval and derives averages from them.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends
		AggregateMeasurementCountAndQuantityAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Counter keys into valueIdentiferLookupCounterMap.
	 */
	private static final BigInteger SIX = new BigInteger("6");
	private static final BigInteger SEVEN = new BigInteger("7");
	private static final BigInteger EIGHT = new BigInteger("8");
	private static final BigInteger NINE = new BigInteger("9");


	private MeasuringComponent aggregatorMC = null;
	private ValueIdentifierTypeLookup valueIdentifierType = null;
	private UnitOfMeasureD1 sourceUOM = null;
	private TimeInterval derivedSPI = null;
	private DateTime gtt1StartDateTime = null;
	private DateTime gtt1EndDateTime = null;
	private IntervalPeriodHelper intervalPeriodHelper = null;
	private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;
	/**
	 * Maps the numeric positions 0 to 10 to value identifier types. The aggregation loops address
	 * every value through these counters.
	 */
	private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
	/**
	 * Added to counter 6 whenever an interval or constituent has no count of its own.
	 */
	private BigDecimal mcCount = null;

	TimeZone installationTimeZone = null;
	TimeZone mcTimeZone = null;
	
	/**
	 * Method to aggregate the measurements to higher measuring component from lower measuring components based on COUNT.
	 */
	private void populateAggregationMeasurementsFromConstituentMCForOtherBuckets(TimeInterval gttMCSPI,
			Map<DateTime, Map> quantityMeasurementMap, Map<DateTime, Map> aggregatedQuantityMeasurementMap) {

		if (isNull(quantityMeasurementMap) || isNull(aggregatedQuantityMeasurementMap)) {
			return;
		}
		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;
		// Measurement keys are in the MC time zone, so the GTT window is shifted into that zone
		// before the overlap test.
		if(!installationTimeZone.equals(mcTimeZone)) {
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard(mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard(mcTimeZone, currentInstallationGTTEndDate);
		}

		for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtEndDateTime = msrmtDateTimeEntry.getKey();
			DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
			DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
			DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
			// Skips an aggregated interval only when it lies wholly outside the GTT window: the
			// window starts at or after the interval's end, or ends at or before its start. Partly
			// overlapping intervals are still aggregated.
			if (((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0)
					&& (currentInstallationGTTStartDate.compareTo(msrmtEndDateTime) >= 0))
					|| ((currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0)
							&& (currentInstallationGTTEndDate.compareTo(msrmtStartDateTime) <= 0))) {
				continue;
			}
			// Constituent readings are keyed by interval end, so the first one inside the
			// aggregated interval ends one constituent SPI after its start. With an hourly derived
			// SPI and a 900-second constituent SPI, this visits start plus 15, 30, 45 and 60
			// minutes.
			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);

			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry.getValue();

			while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
				Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = quantityMeasurementMap
						.get(currentMsrmtStartDateTime); //get measurements for only constituent MC
				if (!isNull(valueIdentifierMap)) {
					// Only counters 7 and 8 are summed here. Any counter the constituent supplies
					// must already have a value in the aggregated entry, because that value is
					// added to directly.
					for (BigInteger counter = SEVEN; counter.compareTo(EIGHT) <= 0; counter = counter
							.add(BigInteger.ONE)) {
						BigDecimal aggConsumption = aggValueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter));
						BigDecimal consumption = valueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter));
						if (notNull(consumption)) {
							aggConsumption = aggConsumption.add(consumption);
							aggValueIdentifierMap.put(
									valueIdentiferLookupCounterMap.get(counter),
									aggConsumption);
						}
					}
				}
				currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
			}
			// Counter 6 grows by mcCount once per overlapping aggregated interval, whether or not
			// any constituent reading was found inside it.
			BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
			aggConsumption = aggConsumption.add(mcCount);
			aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
			// Replacing the value of an existing key is not a structural change, so the entry-set
			// iteration stays valid.
			aggregatedQuantityMeasurementMap.put(msrmtEndDateTime, aggValueIdentifierMap); //put aggregated measurements in map
		}
	}

	/**
	 * Method to aggregate the measurements to higher measuring component from lower measuring components. 
	 * 
	 * @param quantityMeasurementMap : Map having measurements from constituent measuring components
	 * @param aggregatedQuantityMeasurementMap : Map having measurements from higher measuring component
	 * @param isMeasurementQuantity
	 */
	private void populateAggregationMeasurementsFromConstituentMC(Map<DateTime, Map> quantityMeasurementMap,
			Map<DateTime, Map> aggregatedQuantityMeasurementMap, Bool isMeasurementQuantity) {

		// With either map absent there is nothing to merge, so the aggregated map is left
		// unchanged.
		if (isNull(aggregatedQuantityMeasurementMap) || isNull(quantityMeasurementMap)) {
			return;
		}
		for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry.getValue();
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = quantityMeasurementMap.get(msrmtDateTime);
			if (isNull(valueIdentifierMap)) {
				continue;
			}
			// Counters 0 through 10 inclusive are summed by matching timestamp, and counter 6 is
			// among them. As at line 93, the aggregated entry must already hold a value for every
			// counter the constituent supplies.
			for (BigInteger counter = BigInteger.ZERO; counter
					.compareTo(BigInteger.TEN) <= 0; counter = counter.add(BigInteger.ONE)) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(counter), aggConsumption);
				}
			}
			// For measured quantities, counter 6 is updated again here. A constituent without a
			// count value contributes mcCount in its place.
			if (isMeasurementQuantity.isTrue()) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
				else {
					aggConsumption = aggConsumption.add(mcCount);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
			}
			aggregatedQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}
	
	/**
	 * Once the measurements are aggregated the average consumption is calculated. 
	 */
	private void populateAggregationMeasurementsFromAverageConsumption() {

		if (isNull(aggregatedMeasuredQuantityMeasurementMap)) {
			return;
		}
		Iterator<DateTime> msrmtDateTimeIterator = aggregatedMeasuredQuantityMeasurementMap.keySet().iterator();

		while (msrmtDateTimeIterator.hasNext()) {
			DateTime msrmtDateTime = msrmtDateTimeIterator.next();
			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = aggregatedMeasuredQuantityMeasurementMap.get(msrmtDateTime);
			// Both values and a non-zero count are required. This avoids division by zero, and an
			// interval without a count gets no average.
			if (notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO))) && notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX)))
					&& aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX)).compareTo(BigDecimal.ZERO) != 0) {
				// Counter 9 becomes counter 0 divided by counter 6; for example, 120 over a count
				// of 4 gives 30. ICU divide keeps the dividend's scale, so scaling counter 0 first
				// sets the precision of the average.
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(NINE), roundingHelper.scaleFullValue("MSRMT_VAL",
						aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO)))
								.divide(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX))));
			}
			aggregatedMeasuredQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}
	
	/**
	 * Adds the interval consumptions to the aggregated measurements that fall within the GTT period.
	 * 
	 * @param intervalConsumptionList
	 * @param inputIntervalDateTime
	 * @param valueIdentifierTypeLookup
	 * @param aggregatedQuantityMeasurementMap
	 */
	private void populateAggregationMeasurements(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			DateTime inputIntervalDateTime, ValueIdentifierTypeLookup valueIdentifierTypeLookup,
			Map<DateTime, Map> aggregatedQuantityMeasurementMap) {

		DateTime intervalDateTime = inputIntervalDateTime;
		DateTime intervalDateTimeMTZ = intervalDateTime;
		
		// An MC-zone timeline is kept in step only when the installation and MC time zones differ.
		if (!installationTimeZone.equals(mcTimeZone)) {
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			intervalDateTimeMTZ = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, intervalDateTimeMTZ);
		}
		
		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
			// The list is positional. Entry n ends at the input start plus n derived SPIs, so the
			// first entry ends one SPI after the input start.
			intervalDateTime = intervalDateTime.add(derivedSPI);
			
			if (!installationTimeZone.equals(mcTimeZone)) {
				intervalDateTimeMTZ = intervalDateTimeMTZ.add(derivedSPI);				
			}
			// The window test uses installation time and is open at the start and closed at the
			// end, which matches interval-ending timestamps.
			if (intervalDateTime.compareTo(gtt1StartDateTime) > 0
					&& intervalDateTime.compareTo(gtt1EndDateTime) <= 0){

				Map<ValueIdentifierTypeLookup, BigDecimal> aggregatedMeasurementMapData = aggregatedQuantityMeasurementMap.get(intervalDateTime);
				// Only intervals already present in the aggregated map are summed; an unknown
				// timestamp creates no entry.
				if (isNull(aggregatedMeasurementMapData)) {
					continue;
				}

				BigDecimal consumption = aggregatedMeasurementMapData.get(valueIdentifierTypeLookup);
				if (isNull(consumption)) {
					consumption = consumptionData.getConsumptionAmount();
				}
				else {
					consumption = consumption.add(consumptionData.getConsumptionAmount());
				}
				aggregatedMeasurementMapData.put(valueIdentifierTypeLookup, consumption);
				
				// When the zones differ, the sum is stored under the MC-time-zone key, even though
				// the lookup and the window test above use installation time.
				if (!installationTimeZone.equals(mcTimeZone)) {
					aggregatedQuantityMeasurementMap.put(intervalDateTimeMTZ, aggregatedMeasurementMapData);					
				} else {
					aggregatedQuantityMeasurementMap.put(intervalDateTime, aggregatedMeasurementMapData);					
				}
			}
		}
	}

	/**
	 * Converts the measurements of a constituent measuring component to the unit of measure and seconds per
	 * interval of the aggregator measuring component through axis conversion.
	 * 
	 * @param gttMCSPI 
	 * @param valueIdentifierTypeLookup
	 * @param measurementDataMap
	 * @param mcType
	 * @return the axis conversion output, or null when there is nothing to convert
	 */
	private AxisConversionOutputData invokeAxisConversion(TimeInterval gttMCSPI,
			ValueIdentifierTypeLookup valueIdentifierTypeLookup, Map<DateTime, Map> measurementDataMap,
			MeasuringComponentType mcType) {

		if (isNull(measurementDataMap)) {
			return null;
		}

		UnitOfMeasureD1 targetUom = (UnitOfMeasureD1) aggregatorMC.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity();

		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(gttMCSPI);
		axisConversionInputData.setSourceUom(
				(UnitOfMeasureD1) mcType.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity());
		axisConversionInputData.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		// Non-measurement value identifiers convert from the configured source UOM instead of the
		// constituent type's primary UOM.
		if (!valueIdentifierType.isMeasurement()) {
			axisConversionInputData.setSourceUom(sourceUOM);
		}
		// The target uses the aggregator's SPI and primary UOM, so the converted values line up
		// with the aggregator's intervals.
		axisConversionInputData.setTargetSpi(aggregatorMC.getMeasuringComponentType().getSecondsPerInterval());
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setStartDateTime(gtt1StartDateTime);
		List<ConsumptionAmountAndConditionData> populateConsumptionList = populateConsumptionList(gttMCSPI,
				valueIdentifierTypeLookup, measurementDataMap);
		if (isNull(populateConsumptionList)) {
			return null;
		}
		axisConversionInputData.setConsumptionList(populateConsumptionList);

		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
				axisConversionInputData);
		// Axis-conversion algorithms are dispatched on the target UOM, and the executer holds the
		// output returned below.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUom,
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter,
				AxisConversionAlgorithmSpot.class);
		return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
	}

	/**
	 * This function will be responsible for creating a list of type Consumption amount which will be further used for axis conversion.
	 * 
	 * @param gttMCSPI
	 * @param valueIdentifierTypeLookup
	 * @param measurementDataMap
	 * @return the consumption list, or null when it is empty or its total is zero
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(TimeInterval gttMCSPI,
			ValueIdentifierTypeLookup valueIdentifierTypeLookup, Map<DateTime, Map> measurementDataMap) {

		if (isNull(measurementDataMap)) {
			return null;
		}
		BigDecimal axisConversionConsumption = BigDecimal.ZERO;
		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<>();
		ConsumptionAmountAndConditionData consumptionData = null;

		// Both window bounds are rounded up to the derived SPI, and the walk starts one
		// constituent SPI after the rounded start. For a GTT window from 00:10 to 02:10, an hourly
		// derived SPI and a 15-minute constituent SPI, the keys run from 01:15 to 03:00, giving
		// eight entries.
		DateTime adjustedGtt1StartDateTime = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedGtt1EndDateTime = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);

		while (adjustedGtt1StartDateTime.compareTo(adjustedGtt1EndDateTime) <= 0) {

			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = measurementDataMap
					.get(adjustedGtt1StartDateTime);
			// A missing interval or value becomes zero, so list positions stay exactly one
			// constituent SPI apart.
			BigDecimal consumption = isNull(valueIdentifierMap) ? BigDecimal.ZERO
					: valueIdentifierMap.get(valueIdentifierTypeLookup);
			if (isNull(consumption)) {
				consumption = BigDecimal.ZERO;
			}
			axisConversionConsumption = axisConversionConsumption.add(consumption);

			consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionData.setConsumptionAmount(consumption);
			consumptionList.add(consumptionData);
			adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);
		}

		// A list totalling zero yields null. No axis conversion then runs, and the caller receives
		// null.
		if (axisConversionConsumption.equals(BigDecimal.ZERO) || consumptionList.isEmpty() || consumptionList.size() == 0) {
			return null;
		}
		return consumptionList;
	}

	/**
	 * This function checks if the measurements brought from the descendant MCs(here known as constituent MC)
	 * are on same unit of measure and the same seconds per interval as the aggregator MC.
	 * @param gtt1Spi
	 * @param mcType
	 * @return
	 */
	private Boolean checkIfUomSpiAreSame(TimeInterval gtt1Spi,
			MeasuringComponentType mcType) {

		MeasuringComponentType aggMCType = aggregatorMC.getMeasuringComponentType();

		MeasuringComponentTypeValueIdentifier gtt1mcTypeValueIdentifier = mcType
				.determinePrimaryMeasurementValueIdentifier();

		MeasuringComponentTypeValueIdentifier aggMCTypeValueIdentifier = aggMCType
				.determinePrimaryMeasurementValueIdentifier();

		String gtt1Uom = null;
		String aggUom = aggMCTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();

		if (!valueIdentifierType.isMeasurement()) {
			if (notNull(sourceUOM)) {
				gtt1Uom = sourceUOM.getId().getTrimmedValue();
			}
		} else {
			gtt1Uom = gtt1mcTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();
		}

		TimeInterval aggSpi = aggMCType.getSecondsPerInterval();

		// A null source UOM (a non-measurement type with no sourceUOM) never equals the aggregator
		// UOM, so the result is false.
		if (aggUom.equals(gtt1Uom) && gtt1Spi.compareTo(aggSpi) == 0) {
			return true;
		}
		return false;
	}

}
