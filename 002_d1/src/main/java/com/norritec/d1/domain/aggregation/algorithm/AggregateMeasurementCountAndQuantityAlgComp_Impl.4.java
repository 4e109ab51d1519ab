package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AggregateMeasurementCountAndQuantityAlgComp_Impl
		extends
			AggregateMeasurementCountAndQuantityAlgComp_Gen  implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * The logger that you could use to log all your messages.
	 */
	private static final Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);
	
	/**
	 * Every condition range is inclusive at both ends and is used only when both bounds are set.
	 */
	private BigInteger conditionTopRangeForRegular;
	private BigInteger conditionBottomRangeForRegular;
	
	private BigInteger conditionTopRangeForEstimated;
	private BigInteger conditionBottomRangeForEstimated;
	
	private BigInteger conditionTopRangeForMiscCondition1;
	private BigInteger conditionBottomRangeForMiscCondition1;
	
	private BigInteger conditionTopRangeForMiscCondition2;
	private BigInteger conditionBottomRangeForMiscCondition2;
	
	private BigInteger conditionTopRangeToTreatAsMissing1;
	private BigInteger conditionBottomRangeToTreatAsMissing1;
	
	private BigInteger conditionTopRangeToTreatAsMissing2;
	private BigInteger conditionBottomRangeToTreatAsMissing2;
	
	private BigInteger conditionTopRangeToTreatAsMissing3;
	private BigInteger conditionBottomRangeToTreatAsMissing3;
	
	private String includeUserEditedMeasure;
	
	private MeasuringComponent aggregatorMC = null;
	
	private TimeInterval derivedSPI = null;
	private DateTime gtt1StartDateTime = null;
	private DateTime gtt1EndDateTime = null;
	private IntervalPeriodHelper intervalPeriodHelper = null;
	
	private ReadMethodLookup readMethod = null;
	
	private BigDecimal maximumLateBottomRange;
	private MeasuringComponent measuredQuantityMC;
	private MeasuringComponent measuredQualityMC;
	private MeasuringComponent timelineQuantityMC;
	private MeasuringComponent timelineQualityMC;
	
	/**
	 * The outer key is the measurement date/time. The inner map goes from value identifier to the
	 * summed amount or count.
	 */
	private Map<DateTime, Map> measuredQualityCountMeasurementMap = null;
	private Map<DateTime, Map> measuredQuantityMeasurementMap = null;
	private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;
	private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;
	
	private Map<BigInteger, ValueIdentifierTypeLookup> lateTimeLineValueIdentifierLookupMap;
	private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;
	private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;
	
	private List<FactorValues> heatingDegreeDaysFactorValuesList;
	private List<FactorValues> coolingDegreeDaysFactorValuesList;
	private BigInteger numberOfIntervals;
	/**
	 * Carries the current row's MC count into the quality count bucketizing.
	 */
	private BigDecimal mcCount = null;
	
	TimeZone installationTimeZone = null;
	TimeZone mcTimeZone = null;
	
	/**
	 * Read once when the algorithm is created, from the request's standard-out trace flag.
	 */
	private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();
	/**
	 * Processes the measurements of an MC type that is scalar.
	 */
	private void processDataWhenMCTypeIsScalar(TimeInterval gttMCSPI, MeasuringComponentType mcType) {
		
		if (readMethod.isAutomaticRead()) {
			// 86400 is seconds per day, so this is intervals per day. A 900-second SPI gives 96.
			// Integer division drops any remainder. The count spreads daily degree-day factors
			// across intervals.
			numberOfIntervals = BigInteger.valueOf(86400L / gttMCSPI.getAsSeconds());
		} else {
			// Non-automatic reads are later intervalized to the aggregator MC type's SPI, so the
			// per-day count uses that SPI rather than the GTT one.
			numberOfIntervals = BigInteger.valueOf(86400L / aggregatorMC.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
		}
		
		List<ScalarConsumptionData> scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		
		List<SQLResultRow> scalarConsumptionResult = retrieveScalarConsumptionData(gttMCSPI, mcType);
		
		if (isNull(scalarConsumptionResult) || (scalarConsumptionResult.isEmpty())) {
			return;
		}
		Iterator<SQLResultRow> iterator = scalarConsumptionResult.iterator();
		while (iterator.hasNext()) {
			SQLResultRow currentRow = iterator.next();
			// A read whose previous read is at or after the rounded end lies wholly outside the
			// window. It is dropped before it reaches the conversion list.
			if (notNull(currentRow.getDateTime("PREV_MSRMT_DTTM")) && ((currentRow.getDateTime("PREV_MSRMT_DTTM")).isSameOrAfter(adjustedGtt1EndDate))) {
				continue;
			}
			ScalarConsumptionData scData = ScalarConsumptionData.Factory.newInstance();
			scData.setEndDateTime(currentRow.getDateTime("MSRMT_DTTM"));
			scData.setLocalEndDateTime(currentRow.getDateTime("MSRMT_LOCAL_DTTM"));
			scData.setConsumptionAmount(currentRow.getBigDecimal("MSR_VALUE"));
			scData.setCondition(currentRow.getString("MSRMT_COND_FLG"));
			scData.setUserEditedIndicator((UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class, currentRow.getString("USER_EDITED_FLG")));
			scData.setStartDateTime(currentRow.getDateTime("PREV_MSRMT_DTTM"));
			scData.setMeasurementUseIndicator((UseMeasurementLookup) LookupHelper.getLookupInstance(UseMeasurementLookup.class, currentRow.getString("MSRMT_USE_FLG")));
			scData.setValueIdentifierFromNumHrsIMDLate((ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class, currentRow.getString("IMD_HRS_LATE")));
			
			// The read is added before the start-time check below, so a read at the GTT start
			// still anchors the scalar-to-interval conversion even though it is not bucketized.
			scalarConsumptionList.add(scData);
			
			// A read at the GTT start date/time is kept for intervalizing but not bucketized,
			// as the first read is ignored for interval data
			if (currentRow.getDateTime("MSRMT_DTTM").compareTo(adjustedGtt1StartDate) == 0) {
				if (isDebugEnabled)
					logger.info(" Reason: Skipped First Read on Scalar MC Type " + mcType.getId().getIdValue() + 
								" as it matches GTT start date/time (Similar to interval where first read is ignored");
				continue;
			}
			
			String measurementCondition = currentRow.getString("MSRMT_COND_FLG");
			BigInteger measurementConditionInteger = null;
			
			if (notBlank(measurementCondition)) {
				// A non-numeric condition throws NumberFormatException. A blank one leaves the
				// value null.
				measurementConditionInteger = new BigInteger(measurementCondition);
			}
			
			// Stored in a field because addToMeasuredQualityValues reads it. It must be set before
			// the count bucketizing below.
			mcCount = currentRow.getBigDecimal("MC_COUNT");
			
			UserEditedLookup userEditedLookup = (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class,
					currentRow.getString("USER_EDITED_FLG"));
			
			BigDecimal measurementValue = currentRow.getBigDecimal("MSR_VALUE");
			
			ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class,
					currentRow.getString("IMD_HRS_LATE"));
			
			DateTime currentScalarMeasurementDateTime = currentRow.getDateTime("MSRMT_DTTM");
			
			// Bucket keys are moved from the MC's standard time into the installation's when the
			// zones differ. Reads from different MCs then land in the same buckets.
			if (!installationTimeZone.equals(mcTimeZone)) {
				currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentScalarMeasurementDateTime);
			}
			
			if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
				bucketizeByMeasurementConditionCount(measurementConditionInteger, currentScalarMeasurementDateTime, userEditedLookup);
			}
			
			if (notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {
				bucketizeByMeasurementTimelinessCount(measurementConditionInteger, currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate);
			}
			
			// Quantities are bucketized here only for automatic reads whose SPI is not longer than
			// the derived SPI. Every other case goes through the intervalized path below. The two
			// paths never both run, so quantities are not counted twice.
			if ((readMethod.isAutomaticRead()) && (!gttMCSPI.isLongerThan(derivedSPI))) {
				if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
					bucketizeByMeasurementConditionQuantity(measurementConditionInteger, currentScalarMeasurementDateTime, userEditedLookup,
							measurementValue);
				}
				if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
					bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger, currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate,
							measurementValue);
				}
			}
			
		}
		
		// Non-automatic reads, and automatic reads coarser than the derived SPI, are
		// intervalized before their quantities are bucketized
		
		if (!readMethod.isAutomaticRead() || (readMethod.isAutomaticRead() && gttMCSPI.isLongerThan(derivedSPI)
				&& (notNull(measuredQuantityMC) || notNull(timelineQuantityMC)))) {
				
				// The whole list, including the read at the GTT start, is converted so the first
				// interval has a starting point.
				ConvertScalarConsumptionOutputData outputData = convertScalarConsumptionToInterval(scalarConsumptionList, mcType);
				List<IntervalConsumptionData> scalarToIntervalsList = createIntervals(outputData.getIntervalConsumptionList(), outputData.getStartDateTime(),
						adjustedGtt1StartDate, adjustedGtt1EndDate);
				
				DateTime currentScalarMeasurementDateTime = null;
				for (IntervalConsumptionData scalarToIntervalConsumptionData : scalarToIntervalsList) {
					BigDecimal measurementValueForQuantity = scalarToIntervalConsumptionData.getConsumptionAmount();
					currentScalarMeasurementDateTime = scalarToIntervalConsumptionData.getDateTime();
					if (!installationTimeZone.equals(mcTimeZone)) {
						currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentScalarMeasurementDateTime);
					}
					// Intervals without a condition are not bucketized for quantity.
					if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap) && notNull(scalarToIntervalConsumptionData.getCondition())) {
						bucketizeByMeasurementConditionQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()), currentScalarMeasurementDateTime,
								scalarToIntervalConsumptionData.getUserEditedIndicator(), measurementValueForQuantity);
					}
					if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
						// Lateness is not carried by the intervals, so it is looked up from the
						// scalar reads by the shifted interval time.
						ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = retrieveNumHrsLateForIntervalizedScalarData(scalarConsumptionList,
								currentScalarMeasurementDateTime);
						
						if (notNull(scalarToIntervalConsumptionData.getCondition())) {
							bucketizeByMeasurementTimelinessQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()),
									currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate, measurementValueForQuantity);
						}
					}
				}
		}
	}
	
	/**
	 * Books a quantity under the first category whose inclusive condition range contains the
	 * condition. The order is user-edited (VALUE_3), regular (VALUE_1), estimated (VALUE_2), misc
	 * 1 (VALUE_4), then misc 2 (VALUE_5). Overlapping ranges resolve to the earlier category. A
	 * condition matching none books zero under MEASUREMENT.
	 */
	private void bucketizeByMeasurementConditionQuantity(BigInteger measurementConditionInteger, DateTime measurementDateTime,
			UserEditedLookup userEditedLookup, BigDecimal actualMeasurementValue) {
		BigDecimal actualMeasurementValueCalculated = actualMeasurementValue;
		BigDecimal coolingDegreeFactorValue = null;
		BigDecimal heatingDegreeFactorValue = null;
		if (notNull(heatingDegreeDaysFactorValuesList)) {
			heatingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime, heatingDegreeDaysFactorValuesList);
			if (notNull(heatingDegreeFactorValue) && notNull(numberOfIntervals) && numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				// The daily factor is spread evenly over the day's intervals, e.g. 24.00 over 96
				// intervals gives 0.25. ICU divide without a context keeps the dividend's scale
				// and rounds half up.
				heatingDegreeFactorValue = heatingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}
		if (notNull(coolingDegreeDaysFactorValuesList)) {
			coolingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime, coolingDegreeDaysFactorValuesList);
			if (notNull(coolingDegreeFactorValue) && notNull(numberOfIntervals) && numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				coolingDegreeFactorValue = coolingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}
		
		// User-edited reads go to VALUE_3 whatever their condition, but only when the option is
		// exactly "Y".
		if (notNull(includeUserEditedMeasure) && "Y".equals(includeUserEditedMeasure) && notNull(userEditedLookup) && !userEditedLookup.isBlankLookupValue()
				&& userEditedLookup.isUserEdited()) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_3, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForRegular) && notNull(conditionTopRangeForRegular)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForRegular) >= 0) && (measurementConditionInteger.compareTo(conditionTopRangeForRegular) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_1, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForEstimated) && notNull(conditionTopRangeForEstimated)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForEstimated) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForEstimated) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_2, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForMiscCondition1) && notNull(conditionTopRangeForMiscCondition1)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_4, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForMiscCondition2) && notNull(conditionTopRangeForMiscCondition2)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_5, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		// Incase condition value does not fall in any of the category
		actualMeasurementValueCalculated = BigDecimal.ZERO;
		// Adding zero still creates the time bucket and its MEASUREMENT entry, so the interval
		// appears in the output.
		addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime,
				heatingDegreeFactorValue, coolingDegreeFactorValue);
		
	}
	
	/**
	 * Adds the amount to its category and to the MEASUREMENT total, so MEASUREMENT holds the sum
	 * over categories. Degree-day factors are overwritten per time, not summed.
	 */
	private void addToMeasuredQuantityValues(BigDecimal actualMeasurementValueCalculated, ValueIdentifierTypeLookup valueIdentifierTypeLookup,
			DateTime measurementDateTime, BigDecimal heatingDegreeFactorValue, BigDecimal coolingDegreeFactorValue) {
		if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) measuredQuantityMeasurementMap
					.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			BigDecimal measurementValue = valueIdentifierMap.get(ValueIdentifierTypeLookup.constants.MEASUREMENT);
			if (notNull(value)) {
				value = value.add(actualMeasurementValueCalculated);
			} else {
				value = actualMeasurementValueCalculated;
			}
			
			if (notNull(measurementValue)) {
				measurementValue = measurementValue.add(actualMeasurementValueCalculated);
			} else {
				measurementValue = actualMeasurementValueCalculated;
			}
			valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementValue);
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			
			if (notNull(heatingDegreeFactorValue)) {
				valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.VALUE_7, heatingDegreeFactorValue);
			}
			if (notNull(coolingDegreeFactorValue)) {
				valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.VALUE_8, coolingDegreeFactorValue);
			}
			// Putting the inner map back is needed when it was newly created above.
			measuredQuantityMeasurementMap.put(measurementDateTime, valueIdentifierMap);
			
		}
	}
	
	/**
	 * Adds the current row's MC_COUNT, not 1, so mcCount must be set for the row before this runs.
	 */
	private void addToMeasuredQualityValues(ValueIdentifierTypeLookup valueIdentifierTypeLookup, DateTime measurementDateTime) {
		if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) measuredQualityCountMeasurementMap
					.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			
			if (notNull(value)) {
				value = value.add(mcCount);
			} else {
				value = mcCount;
			}
			
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			
			measuredQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);
			
		}
	}
	
	/**
	 * Books a timeliness quantity. Reads in a treat-as-missing range, or with no late identifier,
	 * add zero under MEASUREMENT. Otherwise the read goes to on time, then maximum late, then its
	 * own late identifier, or zero if none applies.
	 */
	private void bucketizeByMeasurementTimelinessQuantity(BigInteger measurementConditionInteger, DateTime measurementDateTime,
			ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate, BigDecimal measurementValue) {
		
		// && binds tighter than ||, so each of the three missing ranges is tested as its own
		// alternative. Any match books zero under MEASUREMENT.
		if (notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2))
						&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2) >= 0)
						&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3))
						&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3) >= 0)
						&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3) <= 0)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
			return;
		}
		
		if (isNull(valueIdentifierFromNumHrsLate)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
			return;
		}
		
		BigDecimal actualMeasurementValueCalculated = measurementValue;
		if (notNull(onTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(onTimeLineValueIdentifierLookup) == 0)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, onTimeLineValueIdentifierLookup, measurementDateTime);
			return;
		}
		
		// Maximum late is used only when its bottom range is configured as well.
		if (notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup)
				&& (valueIdentifierFromNumHrsLate.compareTo(maximumLateTimeLineValueIdentifierLookup) == 0)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, maximumLateTimeLineValueIdentifierLookup, measurementDateTime);
			return;
		}
		
		// Neither on time nor maximum late
		ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;
		
		// The map only gates this branch. The identifier booked is the row's own late identifier,
		// not a value taken from the map.
		if (notNull(lateTimeLineValueIdentifierLookupMap)) {
			lateTimeValueIdentifierTypeLookup = valueIdentifierFromNumHrsLate;
		}
		if (notNull(lateTimeValueIdentifierTypeLookup)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, lateTimeValueIdentifierTypeLookup, measurementDateTime);
			return;
		}
		addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
	}
}
