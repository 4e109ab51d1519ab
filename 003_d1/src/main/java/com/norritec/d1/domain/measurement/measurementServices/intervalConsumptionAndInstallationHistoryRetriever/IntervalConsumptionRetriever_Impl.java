/*
 * Reads interval measurements of one measuring component inside a start/end window and turns each
 * row into IntervalConsumptionData, optionally filling missing intervals with zero-valued rows
 * that carry a no-read condition. There are three retrieval paths: one value identifier through a
 * framework query, several value identifiers through one shared query returning a map keyed by
 * identifier type, and one value identifier through a raw JDBC statement run by a private
 * ConnectionWorkWithResult. All three apply the same input defaults, window rules and gap-fill
 * walk. That walk steps an expected time forward by the component type's seconds-per-interval, and
 * the rows must arrive in ascending standard date time for it to work. determineMCTypeValueID
 * picks the value identifier when an input names no identifier type.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Public entry points. The generic variants query the component's own measurement entity name,
 * while the two-argument retrieveIntervalConsumption always queries "Measurement".
 */
public class IntervalConsumptionRetriever_Impl extends
		GenericBusinessComponent implements IntervalConsumptionRetriever {

	/**
	 * Business object that, paired with NO_READ_MISSING_SYSTEM, identifies the condition stamped
	 * on padded rows whenever the input supplies no no-read condition.
	 */
	private BusinessObject MEASUREMENT_CONDITION_LOOKUP_BO = new BusinessObject_Id(
			"D1-MeasurementConditionLookup").getEntity();

	private static final String NO_READ_MISSING_SYSTEM = "100000";

	/**
	 * Used only to log SQL failures at debug level in the raw SQL path.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(IntervalConsumptionRetriever_Impl.class);

	private static final int FOUR = 4;
	private static final int FIVE = 5;
	private static final int SIX = 6;

	/**
	 * Counts the intervals expected between start and end. The count is compared with the rows
	 * found to decide whether gap filling is needed.
	 */
	private IntervalPeriodHelper iph = IntervalPeriodHelper.Factory
			.newInstance();
	/**
	 * Session taken from the holder when this component is built. The raw SQL path uses it to run
	 * work on a connection and to release opened resources afterward.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder
			.getSession();

	/**
	 * Retrieve Single Value Identifier Consumption Data
	 */
	public List<IntervalConsumptionData> retrieveGenericIntervalConsumption(
			MeasuringComponent mc, ConsumptionRetrieverInputData icrInput) {

		// The query source is the component's measurement entity name instead of the fixed
		// "Measurement" used by the two-argument overload.
		return this.retrieveIntervalConsumption(mc, icrInput,
				mc.getMeasurementEntityName());

	}

	/**
	 * Retrieving Consumption data for Multiple Value Identifiers
	 */
	public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(
			MeasuringComponent mc, List<ConsumptionRetrieverInputData> icrInputList) {

		// Same entity choice as above, applied to the multi-identifier retrieval.
		Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> map = this
				.retrieveIntervalConsumptionForAllValueIdentifiers(mc,
						icrInputList, mc.getMeasurementEntityName());

		return map;
	}

	public List<IntervalConsumptionData> retrieveIntervalConsumption(
			MeasuringComponent mc, ConsumptionRetrieverInputData icrInput) {

		// Always queries the "Measurement" entity, whatever entity the component names.
		return this.retrieveIntervalConsumption(mc, icrInput, "Measurement");
	}

	/**
	 * Builds one query that selects every requested value column side by side, then splits each
	 * row into one list per identifier type. The window, time-basis flag, first-measurement flag
	 * and no-read condition come only from the first input. The pad flag is read separately for
	 * each identifier from the input that named it.
	 */
	public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveIntervalConsumptionForAllValueIdentifiers(
			MeasuringComponent mc,
			List<ConsumptionRetrieverInputData> icrInputList, String entityName) {

		// The same interval-type check opens every retrieval path in this class.
		if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			addError(MessageRepository.measuringComponentMustBeInterval());
		}
		Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> consumptionRetrieverMap = new HashMap<ValueIdentifierTypeLookup, List<IntervalConsumptionData>>();

		List<IntervalConsumptionData> intervalConsumptiontList0 = null;
		List<IntervalConsumptionData> intervalConsumptiontList1 = null;
		List<IntervalConsumptionData> intervalConsumptiontList2 = null;
		List<IntervalConsumptionData> intervalConsumptiontList3 = null;
		List<IntervalConsumptionData> intervalConsumptiontList4 = null;
		List<IntervalConsumptionData> intervalConsumptiontList5 = null;
		List<IntervalConsumptionData> intervalConsumptiontList6 = null;
		List<IntervalConsumptionData> intervalConsumptiontList7 = null;
		List<IntervalConsumptionData> intervalConsumptiontList8 = null;
		List<IntervalConsumptionData> intervalConsumptiontList9 = null;
		List<IntervalConsumptionData> intervalConsumptiontList10 = null;
		// Number of value slots. Slot 0 is measurementValue and slots 1 to 10 are
		// measurementValue1 to measurementValue10. The arrays, the loops and the result aliases
		// "consumptionAmount" + i are all indexed by it.
		int MSRMT_VALUES = 11;

		// An empty input list skips the query entirely, and the method returns the empty map
		// created above.
		if (icrInputList.size() > 0) {

			// Later inputs contribute only their identifier type and their pad flag. Their dates
			// and time-basis flags are never read.
			ConsumptionRetrieverInputData icrInput = icrInputList.get(0);

			// Null flags default to standard time true, include-first false and pad false. The
			// same defaults are used in every path.
			Bool shouldUseStandardTime = icrInput.getShouldUseStandardTime();
			if (isNull(shouldUseStandardTime)) {
				shouldUseStandardTime = Bool.TRUE;
			}
			Bool shouldIncludeFirstMeasurement = icrInput
					.getShouldIncludeFirstIntervalMeasurement();
			if (isNull(shouldIncludeFirstMeasurement)) {
				shouldIncludeFirstMeasurement = Bool.FALSE;
			}
			Bool shouldPadGaps = icrInput.getShouldPadMissingIntervals();
			if (isNull(shouldPadGaps)) {
				shouldPadGaps = Bool.FALSE;
			}

			// Padding is refused when the window is given in local time. The gap walk compares and
			// advances standard measurement times, so it could not follow a local-time window.
			if (shouldUseStandardTime.isFalse() && shouldPadGaps.isTrue()) {
				addError(MessageRepository.paddingMissingIntervalsNotAllowed());
			}

			// Padded rows carry this condition's id value, falling back to the
			// NO_READ_MISSING_SYSTEM lookup entry.
			ExtendedLookupValue noReadMissingCondition = icrInput
					.getNoReadMissingCondition();
			if (isNull(noReadMissingCondition)) {
				noReadMissingCondition = new ExtendedLookupValue_Id(
						MEASUREMENT_CONDITION_LOOKUP_BO, NO_READ_MISSING_SYSTEM)
						.getEntity();
			}

			StringBuffer queryStringBuffer = new StringBuffer();
			// ">=" keeps a row stamped exactly at start. ">" drops it, so the window becomes
			// (start, end]. The end bound is inclusive in both cases.
			String startComparison = shouldIncludeFirstMeasurement.isTrue() ? ">=" : ">";

			// The entity name is placed directly into the query text. Every later clause and
			// result column refers to the alias msrmt.
			queryStringBuffer.append(" from " + entityName
					+ " msrmt where msrmt.id.measuringComponent = :mc ");

			if (shouldUseStandardTime.isTrue()) {

				queryStringBuffer
						.append(" and msrmt.id.measurementDateTime "
								+ startComparison
								+ " :start and "
								+ "msrmt.id.measurementDateTime <= :end ");
			} else {
				// In local-time mode, rows are filtered on local date time and also bounded on
				// standard date time by start1/end1. For a 00:00 to 06:00 window, the standard
				// bounds are 23:00 of the previous day to 07:00.
				queryStringBuffer
						.append(" and msrmt.measurementLocalDateTime "
								+ startComparison
								+ " :start and "
								+ "msrmt.measurementLocalDateTime <= :end  and msrmt.id.measurementDateTime "
								+ startComparison
								+ " :start1 and "
								+ "msrmt.id.measurementDateTime <= :end1 ");
			}
			// Rows flagged DO_NOT_USE are never returned, so they are neither consumption nor
			// counted toward the expected total.
			queryStringBuffer
					.append(" and msrmt.useMeasurement != :doNotUse");

			Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer
					.toString());
			measurementQuery.bindEntity("mc", mc);

			measurementQuery.bindDateTime("start", icrInput.getStartDateTime());
			measurementQuery.bindDateTime("end", icrInput.getEndDateTime());
			measurementQuery.bindLookup("doNotUse",
					UseMeasurementLookup.constants.DO_NOT_USE);

			if (shouldUseStandardTime.isFalse()) {
				// also extend search space in the local date for correct
				// measurement
				measurementQuery.bindDateTime("start1", icrInput
						.getStartDateTime().addHours(-1));
				measurementQuery.bindDateTime("end1", icrInput.getEndDateTime()
						.addHours(1));
			}

			// Maps the result alias "consumptionAmountN" to its identifier type. A key being
			// present is what marks slot N as active in the row loop.
			Map<String, ValueIdentifierTypeLookup> valIdenMap = new HashMap<String, ValueIdentifierTypeLookup>();
			// Maps each value identifier type to the input that named it.
			Map<ValueIdentifierTypeLookup, ConsumptionRetrieverInputData> valIdenInputMap = new HashMap<ValueIdentifierTypeLookup, ConsumptionRetrieverInputData>();

			// Each input is resolved to an identifier type, and that type adds one value column
			// and one fresh result list. If two inputs resolve to the same type, the later input
			// replaces the earlier one in valIdenInputMap and in the result map.
			for (ConsumptionRetrieverInputData icrInputData : icrInputList) {

				ValueIdentifierTypeLookup valueIdentifierType;

				// With no explicit type, the type is derived from the input's UOM/TOU/SQI data.
				// With none of those, it falls back to the MEASUREMENT identifier.
				if (isNull(icrInputData.getValueIdentifierType())) {
					valueIdentifierType = determineMCTypeValueID(
							mc,
							icrInputData
									.getMeasurementValueIdentifierUomTouSqi())
							.getId().getValueIdentifierType();
				} else {
					valueIdentifierType = icrInputData.getValueIdentifierType();
				}
				valIdenInputMap.put(valueIdentifierType, icrInputData);
				// Measurement maps to slot 0, and Value1 to Value10 map to slots 1 to 10. A type
				// that matches none of these branches gets no column and no list.
				if (valueIdentifierType.isMeasurement()) {

					measurementQuery.addResult("consumptionAmount0",
							"msrmt.measurementValue");
					valIdenMap.put("consumptionAmount0", valueIdentifierType);
					intervalConsumptiontList0 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList0);

				} else if (valueIdentifierType.isValue1()) {
					measurementQuery.addResult("consumptionAmount1",
							"msrmt.measurementValue1");
					valIdenMap.put("consumptionAmount1", valueIdentifierType);
					intervalConsumptiontList1 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList1);
				} else if (valueIdentifierType.isValue2()) {
					measurementQuery.addResult("consumptionAmount2",
							"msrmt.measurementValue2");
					valIdenMap.put("consumptionAmount2", valueIdentifierType);
					intervalConsumptiontList2 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList2);
				} else if (valueIdentifierType.isValue3()) {
					measurementQuery.addResult("consumptionAmount3",
							"msrmt.measurementValue3");
					valIdenMap.put("consumptionAmount3", valueIdentifierType);
					intervalConsumptiontList3 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList3);
				} else if (valueIdentifierType.isValue4()) {
					measurementQuery.addResult("consumptionAmount4",
							"msrmt.measurementValue4");
					valIdenMap.put("consumptionAmount4", valueIdentifierType);
					intervalConsumptiontList4 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList4);
				} else if (valueIdentifierType.isValue5()) {
					measurementQuery.addResult("consumptionAmount5",
							"msrmt.measurementValue5");
					valIdenMap.put("consumptionAmount5", valueIdentifierType);
					intervalConsumptiontList5 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList5);
				} else if (valueIdentifierType.isValue6()) {
					measurementQuery.addResult("consumptionAmount6",
							"msrmt.measurementValue6");
					valIdenMap.put("consumptionAmount6", valueIdentifierType);
					intervalConsumptiontList6 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList6);
				} else if (valueIdentifierType.isValue7()) {
					measurementQuery.addResult("consumptionAmount7",
							"msrmt.measurementValue7");
					valIdenMap.put("consumptionAmount7", valueIdentifierType);
					intervalConsumptiontList7 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList7);
				} else if (valueIdentifierType.isValue8()) {
					measurementQuery.addResult("consumptionAmount8",
							"msrmt.measurementValue8");
					valIdenMap.put("consumptionAmount8", valueIdentifierType);
					intervalConsumptiontList8 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList8);
				} else if (valueIdentifierType.isValue9()) {
					measurementQuery.addResult("consumptionAmount9",
							"msrmt.measurementValue9");
					valIdenMap.put("consumptionAmount9", valueIdentifierType);
					intervalConsumptiontList9 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList9);
				} else if (valueIdentifierType.isValue10()) {
					measurementQuery.addResult("consumptionAmount10",
							"msrmt.measurementValue10");
					valIdenMap.put("consumptionAmount10", valueIdentifierType);
					intervalConsumptiontList10 = new ArrayList<IntervalConsumptionData>();
					consumptionRetrieverMap.put(valueIdentifierType,
							intervalConsumptiontList10);

				}
			}

			// Shared columns are added after the value columns. Ascending order on standard date
			// time is required, because the gap walk only moves the expected time forward.
			measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
			measurementQuery.addResult("localDateTime",
					"msrmt.measurementLocalDateTime");
			measurementQuery.addResult("id", "msrmt.id");
			measurementQuery.addResult("condition", "msrmt.measurementCondition");
			measurementQuery.addResult("userEdited", "msrmt.userEdited");
			measurementQuery.orderBy("dateTime", 1);

			List<QueryResultRow> measurementRows = measurementQuery.list();

			// No matching rows yields a new empty map here, whereas the single-identifier paths
			// return null.
			if (measurementRows.isEmpty()) {
				return new HashMap<ValueIdentifierTypeLookup, List<IntervalConsumptionData>>();
			}

			TimeInterval spi = mc.getMeasuringComponentType()
					.getSecondsPerInterval();
			// The expected count for the window, with the start included only when the first
			// measurement is. It is compared with the row count to decide whether padding is needed.
			int expectedIntervalCount = iph.deriveNumberOfIntervals(
					icrInput.getStartDateTime(), icrInput.getEndDateTime(),
					mc.getMeasuringComponentType().getSecondsPerInterval(),
					shouldIncludeFirstMeasurement.isTrue() ? IncludeDateLookup.constants.DATE_INCLUSIVE
							: IncludeDateLookup.constants.DATE_EXCLUSIVE).intValue();
			// When no installation time zone is found, padded rows are left without a local date
			// time.
			TimeZone tz = InstallationHelper.fetchTimeZone();
			DateTime expectedDateTime = icrInput.getStartDateTime();

			// When the query excludes the start instant, the first expected interval ends one
			// interval later. With a start of 00:00 and 900-second intervals, it is 00:15.
			if (shouldIncludeFirstMeasurement.isFalse()) {
				expectedDateTime = expectedDateTime.add(spi);
			}

			// Starts as the row count. Each padded row adds one, so the count reaches the expected
			// total once enough gaps are filled.
			int actualIntervalCount = measurementRows.size();
			// Each slot keeps its own expected time, running count and pad flag across rows.
			DateTime[] slotExpectedDateTime = new DateTime[MSRMT_VALUES];
			int[] slotActualIntervalCount = new int[MSRMT_VALUES];
			Bool[] slotShouldPadGaps = new Bool[MSRMT_VALUES];
			// Pad flags are not pre-filled. Every active slot writes its flag on the first row,
			// and there is at least one row here, so the trailing loop always finds a flag set for
			// active slots.
			for (int i = 0; i < MSRMT_VALUES; i++) {
				slotExpectedDateTime[i] = expectedDateTime;
				slotActualIntervalCount[i] = actualIntervalCount;
			}
			Iterator<QueryResultRow> iter = measurementRows.iterator();

			while (iter.hasNext()) {

				QueryResultRow row = iter.next();
				BigDecimal consumptionAmount = BigDecimal.ZERO;
				String condition = (String) row.get("condition");
				UserEditedLookup userEditedIndicator = (UserEditedLookup) row
						.get("userEdited");
				DateTime measurementDateTime = (DateTime) row.get("dateTime");
				DateTime localDateTime = (DateTime) row.get("localDateTime");

				// Every row is visited once per active slot, so a row with three requested
				// identifiers produces one entry in each of three lists.
				for (int i = 0; i < MSRMT_VALUES; i++) {

					if(valIdenMap.get("consumptionAmount" + i)!= null){
					
						// Each active slot resumes from its own values of the previous row.
						expectedDateTime = slotExpectedDateTime[i];
						actualIntervalCount = slotActualIntervalCount[i];

						// The pad flag is read from the input that named this slot.
						shouldPadGaps = valIdenInputMap.get(valIdenMap.get("consumptionAmount" + i)).getShouldPadMissingIntervals();
						if (isNull(shouldPadGaps)) {
							shouldPadGaps = Bool.FALSE;
						}


						// If the rows already match the expected count, this slot assumes there
						// are no gaps and skips padding for this row.
						if (shouldPadGaps.isTrue()
								&& expectedIntervalCount == actualIntervalCount) {
							shouldPadGaps = Bool.FALSE;
						}

						if (shouldPadGaps.isTrue()) {
							// With start 00:00, exclusive, 900-second intervals and the first row
							// at 00:45, the expected time starts at 00:15. The loop pads 00:15 and
							// 00:30, adding 2 to the slot's count.
							while (expectedDateTime.isBefore(measurementDateTime)) {
								IntervalConsumptionData padICData = IntervalConsumptionData.Factory.newInstance();

								padICData.setConsumptionAmount(BigDecimal.ZERO);
								padICData.setCondition(noReadMissingCondition
										.fetchIdValue());
								padICData.setDateTime(expectedDateTime);
								padICData.setMeasuringComponent(mc);
								if (notNull(tz)) {
									padICData.setLocalDateTime(tz
											.applySeasonalShift(expectedDateTime));
								}

								consumptionRetrieverMap.get(valIdenMap.get("consumptionAmount" + i)).add(padICData);

								expectedDateTime = expectedDateTime.add(spi);
								actualIntervalCount++;
							}
							// Once padding brings the count to the expected total, padding stops
							// for this slot. The false value is stored on the caller's input
							// object, so it remains visible after return.
							if (actualIntervalCount == expectedIntervalCount) {
								shouldPadGaps = Bool.FALSE;
								valIdenInputMap.get(valIdenMap.get("consumptionAmount" + i)).setShouldPadMissingIntervals(shouldPadGaps);
							}
							// The expected time is re-synchronised to one interval after this row.
							// A row that is not after the expected time therefore pads nothing and
							// just moves the walk forward.
							expectedDateTime = measurementDateTime.add(spi);
						}

						// The value is read through the slot's own alias, so each list receives
						// only its own column. A null column value stays null.
						consumptionAmount = (BigDecimal) row.get("consumptionAmount"+ i);
						IntervalConsumptionData icData = IntervalConsumptionData.Factory.newInstance();
						icData.setMeasuringComponent(mc);
						icData.setDateTime(measurementDateTime);
						icData.setLocalDateTime(localDateTime);
						icData.setCondition(condition);
						icData.setConsumptionAmount(consumptionAmount);
						icData.setUserEditedIndicator(userEditedIndicator);

						consumptionRetrieverMap.get(valIdenMap.get("consumptionAmount" + i)).add(icData);
						// Re-stores the same list under the same key, which leaves the map's
						// contents unchanged.
						consumptionRetrieverMap.put(valIdenMap.get("consumptionAmount" + i), consumptionRetrieverMap.get(valIdenMap.get("consumptionAmount" + i)));
						// Saves the slot's walk state so the next row resumes from where this slot
						// stopped, independent of the other slots.
						slotExpectedDateTime[i] = expectedDateTime;
						slotActualIntervalCount[i] = actualIntervalCount;
						slotShouldPadGaps[i] = shouldPadGaps;
					}
				}

			}

			// Trailing padding adds zero-valued rows to every active list, from the last expected
			// time through the end time inclusive. It runs for a list only if that slot's pad flag,
			// as last set in the row loop, is still true. Each list starts from its own expected time.
			for (int i = 0; i < MSRMT_VALUES; i++) {
				DateTime expectedDateTime1 = slotExpectedDateTime[i];
				if(valIdenMap.get("consumptionAmount" + i)!= null){

					// The end time is inclusive. With the last expected time at 01:00 and end at
					// 01:00, one more padded row is added.
					if (slotShouldPadGaps[i].isTrue()) {
						while (expectedDateTime1.isSameOrBefore(icrInput.getEndDateTime())) {
							IntervalConsumptionData padICData = IntervalConsumptionData.Factory.newInstance();

							padICData.setConsumptionAmount(BigDecimal.ZERO);
							padICData.setCondition(noReadMissingCondition
									.fetchIdValue());
							padICData.setDateTime(expectedDateTime1);
							padICData.setMeasuringComponent(mc);
							if (notNull(tz)) {
								padICData.setLocalDateTime(tz
										.applySeasonalShift(expectedDateTime1));
							}

							consumptionRetrieverMap.get(valIdenMap.get("consumptionAmount" + i)).add(padICData);
							expectedDateTime1 = expectedDateTime1.add(spi);
						}
					}

				}
			}


		}

		// Holds one list per resolved identifier type. The map is empty when the input list was
		// empty.
		return consumptionRetrieverMap;
	}

	/*
	 * Input 1 MeasuringComponent 2 totalizing period start/end DateTime Output
	 * List<IntervalConsumptionData> Purpose Return pertinent interval values
	 * within supplied totalizing period - may require padding for completeness
	 * NULL if none.
	 */
	public List<IntervalConsumptionData> retrieveIntervalConsumption(
			MeasuringComponent mc, ConsumptionRetrieverInputData icrInput,
			String entityName) {

		// Single-identifier query path. It returns null when no rows match; otherwise it returns
		// the rows in time order, with zero-valued padding where intervals are missing and padding
		// is requested.
		if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			addError(MessageRepository.measuringComponentMustBeInterval());
		}
		Bool shouldUseStandardTime = icrInput.getShouldUseStandardTime();
		if (isNull(shouldUseStandardTime)) {
			shouldUseStandardTime = Bool.TRUE;
		}
		Bool shouldIncludeFirstMeasurement = icrInput
				.getShouldIncludeFirstIntervalMeasurement();
		if (isNull(shouldIncludeFirstMeasurement)) {
			shouldIncludeFirstMeasurement = Bool.FALSE;
		}
		Bool shouldPadGaps = icrInput.getShouldPadMissingIntervals();
		if (isNull(shouldPadGaps)) {
			shouldPadGaps = Bool.FALSE;
		}

		// When true, readingValue and readingCondition are added to the query and copied onto each
		// result row.
		Bool shouldRetrieveReadings = icrInput.getShouldRetrieveReading();
		if (isNull(shouldRetrieveReadings)) {
			shouldRetrieveReadings = Bool.FALSE;
		}

		if (shouldUseStandardTime.isFalse() && shouldPadGaps.isTrue()) {
			addError(MessageRepository.paddingMissingIntervalsNotAllowed());
		}

		ExtendedLookupValue noReadMissingCondition = icrInput
				.getNoReadMissingCondition();
		if (isNull(noReadMissingCondition)) {
			noReadMissingCondition = new ExtendedLookupValue_Id(
					MEASUREMENT_CONDITION_LOOKUP_BO, NO_READ_MISSING_SYSTEM)
					.getEntity();
		}

		StringBuffer queryStringBuffer = new StringBuffer();

		queryStringBuffer.append(" from " + entityName
				+ " msrmt where msrmt.id.measuringComponent = :mc ");

		// There are four window variants: time basis (standard or local) by first-measurement
		// inclusion (>= or >). In local mode, the standard bounds use start1/end1 bound below.
		if (shouldUseStandardTime.isTrue()) {
			if (shouldIncludeFirstMeasurement.isTrue()) {
				queryStringBuffer
						.append(" and msrmt.id.measurementDateTime >= :start and "
								+ "msrmt.id.measurementDateTime <= :end ");
			} else {
				queryStringBuffer
						.append(" and msrmt.id.measurementDateTime > :start and "
								+ "msrmt.id.measurementDateTime <= :end ");
			}
		} else {
			if (shouldIncludeFirstMeasurement.isTrue()) {
				queryStringBuffer
						.append(" and msrmt.measurementLocalDateTime >= :start and "
								+ "msrmt.measurementLocalDateTime <= :end  and msrmt.id.measurementDateTime >= :start1 and "
								+ "msrmt.id.measurementDateTime <= :end1 ");
			} else {
				queryStringBuffer
						.append(" and msrmt.measurementLocalDateTime > :start and "
								+ "msrmt.measurementLocalDateTime <= :end  and msrmt.id.measurementDateTime > :start1 and "
								+ "msrmt.id.measurementDateTime <= :end1 ");
			}
		}
		queryStringBuffer.append(" and msrmt.useMeasurement != :doNotUse");

		Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer
				.toString());
		measurementQuery.bindEntity("mc", mc);

		measurementQuery.bindDateTime("start", icrInput.getStartDateTime());
		measurementQuery.bindDateTime("end", icrInput.getEndDateTime());
		measurementQuery.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);

		if (shouldUseStandardTime.isFalse()) {
			// also extend search space in the local date for correct
			// measurement
			measurementQuery.bindDateTime("start1", icrInput.getStartDateTime()
					.addHours(-1));
			measurementQuery.bindDateTime("end1", icrInput.getEndDateTime()
					.addHours(1));
		}

		// Resolved the same way as in the multi-identifier path.
		ValueIdentifierTypeLookup valueIdentifierType;
		if (isNull(icrInput.getValueIdentifierType())) {
			valueIdentifierType = determineMCTypeValueID(mc,
					icrInput.getMeasurementValueIdentifierUomTouSqi()).getId()
					.getValueIdentifierType();
		} else {
			valueIdentifierType = icrInput.getValueIdentifierType();
		}
		// Every branch uses the alias "consumptionAmount", so the row loop reads one name
		// whichever value column was chosen.
		if (valueIdentifierType.isMeasurement()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue");
		}
		if (valueIdentifierType.isValue1()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue1");
		}
		if (valueIdentifierType.isValue2()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue2");
		}
		if (valueIdentifierType.isValue3()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue3");
		}
		if (valueIdentifierType.isValue4()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue4");
		}
		if (valueIdentifierType.isValue5()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue5");
		}
		if (valueIdentifierType.isValue6()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue6");
		}
		if (valueIdentifierType.isValue7()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue7");
		}
		if (valueIdentifierType.isValue8()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue8");
		}
		if (valueIdentifierType.isValue9()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue9");
		}
		if (valueIdentifierType.isValue10()) {

			measurementQuery.addResult("consumptionAmount",
					"msrmt.measurementValue10");
		}

		
		measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		measurementQuery.addResult("localDateTime",
				"msrmt.measurementLocalDateTime");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("condition", "msrmt.measurementCondition");
		measurementQuery.addResult("userEdited", "msrmt.userEdited");

		// Retrieve Reading Value and Reading Condition
		if (shouldRetrieveReadings.isTrue()) {

			measurementQuery.addResult("readingValue", "msrmt.readingValue");
			measurementQuery.addResult("readingCondition",
					"msrmt.readingCondition");

		}

		// Ascending standard date time order is required by the gap walk below.
		measurementQuery.orderBy("dateTime", 1);

		List<QueryResultRow> measurementRows = measurementQuery.list();

		// no measurements found; just return null
		if (measurementRows.isEmpty()) {
			return null;
		}

		TimeInterval spi = mc.getMeasuringComponentType()
				.getSecondsPerInterval();
		int actualIntervalCount = measurementRows.size();
		int expectedIntervalCount = 0;

		// Inclusive counting is used when the start instant is part of the window, and exclusive
		// counting otherwise. This matches the >= or > chosen for the query.
		if (shouldIncludeFirstMeasurement.isTrue()) {
			expectedIntervalCount = iph.deriveNumberOfIntervals(
					icrInput.getStartDateTime(), icrInput.getEndDateTime(),
					spi, IncludeDateLookup.constants.DATE_INCLUSIVE)
					.intValue();
		} else {
			expectedIntervalCount = iph.deriveNumberOfIntervals(
					icrInput.getStartDateTime(), icrInput.getEndDateTime(),
					mc.getMeasuringComponentType().getSecondsPerInterval(),
					IncludeDateLookup.constants.DATE_EXCLUSIVE).intValue();
		}

		// A full row count is taken to mean there are no gaps, so no padding at all is done,
		// including trailing padding.
		if (shouldPadGaps.isTrue() && expectedIntervalCount == actualIntervalCount) {
			shouldPadGaps = Bool.FALSE;
		}

		List<IntervalConsumptionData> intervalConsumptiontList = new ArrayList<IntervalConsumptionData>();

		DateTime expectedDateTime = icrInput.getStartDateTime();

		if (shouldIncludeFirstMeasurement.isFalse()) {
			// if shouldIncludeFirstMeasurement is false, then we want to add 1
			// interval from the start date time
			expectedDateTime = expectedDateTime.add(spi);
		}

		TimeZone tz = InstallationHelper.fetchTimeZone();
		Iterator<QueryResultRow> iter = measurementRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			IntervalConsumptionData icData = IntervalConsumptionData.Factory
					.newInstance();

			String condition = (String) row.get("condition");
			BigDecimal consumptionAmount = (BigDecimal) row
					.get("consumptionAmount");
			UserEditedLookup userEditedIndicator = (UserEditedLookup) row
					.get("userEdited");
			DateTime measurementDateTime = (DateTime) row.get("dateTime");
			DateTime localDateTime = (DateTime) row.get("localDateTime");

			// Pads every expected time strictly before this row. For 900-second intervals, an
			// expected time of 00:15 and a row at 00:45, this adds 00:15 and 00:30.
			if (shouldPadGaps.isTrue()) {
				while (expectedDateTime.isBefore(measurementDateTime)) {
					IntervalConsumptionData padICData = IntervalConsumptionData.Factory
							.newInstance();
					padICData.setConsumptionAmount(BigDecimal.ZERO);
					padICData.setCondition(noReadMissingCondition
							.fetchIdValue());
					padICData.setDateTime(expectedDateTime);
					padICData.setMeasuringComponent(mc);
					if (notNull(tz)) {
						padICData.setLocalDateTime(tz
								.applySeasonalShift(expectedDateTime));
					}
					intervalConsumptiontList.add(padICData);

					expectedDateTime = expectedDateTime.add(spi);
					actualIntervalCount++;
				}
				// Once the count reaches the expected total, padding is switched off for the
				// remaining rows and for the trailing fill.
				if (actualIntervalCount == expectedIntervalCount) {
					shouldPadGaps = Bool.FALSE;
				}
				// The expected time resumes one interval after the row just read, whether or not a
				// gap was filled.
				expectedDateTime = measurementDateTime.add(spi);
			}

			icData.setMeasuringComponent(mc);
			icData.setDateTime(measurementDateTime);
			icData.setLocalDateTime(localDateTime);
			icData.setCondition(condition);
			icData.setConsumptionAmount(consumptionAmount);
			icData.setUserEditedIndicator(userEditedIndicator);

			// Retrieve Reading Value and Reading Condition
			if (shouldRetrieveReadings.isTrue()) {
				BigDecimal readingValue = (BigDecimal) row.get("readingValue");
				String readingCondition = (String) row.get("readingCondition");
				icData.setReadingValue(readingValue);
				icData.setReadingCondition(readingCondition);
			}

			intervalConsumptiontList.add(icData);
		}
		// Fills from the last expected time through the end time inclusive. A last row at 00:30
		// with end 01:00 at 900 seconds adds 00:45 and 01:00.
		if (shouldPadGaps.isTrue()) {
			while (expectedDateTime.isSameOrBefore(icrInput.getEndDateTime())) {
				IntervalConsumptionData padICData = IntervalConsumptionData.Factory
						.newInstance();
				padICData.setConsumptionAmount(BigDecimal.ZERO);
				padICData.setCondition(noReadMissingCondition.fetchIdValue());
				padICData.setDateTime(expectedDateTime);
				padICData.setMeasuringComponent(mc);
				if (notNull(tz)) {
					padICData.setLocalDateTime(tz
							.applySeasonalShift(expectedDateTime));
				}
				intervalConsumptiontList.add(padICData);

				expectedDateTime = expectedDateTime.add(spi);
			}
		}

		// The list is never null here, because the no-rows case returned earlier.
		return intervalConsumptiontList;
	}

	/**
	 * Raw SQL implementation to get Interval Consumption data
	 */
	public List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(
			MeasuringComponent mc, ConsumptionRetrieverInputData icrInput) {

		// Same contract as the query-based single path, but the statement is built as SQL against
		// D1_MSRMT and run on a raw connection.
		if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			addError(MessageRepository.measuringComponentMustBeInterval());
		}
		Bool shouldUseStandardTime = icrInput.getShouldUseStandardTime();
		if (isNull(shouldUseStandardTime)) {
			shouldUseStandardTime = Bool.TRUE;
		}
		Bool shouldIncludeFirstMeasurement = icrInput
				.getShouldIncludeFirstIntervalMeasurement();
		if (isNull(shouldIncludeFirstMeasurement)) {
			shouldIncludeFirstMeasurement = Bool.FALSE;
		}
		Bool shouldPadGaps = icrInput.getShouldPadMissingIntervals();
		if (isNull(shouldPadGaps)) {
			shouldPadGaps = Bool.FALSE;
		}

		Bool shouldRetrieveReadings = icrInput.getShouldRetrieveReading();
		if (isNull(shouldRetrieveReadings)) {
			shouldRetrieveReadings = Bool.FALSE;
		}

		if (shouldUseStandardTime.isFalse() && shouldPadGaps.isTrue()) {
			addError(MessageRepository.paddingMissingIntervalsNotAllowed());
		}

		ExtendedLookupValue noReadMissingCondition = icrInput
				.getNoReadMissingCondition();
		if (isNull(noReadMissingCondition)) {
			noReadMissingCondition = new ExtendedLookupValue_Id(
					MEASUREMENT_CONDITION_LOOKUP_BO, NO_READ_MISSING_SYSTEM)
					.getEntity();
		}

		// An SQL failure is logged at debug level and rethrown as an unchecked exception. The
		// finally block releases the session's opened resources in either case.
		List<IntervalConsumptionData> intervalConsumptiontList = new ArrayList<IntervalConsumptionData>();
		// Identifier resolution and the whole read are inside the try, so that resources are
		// released in the finally block.
		try {

			String measrColumn = null;
			ValueIdentifierTypeLookup valueIdentifierType = null;
			if (isNull(icrInput.getValueIdentifierType())) {
				valueIdentifierType = determineMCTypeValueID(mc,
					icrInput.getMeasurementValueIdentifierUomTouSqi()).getId()
					.getValueIdentifierType();
			} else {
				valueIdentifierType = icrInput.getValueIdentifierType();
			}
			// Maps the identifier type to its physical column: MSRMT_VAL for Measurement, and
			// MSRMT_VAL1 to MSRMT_VAL10 for Value1 to Value10.
			if (valueIdentifierType.isMeasurement()) {

				measrColumn = "MSRMT_VAL";
			}
			if (valueIdentifierType.isValue1()) {

				measrColumn = "MSRMT_VAL1";
			}
			if (valueIdentifierType.isValue2()) {

				measrColumn = "MSRMT_VAL2";
			}
			if (valueIdentifierType.isValue3()) {

				measrColumn = "MSRMT_VAL3";
			}
			if (valueIdentifierType.isValue4()) {

				measrColumn = "MSRMT_VAL4";
			}
			if (valueIdentifierType.isValue5()) {

				measrColumn = "MSRMT_VAL5";
			}
			if (valueIdentifierType.isValue6()) {

				measrColumn = "MSRMT_VAL6";
			}
			if (valueIdentifierType.isValue7()) {

				measrColumn = "MSRMT_VAL7";
			}
			if (valueIdentifierType.isValue8()) {

				measrColumn = "MSRMT_VAL8";
			}
			if (valueIdentifierType.isValue9()) {

				measrColumn = "MSRMT_VAL9";
			}
			if (valueIdentifierType.isValue10()) {

				measrColumn = "MSRMT_VAL10";
			}

			StringBuffer queryStringBuffer = new StringBuffer();

			// Columns 1 to 5 come first, so their positional reads below (1, 4 and 5) stay valid
			// whether or not the reading columns are added.
			queryStringBuffer
					.append(" SELECT MEASR_COMP_ID,MSRMT_DTTM,MSRMT_LOCAL_DTTM,MSRMT_COND_FLG,USER_EDITED_FLG, ");

			if (shouldRetrieveReadings.isTrue()) {

				queryStringBuffer
						.append("READING_VAL, READING_COND_FLG, ");

			}
			queryStringBuffer.append(measrColumn);

			queryStringBuffer
					.append(" FROM D1_MSRMT WHERE MEASR_COMP_ID = ? ");

			// Placeholder order must match IntervalConsumptionDBHelper's binding. Standard mode
			// uses mc id, start, end, then the use flag. Local mode uses mc id, start, end, start
			// minus 1 hour, end plus 1 hour, then the use flag.
			if (shouldUseStandardTime.isTrue()) {
				if (shouldIncludeFirstMeasurement.isTrue()) {
					queryStringBuffer
							.append(" AND (MSRMT_DTTM  >= ? AND MSRMT_DTTM  <= ?) ");
				} else {
					queryStringBuffer
							.append(" AND (MSRMT_DTTM  > ? AND MSRMT_DTTM <= ?) ");
				}
			} else {
				if (shouldIncludeFirstMeasurement.isTrue()) {
					queryStringBuffer
							.append(" AND (MSRMT_LOCAL_DTTM >= ? AND MSRMT_LOCAL_DTTM <= ?)  AND ( MSRMT_DTTM >= ? AND MSRMT_DTTM <= ? ) ");
				} else {
					queryStringBuffer
							.append(" AND (MSRMT_LOCAL_DTTM  > ? AND MSRMT_LOCAL_DTTM <= ?)  AND ( MSRMT_DTTM > ? AND MSRMT_DTTM <= ? ) ");
				}
			}
			queryStringBuffer.append(" AND  MSRMT_USE_FLG != ?");
			// Ascending order is required by the gap walk, as in the other paths.
			queryStringBuffer.append(" ORDER BY MSRMT_DTTM ASC ");
			// Runs the helper on the session's connection. The helper asks for a
			// scroll-insensitive result set, which the first, last and beforeFirst calls below
			// depend on.
			ResultSet resultSet = (ResultSet)session.doWorkWithResult(new IntervalConsumptionDBHelper(queryStringBuffer.toString(), mc.getId().getIdValue() , shouldUseStandardTime, icrInput));

			// An empty result set returns null, the same as the query-based single path.
			if (notNull(resultSet) && !resultSet.first()) {
				return null;
			}
			TimeInterval spi = mc.getMeasuringComponentType()
					.getSecondsPerInterval();
			// Moving to the last row makes getRow return the row count. For example, four rows
			// give 4.
			resultSet.last();

			int actualIntervalCount = resultSet.getRow();

			int expectedIntervalCount = 0;

			if (shouldIncludeFirstMeasurement.isTrue()) {
				expectedIntervalCount = iph.deriveNumberOfIntervals(
						icrInput.getStartDateTime(), icrInput.getEndDateTime(),
						spi, IncludeDateLookup.constants.DATE_INCLUSIVE)
						.intValue();
			} else {
				expectedIntervalCount = iph.deriveNumberOfIntervals(
						icrInput.getStartDateTime(), icrInput.getEndDateTime(),
						mc.getMeasuringComponentType()
								.getSecondsPerInterval(),
						IncludeDateLookup.constants.DATE_EXCLUSIVE).intValue();
			}

			if (shouldPadGaps.isTrue()
					&& expectedIntervalCount == actualIntervalCount) {
				shouldPadGaps = Bool.FALSE;
			}

			DateTime expectedDateTime = icrInput.getStartDateTime();

			if (shouldIncludeFirstMeasurement.isFalse()) {
				// if shouldIncludeFirstMeasurement is false, then we want to
				// add 1 interval from the start date time
				expectedDateTime = expectedDateTime.add(spi);
			}

			TimeZone tz = InstallationHelper.fetchTimeZone();
			// Rewinds the cursor so that the first next() lands on row one again after the
			// counting step.
			resultSet.beforeFirst();
			while (resultSet.next()) {
				IntervalConsumptionData icData = IntervalConsumptionData.Factory
						.newInstance();

				// Result rows take their component from column 1 of the row, while padded rows use
				// the mc that was passed in.
				MeasuringComponent_Id mcId = new MeasuringComponent_Id(
						resultSet.getString(1));

				String condition = resultSet.getString(4);
				// the measurement column follows the optional reading columns
				java.math.BigDecimal measuredAmount = resultSet.getBigDecimal(measrColumn);
				// Converts the JDBC java.math.BigDecimal into the ICU BigDecimal used by
				// IntervalConsumptionData. A null column value stays null.
				BigDecimal consumptionAmount = measuredAmount == null ? null
						: new BigDecimal(measuredAmount);
				String userEditedFlagStr = resultSet.getString(5);
				// Turns the stored flag string into its UserEditedLookup instance.
				UserEditedLookup userEditedIndicator = (UserEditedLookup) LookupHelper
						.getLookupInstance(UserEditedLookup.class,
								userEditedFlagStr);
				// Date columns are read by name, so their position does not matter.
				DateTime measurementDateTime = DateTime.fromResultSet(
						resultSet, "MSRMT_DTTM");
				DateTime localDateTime = DateTime.fromResultSet(resultSet,
						"MSRMT_LOCAL_DTTM");

				if (shouldPadGaps.isTrue()) {
					while (expectedDateTime.isBefore(measurementDateTime)) {
						IntervalConsumptionData padICData = IntervalConsumptionData.Factory
								.newInstance();
						padICData.setConsumptionAmount(BigDecimal.ZERO);
						padICData.setCondition(noReadMissingCondition
								.fetchIdValue());
						padICData.setDateTime(expectedDateTime);
						padICData.setMeasuringComponent(mc);
						if (notNull(tz)) {
							padICData.setLocalDateTime(tz
									.applySeasonalShift(expectedDateTime));
						}
						intervalConsumptiontList.add(padICData);

						expectedDateTime = expectedDateTime.add(spi);
						actualIntervalCount++;
					}
					// Works as in the query path: once the count reaches the expected total,
					// padding stops for the rest of the rows and for the trailing fill.
					if (actualIntervalCount == expectedIntervalCount) {
						shouldPadGaps = Bool.FALSE;
					}
					expectedDateTime = measurementDateTime.add(spi);
				}

				icData.setMeasuringComponent(mcId.getEntity());
				icData.setDateTime(measurementDateTime);
				icData.setLocalDateTime(localDateTime);
				icData.setCondition(condition);
				icData.setConsumptionAmount(consumptionAmount);
				icData.setUserEditedIndicator(userEditedIndicator);

				// Retrieve Reading Value and Reading Condition
				if (shouldRetrieveReadings.isTrue()) {
					java.math.BigDecimal readValue = resultSet.getBigDecimal("READING_VAL");
					BigDecimal readingValue = readValue == null ? null : new BigDecimal(readValue);
					String readingCondition = resultSet.getString("READING_COND_FLG");
					icData.setReadingValue(readingValue);
					icData.setReadingCondition(readingCondition);
				}
				intervalConsumptiontList.add(icData);
			}
			// Trailing fill through the end time inclusive, run only while padding is still on.
			if (shouldPadGaps.isTrue()) {
				while (expectedDateTime
						.isSameOrBefore(icrInput.getEndDateTime())) {
					IntervalConsumptionData padICData = IntervalConsumptionData.Factory
							.newInstance();
					padICData.setConsumptionAmount(BigDecimal.ZERO);
					padICData
							.setCondition(noReadMissingCondition.fetchIdValue());
					padICData.setDateTime(expectedDateTime);
					padICData.setMeasuringComponent(mc);
					if (notNull(tz)) {
						padICData.setLocalDateTime(tz
								.applySeasonalShift(expectedDateTime));
					}
					intervalConsumptiontList.add(padICData);

					expectedDateTime = expectedDateTime.add(spi);
				}
			}
		} catch (SQLException se) {
			logger.debug(se.getMessage());
			throw new RuntimeException(se);
		} finally {
			session.cleanUpOpenedResources();
		}

		return intervalConsumptiontList;
	}

	/**
	 * Returns the MEASUREMENT value identifier of the component's type when there is no
	 * UOM/TOU/SQI data or all three are null. Otherwise it asks the type to match the given UOM,
	 * TOU and SQI. Callers use only the identifier type from the result's id.
	 */
	private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(
			MeasuringComponent measuringComponent, UomTouSqiData mviUomTouSqi) {
		if (isNull(mviUomTouSqi)
				|| (isNull(mviUomTouSqi.getUOM())
						&& isNull(mviUomTouSqi.getTOU()) && isNull(mviUomTouSqi
						.getSQI()))) {
			return new MeasuringComponentTypeValueIdentifier_Id(
					measuringComponent.getMeasuringComponentType(),
					ValueIdentifierTypeLookup.constants.MEASUREMENT)
					.getEntity();
		} else {
			return measuringComponent.getMeasuringComponentType()
					.determineValueIdentifier(mviUomTouSqi.getUOM(),
							mviUomTouSqi.getTOU(), mviUomTouSqi.getSQI());
		}
	}

	/**
	 * Connection work that prepares the built SQL, binds its parameters by position from the
	 * stored values, and hands back the open result set.
	 */
	private class IntervalConsumptionDBHelper extends
			ConnectionWorkWithResult<ResultSet> {
		private String query = null;
		private String mcId = null;
		private Bool shouldUseStandardTime;
		private ConsumptionRetrieverInputData icrInput = null;

		public IntervalConsumptionDBHelper(String query, String mcId,
				Bool shouldUseStandardTime,
				ConsumptionRetrieverInputData icrInput) {
			this.query = query;
			this.mcId = mcId;
			this.shouldUseStandardTime = shouldUseStandardTime;
			this.icrInput = icrInput;
		}

		public ResultSet execute(Connection connection) throws SQLException {
			PreparedStatement selectStatement = null;
			ResultSet resultSet = null;
			try {
				// A scroll-insensitive, read-only cursor is requested, which the caller needs for
				// first, last and beforeFirst.
				selectStatement = connection.prepareStatement(query.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				selectStatement.setString(1, mcId);
				// Positions 2 and 3 hold the window bounds in both modes. Local mode adds the
				// standard-time bounds widened by one hour at positions 4 and 5, which moves the
				// use flag from position 4 to 6.
				if (shouldUseStandardTime.isTrue()) {
					DateTime.bindToSQL(selectStatement, 2,
							icrInput.getStartDateTime());
					DateTime.bindToSQL(selectStatement, 3,
							icrInput.getEndDateTime());
					// The DO_NOT_USE lookup is bound as its string value, to be compared against
					// MSRMT_USE_FLG.
					selectStatement
							.setString(
									4,
									((UseMeasurementLookup) LookupHelper
											.getLookupInstance(
													UseMeasurementLookup.class,
													UseMeasurementLookup.constants.DO_NOT_USE))
											.value());
				} else {
					DateTime.bindToSQL(selectStatement, 2,
							icrInput.getStartDateTime());
					DateTime.bindToSQL(selectStatement, 3,
							icrInput.getEndDateTime());
					DateTime.bindToSQL(selectStatement, 4, icrInput
							.getStartDateTime().addHours(-1));
					DateTime.bindToSQL(selectStatement, 5, icrInput
							.getEndDateTime().addHours(1));
					selectStatement
							.setString(
									6,
									((UseMeasurementLookup) LookupHelper
											.getLookupInstance(
													UseMeasurementLookup.class,
													UseMeasurementLookup.constants.DO_NOT_USE))
											.value());
				}

				resultSet = selectStatement.executeQuery();

				return resultSet;
			} finally {
				// The statement is closed only when no result set was produced. On success it
				// stays open, because closing a JDBC statement also closes its result set, which
				// the caller still reads.
				if (isNull(resultSet) && notNull(selectStatement)) {
					selectStatement.close();
				}
			}
		}
	}

}
