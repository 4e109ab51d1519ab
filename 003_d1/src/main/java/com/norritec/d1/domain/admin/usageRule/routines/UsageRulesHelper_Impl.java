/*
 * Implements helper routines for applying usage rules to usage transactions. These cover range and
 * period validations, interval gap filling and merging of repeated (fall back) times, shifting
 * date-times between standard and legal time, and reading, padding and writing service quantities
 * inside a usage transaction business object. The validators that take
 * ApplyUsageRuleAlgorithmInputOutputData record each problem through addException, which builds a
 * UsageRuleExceptionData with makeExceptionData and appends it through addExceptionData, so
 * sequences follow list order; the void overloads report through addError instead.
 * retrieveSQsFromTransaction and padGapsSQData produce TransactionSQData lists that
 * addSQsToTransaction writes into a matching usage period, totalling and scaling each quantity.
 * The only instance state is the rounding helper used when summing quantities.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.RoundingMethodsLookup;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmInputOutputData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.AddRetrieveSQSInputData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic_DTO;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * 
 * This class is used to get instance of all helper method implementation.
 */
public class UsageRulesHelper_Impl extends GenericBusinessComponent implements
		UsageRulesHelper {

	/**
	 * Condition code stamped on every zero-quantity interval that
	 * fillGapOrMergeFallbackIntervalConsumptionData creates to fill a missing slot between two
	 * received intervals.
	 */
	private static final String DERIVED = "999999";
	/**
	 * Field names passed to StandardMessages.fieldMissing when a scalar measuring component period
	 * lacks its start or its end date-time.
	 */
	private final static String START_DTTM = "START_DTTM";
	private final static String END_DTTM = "END_DTTM";

	// Group Usage Periods
	private final static String USAGE_PERIODS = "usagePeriods";

	// List Usage Periods List
	private final static String USAGE_PERIODS_LIST = "usagePeriodsList";

	// Character Field Usage Period Seq
	private final static String USAGE_PERIOD_SEQ = "sequence";

	// Character Field Usage Period Start Date Time
	private final static String USAGE_PERIOD_START_DTTM = "startDateTime";
	// Character Field Usage Period End Date Time
	private final static String USAGE_PERIOD_END_DTTM = "endDateTime";

	// Group SQ Rounding Details
	private final static String SQ_ROUNDING_DETAILS = "sqRoundingDetails";

	// Character Field Rounding Method
	private final static String ROUNDING_METHOD = "roundingMethod";

	// Character Field Decimal Positions
	private final static String DECIMAL_POSITIONS = "decimalPositions";

	// Usage Periods Start Date Time
	private final static String UT_START_DTTM = "startDateTime";

	// Usage Periods End Date Time
	private final static String UT_END_DTTM = "endDateTime";

	// Usage transaction field: Usage Subscription Id
	private final static String US_ID = "usId";

	// Usage transaction group: Usage Periods
	private final static String US_PERIOD_GRP = "usagePeriods";

	// Usage transaction list: Usage Periods List
	private final static String US_PERIOD_LIST = "usagePeriodsList";

	// Usage transaction field: Usage Period Usage Type
	private final static String USAGE_TYPE = "usageType";

	// Usage transaction group: Usage Period SQ Group
	private final static String SQS_GRP = "SQs";

	// Usage transaction list: Usage Period SQ List
	private final static String SQS_LIST = "SQsList";

	// Usage transaction field: Usage Period SQ Usage Group
	private final static String USAGE_GROUP = "usageGroup";

	// Usage transaction field: Usage Period SQ Usage Rule
	private final static String USAGE_RULE = "usageRule";

	// Usage transaction field: Usage Period SQ Service Point ID
	private final static String SP_ID = "spId";

	// Usage transaction field: Usage Period SQ Service Quantity Type
	private final static String SQ_TYPE = "sqType";

	// Usage transaction field: Usage Period SQ Quantity
	private final static String QUANTITY = "quantity";

	// Usage transaction field: Usage Period SQ Measuring Component ID
	private final static String MC_ID = "measuringComponentId";

	// Usage transaction field: Usage Period SQ Seconds Per Interval
	private final static String SPI = "secondsPerInterval";

	// Usage transaction field: Usage Period SQ Market Contract ID
	private final static String MKT_CONTRACT = "marketContractId";

	// Usage transaction group: Usage Period SQ Settlement Interval Group
	private final static String SETTLEMENT_INTERVAL_GRP = "sqDataList";

	// Usage transaction group: Usage Period SQ Usage Interval Group
	private final static String USAGE_INTERVAL_GRP = "intervals";

	// Usage transaction list: Usage Period SQ Usage Interval List
	private final static String SQS_DATA_LIST = "mL";

	// Usage transaction field: Usage Period SQ Usage Interval Sequence
	private final static String SEQ = "s";

	// Usage transaction field: Usage Period SQ Usage Interval Date Time
	private final static String DATE_TIME = "dt";

	// Usage transaction field: Usage Period SQ Usage Interval Quantity
	private final static String QTY = "q";

	// Usage transaction field: Usage Period SQ Usage Interval Condition
	private final static String CONDITION = "c";

	// Usage transaction field: Usage Period SQ Unit Of Measure
	private final static String UOM = "uom";

	// Usage transaction field: Usage Period SQ Time Of Use
	private final static String TOU = "tou";

	// Usage transaction field: Usage Period SQ Service Quantity Identifier
	private final static String SQI = "sqi";

	/**
	 * Field name handed to the rounding helper to get the math context used when
	 * addSQsToTransaction sums interval quantities for a non-peak unit of measure.
	 */
	private final static String FIELD_NAME = "MSRMT_VAL";

	/**
	 * Used only by addSQsToTransaction, to obtain the math context for adding interval quantities
	 * into a service quantity total.
	 */
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

	/**
	 * Validate Regular Top And Bottom Range Conditions for Performance Measurement Quality Assessment
	 * 
	 * @param performMsrmtQualityAssmnt
	 * @param regularBottomRangeCondition
	 * @param regularTopRangeCondition
	 */
	@Override
	public boolean validateRegularTopBottomRangeConditions(
			PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssmnt,
			BigInteger regularBottomRangeCondition,
			BigInteger regularTopRangeCondition,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String xpath, BusinessObjectInstance usageRuleBoInstance,
			UsageRule usageRule) {
		// The checks run only when quality assessment is Yes; a null lookup or any other value
		// returns true without looking at either bound.
		if (notNull(performMsrmtQualityAssmnt)
				&& performMsrmtQualityAssmnt.isYes()) {
			// Both bounds are required once assessment is on, and the missing-value exception is
			// recorded and false returned before compareTo, so a null bound never reaches the
			// comparison below.
			if (isNull(regularBottomRangeCondition)
					|| isNull(regularTopRangeCondition)) {
				// The usage rule BO element is the exception category source and the severity
				// argument is null, so makeExceptionData takes type and severity from the element
				// at xpath, falling back to TERMINATE when nothing is configured there.
				addException(
						applyUsageRuleAlgorithmInputOutputData,
						xpath,
						MessageRepository
								.regularBottomTopRangeConditionsMustBeProvided(),
						usageRuleBoInstance.getElement(), null, usageRule);
				return false;
			} else if (regularBottomRangeCondition
					.compareTo(regularTopRangeCondition) > 0) {
				// Equal bounds pass; only a bottom strictly above the top records this exception.
				// Example: bottom 10 and top 5 fails, bottom 5 and top 5 passes.
				addException(
						applyUsageRuleAlgorithmInputOutputData,
						xpath,
						MessageRepository
								.regularBottomRangeMustBeLessThanTopRange(
										regularBottomRangeCondition,
										regularTopRangeCondition),
						usageRuleBoInstance.getElement(), null, usageRule);
				return false;
			}
		}
		// True means every check that applied passed and nothing was appended to the exception
		// list.
		return true;
	}


	/**
	 * Void overload that reports through addError rather than appending to an algorithm's
	 * exception list; it applies the same Yes gate and the same two checks.
	 */
	@Deprecated
	@Override
	public void validateRegularTopBottomRangeConditions(
			PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssmnt,
			BigInteger regularBottomRangeCondition,
			BigInteger regularTopRangeCondition) {
		if (notNull(performMsrmtQualityAssmnt)
				&& performMsrmtQualityAssmnt.isYes()) {
			if (isNull(regularBottomRangeCondition)
					|| isNull(regularTopRangeCondition)) {
				addError(MessageRepository
						.regularBottomTopRangeConditionsMustBeProvided());
			}
			if (regularBottomRangeCondition
					.compareTo(regularTopRangeCondition) > 0) {
				addError(MessageRepository
						.regularBottomRangeMustBeLessThanTopRange(
								regularBottomRangeCondition,
								regularTopRangeCondition));
			}
		}
	}

	/**
	 * This method fills missing gaps between intervals and aggregates duplicate (fall back) intervals using the UOM
	 * 
	 * @param intervalConsumptionList
	 * @param uom
	 * @param spi
	 */
	@Override
	public void fillGapOrMergeFallbackIntervalConsumptionData(
			List<IntervalConsumptionData> intervalConsumptionList,
			UnitOfMeasureD1 uom, TimeInterval spi) {

		// A null or empty list is left untouched; otherwise the caller's list is rebuilt in place
		// from an insertion-ordered map keyed by local date-time.
		if (!isNull(intervalConsumptionList)
				&& intervalConsumptionList.size() != 0) {
			// LinkedHashMap keeps first-insertion order, so each time slot stays where it first
			// appeared, and putting a merged entry again under the same key does not move it.
			Map<DateTime, IntervalConsumptionData> intervalConsumptionDataMap = new LinkedHashMap<>();
			IntervalConsumptionData duplicateIntervalConsumptionData = null;
			IntervalConsumptionData intervalConsumptionData = null;
			IntervalConsumptionData nextIntervalConsumptionData = null;
			BigDecimal aggregatedQuantity = BigDecimal.ZERO;
			DateTime prevDateTime;
			boolean isUpdated = false;
			for (int counter = 0; counter < intervalConsumptionList
					.size(); counter++) {
				intervalConsumptionData = intervalConsumptionList.get(counter);
				isUpdated = false;
				// A repeated local date-time, as happens in the hour that repeats when clocks fall
				// back, is merged into the entry already in the map instead of becoming a second
				// slot.
				if (intervalConsumptionDataMap.containsKey(intervalConsumptionData
						.getLocalDateTime())) {
					duplicateIntervalConsumptionData = intervalConsumptionDataMap
							.get(intervalConsumptionData.getLocalDateTime());
					// Peak-measuring units keep the larger amount and all other units add the two.
					// Example: amounts 4 and 6 merge to 6 for a peak unit and to 10 otherwise. A
					// null uom takes the adding branch.
					if (notNull(uom)
							&& uom.getMeasuresPeakQuantity()
									.isMeasurePeakQuantity()) {
						aggregatedQuantity = duplicateIntervalConsumptionData
								.getConsumptionAmount().max(
										intervalConsumptionData
												.getConsumptionAmount());
						// The earlier entry object is changed in place, so the value already held
						// by the map carries the merged amount.
						duplicateIntervalConsumptionData
								.setConsumptionAmount(aggregatedQuantity);
					} else {
						aggregatedQuantity = duplicateIntervalConsumptionData
								.getConsumptionAmount().add(
										intervalConsumptionData
												.getConsumptionAmount());
						duplicateIntervalConsumptionData
								.setConsumptionAmount(aggregatedQuantity);
					}
					// Same key and same object, so the map's size and order are unchanged by this
					// put.
					intervalConsumptionDataMap.put(
							intervalConsumptionData.getLocalDateTime(),
							duplicateIntervalConsumptionData);
					isUpdated = true;
				}
				// A duplicate has already been merged into its map entry, so only a first
				// occurrence is put here, ahead of any gap slots that follow it.
				if (!isUpdated) {
					intervalConsumptionDataMap.put(
							intervalConsumptionData.getLocalDateTime(),
							intervalConsumptionData);
				}
				// The following element is examined even when the current one was a duplicate, so
				// a gap after the repeated hour is measured from the repeated entry's time.
				nextIntervalConsumptionData = null;
				if (intervalConsumptionList.size() > (counter + 1)) {
					nextIntervalConsumptionData = intervalConsumptionList
							.get(counter + 1);
				}
				if (notNull(intervalConsumptionData)
						&& notNull(nextIntervalConsumptionData)) {
					// A gap exists when current time plus spi differs from the next element's
					// time. Example with spi of 15 minutes: 10:00 followed by 10:45 inserts 10:15
					// and 10:30, each with zero and the DERIVED condition; 10:45 itself is not
					// inserted because the loop comparison is strict.
					if (!intervalConsumptionData.getLocalDateTime()
							.add(spi)
							.equals(nextIntervalConsumptionData
									.getLocalDateTime())) {
						prevDateTime = null;
						// If the next time is earlier than current plus spi, as when the list
						// steps back into a repeated hour, the loop condition fails at once and no
						// slot is inserted.
						for (DateTime currentLocalDateTime = intervalConsumptionData
								.getLocalDateTime().add(spi); currentLocalDateTime
								.compareTo(nextIntervalConsumptionData
										.getLocalDateTime()) < 0;) {
							// A filled slot gets the same value for its local and its standard
							// date-time, since no time zone shift is applied here.
							IntervalConsumptionData missingIntervalConsumptionData = IntervalConsumptionData.Factory
									.newInstance();
							missingIntervalConsumptionData
									.setConsumptionAmount(BigDecimal.ZERO);
							missingIntervalConsumptionData
									.setCondition(DERIVED);
							prevDateTime = currentLocalDateTime;
							missingIntervalConsumptionData
									.setLocalDateTime(prevDateTime);
							missingIntervalConsumptionData
									.setDateTime(prevDateTime);
							// Gap slots go into the map right after the entry that precedes them,
							// so they sit between it and the next received interval in the rebuilt
							// list.
							intervalConsumptionDataMap.put(prevDateTime,
									missingIntervalConsumptionData);
							currentLocalDateTime = currentLocalDateTime.add(spi);
						}
					}
				}
			}
			// removeAll with the list itself empties it, then the map values refill it, so the
			// caller's own list object ends up holding merged and padded entries in map insertion
			// order.
			intervalConsumptionList.removeAll(intervalConsumptionList);
			intervalConsumptionList.addAll(intervalConsumptionDataMap.values());
		}
	}

	/**
	 * Validate the end dates to make sure they are not before the start dates for Interval MC
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public boolean validateIntervalMcPeriods(DateTime intervalMcStartDateTime,
			DateTime intervalMcEndDateTimeFrom,
			DateTime intervalMcEndDateTimeTo,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String xpath, BusinessObjectInstance usageRuleBoInstance,
			UsageRule usageRule) {
		// Checks stop at the first failure, in this order: start after end-to, end-from before
		// start, end-from after end-to. Each failure records one exception and returns false; any
		// check whose date-times are null is skipped.
		if (notNull(intervalMcStartDateTime) && notNull(intervalMcEndDateTimeTo)
				&& intervalMcStartDateTime.isAfter(intervalMcEndDateTimeTo)) {
			addException(applyUsageRuleAlgorithmInputOutputData, xpath,
					MessageRepository.intervalMcPeriodsError(
							intervalMcStartDateTime, intervalMcEndDateTimeTo),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		} else if (notNull(intervalMcStartDateTime)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isBefore(intervalMcStartDateTime)) {
			// Reached only when the start/end-to check passed or could not run because one of
			// those values was null.
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					MessageRepository
							.intervalMcEndDateTimeFromLessThanStartDateTimeError(
									intervalMcEndDateTimeFrom,
									intervalMcStartDateTime),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		} else if (notNull(intervalMcEndDateTimeTo)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isAfter(intervalMcEndDateTimeTo)) {
			// Both end values must be present for this last check; a null end-from means only the
			// start/end-to rule can fail.
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					MessageRepository
							.intervalMcEndDateTimeFromGreaterThanStartDateTimeError(
									intervalMcEndDateTimeFrom,
									intervalMcEndDateTimeTo),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		// True means no exception was recorded for these periods.
		return true;
	}

	/**
	 * Unlike the interval check, both date-times are required here: a missing start or end each
	 * records a fieldMissing exception and returns false before any comparison runs.
	 */
	@Override
	public boolean validateScalarMcPeriods(
			DateTime usageScalarMCStartDateTime,
			DateTime usageScalarMCEndDateTimeTo,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String xpath, BusinessObjectInstance usageRuleBoInstance,
			UsageRule usageRule) {

		if (isNull(usageScalarMCStartDateTime)) {
			addException(applyUsageRuleAlgorithmInputOutputData, xpath,
					StandardMessages.fieldMissing(START_DTTM),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		if (isNull(usageScalarMCEndDateTimeTo)) {
			addException(applyUsageRuleAlgorithmInputOutputData, xpath,
					StandardMessages.fieldMissing(END_DTTM),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		// Equal start and end pass; only an end strictly before the start fails. The message comes
		// from the usage package's MessageRepository rather than the usage rule one imported
		// above.
		if (usageScalarMCEndDateTimeTo.isBefore(usageScalarMCStartDateTime)) {
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					com.norritec.d1.domain.usage.MessageRepository
							.endDateTimeMustBeAfterStartDateTime(),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		return true;
	}

	/**
	 * Validate the end dates to make sure they are not before the start dates for Interval MC
	 * 
	 * @param intervalMcStartDateTime
	 * @param intervalMcEndDateTimeFrom
	 * @param intervalMcEndDateTimeTo
	 */
	@Deprecated
	@Override
	public void validateIntervalMcPeriods(DateTime intervalMcStartDateTime,
			DateTime intervalMcEndDateTimeFrom,
			DateTime intervalMcEndDateTimeTo) {
		// Void overload reporting through addError; each of the three checks is written as a
		// separate if, with no return between them.
		if (notNull(intervalMcStartDateTime) && notNull(intervalMcEndDateTimeTo)
				&& intervalMcStartDateTime.isAfter(intervalMcEndDateTimeTo)) {
			addError(MessageRepository.intervalMcPeriodsError(
					intervalMcStartDateTime, intervalMcEndDateTimeTo));
		}
		if (notNull(intervalMcStartDateTime)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isBefore(intervalMcStartDateTime)) {
			addError(MessageRepository
					.intervalMcEndDateTimeFromLessThanStartDateTimeError(
							intervalMcEndDateTimeFrom,
							intervalMcStartDateTime));
		}
		if (notNull(intervalMcEndDateTimeTo)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isAfter(intervalMcEndDateTimeTo)) {
			addError(MessageRepository
					.intervalMcEndDateTimeFromGreaterThanStartDateTimeError(
							intervalMcEndDateTimeFrom, intervalMcEndDateTimeTo));
		}
	}

	/**
	 * Void overload of the scalar period check that reports through addError instead of appending
	 * to an exception list.
	 */
	@Deprecated
	@Override
	public void validateScalarMcPeriods(DateTime usageScalarMCStartDateTime,
			DateTime usageScalarMCEndDateTimeTo) {

		if (isNull(usageScalarMCStartDateTime)) {
			addError(StandardMessages.fieldMissing(START_DTTM));
		}
		if (isNull(usageScalarMCEndDateTimeTo)) {
			addError(StandardMessages.fieldMissing(END_DTTM));
		}
		if (usageScalarMCEndDateTimeTo.isBefore(usageScalarMCStartDateTime)) {
			addError(com.norritec.d1.domain.usage.MessageRepository
					.endDateTimeMustBeAfterStartDateTime());
		}
	}

	/**
	 * Retrieve the Interval Consumption Start Date Time
	 * 
	 * @param usageSubscriptionStartDateTime
	 * @param usagePeriodStartDateTime
	 */
	@Override
	public DateTime retrieveIntervalConsumptionStartDateTime(
			DateTime usageSubscriptionStartDateTime,
			DateTime usagePeriodStartDateTime) {

		// Returns the later of the two starts, with a tie going to the usage period start;
		// compareTo is called on the subscription start, so that argument must not be null.
		if (usageSubscriptionStartDateTime.compareTo(usagePeriodStartDateTime) > 0) {
			return usageSubscriptionStartDateTime;
		}
		return usagePeriodStartDateTime;
	}

	/**
	 * Retrieve the Interval Consumption End Date Time
	 * 
	 * @param usageSubscriptionEndDateTime
	 * @param usagePeriodEndDateTime
	 */
	@Override
	public DateTime retrieveIntervalConsumptionEndDateTime(
			DateTime usageSubscriptionEndDateTime,
			DateTime usagePeriodEndDateTime) {

		// A null subscription end falls back to the period end; otherwise the earlier of the two
		// ends is returned, with a tie going to the period end. Example: subscription end the 10th
		// and period end the 15th gives the 10th.
		if (isNull(usageSubscriptionEndDateTime)) {
			return usagePeriodEndDateTime;
		} else if (usageSubscriptionEndDateTime
				.compareTo(usagePeriodEndDateTime) < 0) {
			return usageSubscriptionEndDateTime;
		}
		return usagePeriodEndDateTime;
	}

	/**
	 * Shifts Date Time to Standard Date Time
	 * 
	 * @param dateTime
	 * @param sourceTimeZone
	 * @param targetTimeZone
	 */
	@Override
	public DateTime retrieveStandardDateTime(DateTime dateTime,
			TimeZone sourceTimeZone, TimeZone targetTimeZone, String moCode,
			String entityId) {

		// The input is treated as legal time in sourceTimeZone and the output is requested as
		// unformatted standard time in targetTimeZone; the shift routine writes its result back
		// onto this same data object.
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData.setOutputLegalSwitch(false);
		inputOutputData.setFormatDateTimeSwitch(false);

		// The maintenance object and primary key are set only when both code and id are given;
		// otherwise the shift is requested without them.
		if (!isNull(moCode) && !isNull(entityId)) {
			inputOutputData
					.setMaintenanceObject((MaintenanceObject) (new MaintenanceObject_Id(
							moCode)).getEntity());
			inputOutputData.setPrimaryKey1(entityId);
		}
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		// Read after the shift call, since the result is placed on the input/output object rather
		// than returned.
		return inputOutputData.getOutputDateTime();
	}

	/**
	 * Shifts date-time from one date time to another.
	 * 
	 * @param dateTime
	 *            to be shifted.
	 * @param sourceTimeZone
	 *            of the date-time passed.
	 * @param isSourceInLegal
	 *            to differentiate whether the date-time passed was in legal date time or standard date time.
	 * @param targetTimeZone
	 *            where the date-time needs to be shifted.
	 * @return formatted legal date time shifted to target time zone.
	 */
	@Override
	public String retrieveFormattedLegalDateTime(DateTime dateTime,
			TimeZone sourceTimeZone, Boolean isSourceInLegal,
			TimeZone targetTimeZone, String moCode, String entityId) {
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		// Unlike retrieveStandardDateTime, the caller decides whether the input is legal time, and
		// the output is legal time with formatting switched on.
		inputOutputData.setInLegalSwitch(isSourceInLegal);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setFormatDateTimeSwitch(true);
		if (!isNull(moCode) && !isNull(entityId)) {
			inputOutputData
					.setMaintenanceObject((MaintenanceObject) (new MaintenanceObject_Id(
							moCode)).getEntity());
			inputOutputData.setPrimaryKey1(entityId);
		}
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);

		// Formatted output is read from getFormattedDateTime, not from getOutputDateTime as in the
		// standard-time variant.
		return inputOutputData.getFormattedDateTime();
	}

	/**
	 * Validate Interval MC Usage Period Start and End Date Time
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public boolean validateIntervalMcPeriods(DateTime intervalMcStartDateTime,
			DateTime intervalMcEndDateTimeFrom,
			DateTime intervalMcEndDateTimeTo, TimeZone targetTimeZone,
			String moCode, String entityId,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String xpath, BusinessObjectInstance usageRuleBoInstance,
			UsageRule usageRule) {
		// The installation time zone is the source, and each date-time is formatted as legal time
		// in targetTimeZone before any check so that the messages carry display strings; the
		// comparisons themselves still use the raw DateTime values.
		TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
		String formattedIntervalMcStartDateTime = retrieveFormattedLegalDateTime(
				intervalMcStartDateTime, sourceTimeZone, true, targetTimeZone,
				moCode, entityId);
		String formattedIntervalMcEndDateTimeTo = retrieveFormattedLegalDateTime(
				intervalMcEndDateTimeTo, sourceTimeZone, true, targetTimeZone,
				moCode, entityId);
		String formattedIntervalMcEndDateTimeFrom = null;
		// End-from is optional, so it is formatted only when present and otherwise passed to the
		// messages as null.
		if (notNull(intervalMcEndDateTimeFrom)) {
			formattedIntervalMcEndDateTimeFrom = retrieveFormattedLegalDateTime(
					intervalMcEndDateTimeFrom, sourceTimeZone, true,
					targetTimeZone, moCode, entityId);
		}
		// Same first-failure order as the unformatted overload: start after end-to, then end-from
		// before start, then end-from after end-to, each returning false after one exception.
		if (notNull(intervalMcStartDateTime) && notNull(intervalMcEndDateTimeTo)
				&& intervalMcStartDateTime.isAfter(intervalMcEndDateTimeTo)) {
			addException(applyUsageRuleAlgorithmInputOutputData, xpath,
					MessageRepository.intervalMcPeriodsError(
							formattedIntervalMcStartDateTime,
							formattedIntervalMcEndDateTimeTo),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		} else if (notNull(intervalMcStartDateTime)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isBefore(intervalMcStartDateTime)) {
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					MessageRepository
							.intervalMcEndDateTimeFromLessThanStartDateTimeError(
									formattedIntervalMcEndDateTimeFrom,
									formattedIntervalMcStartDateTime),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		} else if (notNull(intervalMcEndDateTimeTo)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isAfter(intervalMcEndDateTimeTo)) {
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					MessageRepository
							.intervalMcEndDateTimeFromGreaterThanStartDateTimeError(
									formattedIntervalMcEndDateTimeFrom,
									formattedIntervalMcEndDateTimeTo),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		return true;
	}

	/**
	 * Makes sure the transaction's usage periods hold an Interval period, working directly on the
	 * dom4j element tree so the instance passed in is changed and then returned.
	 */
	@Override
	public SchemaInstance validateUsagePeriodList(
			SchemaInstance usageTransactionBOInstance) {
		Element usagePeriodGrp = usageTransactionBOInstance.getElement()
				.element(USAGE_PERIODS);
		// With no usagePeriods group there is nothing to check, and the instance is returned
		// unchanged.
		if (isNull(usagePeriodGrp)) {
			return usageTransactionBOInstance;
		}
		boolean insertRow = false;
		int sequence = 1;
		// dom4j returns a list backed by the group element, so adding a row to it below appends
		// the new period to the tree itself.
		List<Element> usagePeriodsList = usagePeriodGrp.elements();
		if (isNull(usagePeriodsList)
				|| usagePeriodsList.size() == 0) {
			// there are no usage periods so insert one
			insertRow = true;
		} else {
			// The loop ends early in two ways: the first Interval row returns as is, and the first
			// row without a usage type gets Interval written and returns. A Scalar row seen before
			// either only marks that an Interval row is needed. Example: [Scalar, Interval]
			// returns at the second row with nothing added, while [Scalar] ends with one Interval
			// row appended.
			for (Element usagePeriod : usagePeriodsList) {
				// determine if any of the rows have a usage type of Interval, if so return immediately
				if (notNull(usagePeriod)
						&& notNull(usagePeriod.element(USAGE_TYPE))) {
					if (((UsageTypeD2Lookup) LookupHelper.getLookupInstance(
							UsageTypeD2Lookup.class,
							usagePeriod.elementText(USAGE_TYPE))).isInterval()) {
						return usageTransactionBOInstance;
					}
				}
				// a Scalar row without any Interval row requires an Interval row to be inserted
				if (notNull(usagePeriod)
						&& notNull(usagePeriod.element(USAGE_TYPE))) {
					if (((UsageTypeD2Lookup) LookupHelper.getLookupInstance(
							UsageTypeD2Lookup.class,
							usagePeriod.elementText(USAGE_TYPE))).isScalar()) {
						insertRow = true;
					}
				}
				// check if any of the rows have a null Usage Type, if so, set it to Interval and return immediately
				if (notNull(usagePeriod)
						&& isNull(usagePeriod.element(USAGE_TYPE))) {
					usagePeriod.addElement(USAGE_TYPE).setText(
							UsageTypeD2Lookup.constants.INTERVAL.toString());
					return usageTransactionBOInstance;
				}
			}
			// derive the sequence of the new usage period from the last usage period's sequence
			sequence = Integer
					.parseInt(usagePeriodsList
							.get(usagePeriodsList.size() - 1).elementTextTrim(
									USAGE_PERIOD_SEQ));
			sequence += sequence;
		}
		// The new row takes its start from intervalMC startDateTime and its end from intervalMC
		// endDateTimeTo, so an intervalMC element must be present whenever a row is inserted.
		if (insertRow) {
			// insert new usage period of Interval type using the calculated sequence
			Element usagePeriodListNew = new DefaultElement(USAGE_PERIODS_LIST);
			usagePeriodListNew.addElement(USAGE_PERIOD_SEQ).setText(
					String.valueOf(sequence));
			Element intervalMC = usageTransactionBOInstance.getElement()
					.element("intervalMC");
			usagePeriodListNew.addElement(UT_START_DTTM).setText(
					intervalMC.elementText(UT_START_DTTM));
			usagePeriodListNew.addElement(UT_END_DTTM).setText(
					intervalMC.elementText("endDateTimeTo"));
			usagePeriodListNew.addElement(USAGE_TYPE).setText(
					UsageTypeD2Lookup.constants.INTERVAL.toString());
			// Adding to the backed list attaches the new row as the group's last child.
			usagePeriodsList.add(usagePeriodListNew);
		}
		return usageTransactionBOInstance;
	}

	/**
	 * Validate Interval Scalar Usage Period list and Add one if list is Empty so UI does not complain
	 * 
	 * @param usageTransactionBOInstance
	 * 
	 */
	@Override
	public SchemaInstance validateIntervalScalarUsagePeriodList(
			SchemaInstance usageTransactionBOInstance) {

		// When the usagePeriodsList element exists but has no children, the sequence 1 and the
		// intervalMC start and endDateTimeTo are added as children of that list element itself; if
		// it already has children, nothing changes.
		Element usagePeriodGrp = usageTransactionBOInstance.getElement()
				.element(USAGE_PERIODS);
		Element usagePeriodsList = usagePeriodGrp.element(USAGE_PERIODS_LIST);
		if (notNull(usagePeriodsList)
				&& usagePeriodsList.elements().size() == 0) {
			String sequence = "1";
			usagePeriodsList.addElement(USAGE_PERIOD_SEQ).setText(sequence);
			Element intervalMC = usageTransactionBOInstance.getElement()
					.element("intervalMC");
			usagePeriodsList.addElement(UT_START_DTTM).setText(
					intervalMC.elementText(UT_START_DTTM));
			usagePeriodsList.addElement(UT_END_DTTM).setText(
					intervalMC.elementText("endDateTimeTo"));
		}
		return usageTransactionBOInstance;
	}

	@Override
	public SchemaInstance validateIntervalScalarUsagePeriodListSettlements(
			SchemaInstance usageTransactionBOInstance) {

		// COTS-node counterpart for settlement transactions, working through the schema instance
		// rather than raw elements.
		COTSInstanceNode usagePeriodGrp = usageTransactionBOInstance
				.getGroup(USAGE_PERIODS);
		COTSInstanceList usagePeriodsList = usagePeriodGrp
				.getList(USAGE_PERIODS_LIST);
		// Only a present but empty list is filled; one child is added with sequence 1 and the
		// transaction's own top-level start and end date-times instead of intervalMC values.
		if (notNull(usagePeriodsList) && usagePeriodsList.getSize() == 0) {
			COTSInstanceListNode child = usagePeriodsList.newChild();
			BigDecimal sequence = BigDecimal.ONE;
			child.set(USAGE_PERIOD_SEQ, sequence);
			child.set(UT_START_DTTM,
					usageTransactionBOInstance.getDateTime(UT_START_DTTM));
			child.set(UT_END_DTTM,
					usageTransactionBOInstance.getDateTime(UT_END_DTTM));
		}
		return usageTransactionBOInstance;
	}

	/**
	 * Validate the Bottom Range Condition is Not Greater than the Top Range Condition
	 * 
	 * @param estimateBottomRangeCondition
	 * @param estimateTopRangeCondition
	 * 
	 */
	@Override
	public boolean validateEstimateTopBottomRangeConditions(
			BigInteger estimateBottomRangeCondition,
			BigInteger estimateTopRangeCondition,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String xpath, BusinessObjectInstance usageRuleBoInstance,
			UsageRule usageRule) {
		// Unlike the regular range check, the estimate bounds are optional: if either is null the
		// method returns true, and only a bottom strictly above the top records an exception.
		if (notNull(estimateBottomRangeCondition)
				&& notNull(estimateTopRangeCondition)
				&& estimateBottomRangeCondition
						.compareTo(estimateTopRangeCondition) > 0) {
			addException(
					applyUsageRuleAlgorithmInputOutputData,
					xpath,
					MessageRepository
							.startEstimateRangeGreaterThanEndEstimateRange(
									estimateBottomRangeCondition,
									estimateTopRangeCondition),
					usageRuleBoInstance.getElement(), null, usageRule);
			return false;
		}
		return true;
	}

	/**
	 * Validate the end dates to make sure they are not before the start dates for Interval MC
	 * 
	 * @param intervalMcStartDateTime
	 * @param intervalMcEndDateTimeFrom
	 * @param intervalMcEndDateTimeTo
	 */
	@ Override
	public void validateIntervalMcPeriods(DateTime intervalMcStartDateTime,
			DateTime intervalMcEndDateTimeFrom,
			DateTime intervalMcEndDateTimeTo, TimeZone targetTimeZone,
			String moCode, String entityId) {
		// Void overload of the formatted interval check: it formats the same three values as the
		// exception-list version but reports failures through addError, each check in its own if
		// with no return between them.
		TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
		String formattedIntervalMcStartDateTime = retrieveFormattedLegalDateTime(
				intervalMcStartDateTime, sourceTimeZone, true, targetTimeZone,
				moCode, entityId);
		String formattedIntervalMcEndDateTimeTo = retrieveFormattedLegalDateTime(
				intervalMcEndDateTimeTo, sourceTimeZone, true, targetTimeZone,
				moCode, entityId);
		String formattedIntervalMcEndDateTimeFrom = null;
		if (notNull(intervalMcEndDateTimeFrom)) {
			formattedIntervalMcEndDateTimeFrom = retrieveFormattedLegalDateTime(
					intervalMcEndDateTimeFrom, sourceTimeZone, true,
					targetTimeZone, moCode, entityId);
		}
		if (notNull(intervalMcStartDateTime) && notNull(intervalMcEndDateTimeTo)
				&& intervalMcStartDateTime.isAfter(intervalMcEndDateTimeTo)) {
			addError(MessageRepository.intervalMcPeriodsError(
					formattedIntervalMcStartDateTime,
					formattedIntervalMcEndDateTimeTo));
		}
		if (notNull(intervalMcStartDateTime)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isBefore(intervalMcStartDateTime)) {
			addError(MessageRepository
					.intervalMcEndDateTimeFromLessThanStartDateTimeError(
							formattedIntervalMcEndDateTimeFrom,
							formattedIntervalMcStartDateTime));
		}
		if (notNull(intervalMcEndDateTimeTo)
				&& notNull(intervalMcEndDateTimeFrom)
				&& intervalMcEndDateTimeFrom.isAfter(intervalMcEndDateTimeTo)) {
			addError(MessageRepository
					.intervalMcEndDateTimeFromGreaterThanStartDateTimeError(
							formattedIntervalMcEndDateTimeFrom,
							formattedIntervalMcEndDateTimeTo));
		}
	}

	/**
	 * Creates a default UsageRuleExceptionData
	 * 
	 * @param exceptionXPath
	 * @param message
	 * @param usageRuleBOExceptions
	 * @param inputExceptionSeverity
	 * @param usageRule
	 */
	@Override
	public UsageRuleExceptionData makeExceptionData(String exceptionXPath,
			ServerMessage message, Element usageRuleBOExceptions,
			ExceptionSeverityLookup inputExceptionSeverity, UsageRule usageRule) {

		// Severity resolution: when the category element at exceptionXPath has a non-blank
		// exceptionType, its non-blank exceptionSeverity text wins and TERMINATE applies
		// otherwise; the caller's severity is used only when no type is configured. Example: no
		// category element and a null input severity gives TERMINATE.
		ExceptionSeverityLookup exceptionSeverity = ExceptionSeverityLookup.constants.TERMINATE;
		Element exceptionCategory = usageRuleBOExceptions
				.element(exceptionXPath);
		// A missing category element is allowed and yields no type, which sends severity to the
		// caller's value or the default.
		String exceptionType = isNull(exceptionCategory) ? null
				: exceptionCategory.elementText("exceptionType");
		if (notBlank(exceptionType)) {
			String exceptionSeverityStr = exceptionCategory
					.elementText("exceptionSeverity");
			if (notBlank(exceptionSeverityStr)) {
				exceptionSeverity = (ExceptionSeverityLookup) LookupHelper
						.getLookupInstance(ExceptionSeverityLookup.class,
								exceptionSeverityStr);
			}
		} else if (notNull(inputExceptionSeverity)) {
			exceptionSeverity = inputExceptionSeverity;
		}
		// Approval is read from the category even when the type is blank; a missing element leaves
		// it null, which the final builder does not set.
		String exceptionRequiresApprovalStr = isNull(exceptionCategory) ? null
				: exceptionCategory.elementText("exceptionRequiresApproval");
		ExceptionRequiresApprovalLookup exceptionRequiresApproval = isNull(exceptionRequiresApprovalStr) ? null
				: (ExceptionRequiresApprovalLookup) LookupHelper
						.getLookupInstance(
								ExceptionRequiresApprovalLookup.class,
								exceptionRequiresApprovalStr);

		UsageTransactionExceptionType usageTransactionExceptionType = null;
		// The exception type entity is looked up from its code only when the type text is
		// non-blank, so an unconfigured category leaves the type unset.
		if (notBlank(exceptionType)) {
			usageTransactionExceptionType = (UsageTransactionExceptionType) (new UsageTransactionExceptionType_Id(
					exceptionType)).getEntity();
		}
		// Delegates to the builder that takes already-resolved values, shared by all three
		// makeExceptionData variants.
		return makeExceptionData(message, exceptionRequiresApproval,
				exceptionSeverity, usageTransactionExceptionType, usageRule);
	}

	/**
	 * Creates a default UsageRuleExceptionData
	 * 
	 * @param message
	 * @param usageException
	 * @param exceptionSeverity
	 * @param usageRule
	 */
	@Override
	public UsageRuleExceptionData makeExceptionData(ServerMessage message,
			COTSInstanceNode usageException,
			ExceptionSeverityLookup exceptionSeverity, UsageRule usageRule) {
		// A node that names an exception type replaces the caller's severity with the node's own
		// exceptionSeverity lookup; with no node or no type, the passed severity is kept.
		UsageTransactionExceptionType exceptionType = isNull(usageException) ? null
				: (UsageTransactionExceptionType) usageException.getEntity(
						"exceptionType", UsageTransactionExceptionType.class);
		if (notNull(exceptionType)) {
			exceptionSeverity = (ExceptionSeverityLookup) usageException
					.getLookup("exceptionSeverity");
		}
		// Approval is read only when the node's schema defines an exceptionRequiresApproval field,
		// so nodes whose schema lacks it, and a null node, yield null.
		ExceptionRequiresApprovalLookup exceptionRequiresApproval = (usageException != null && usageException
				.getSchemaMD().getFieldNamed("exceptionRequiresApproval") != null) ? (ExceptionRequiresApprovalLookup) usageException
				.getLookup("exceptionRequiresApproval") : null;

		return makeExceptionData(message, exceptionRequiresApproval,
				exceptionSeverity, exceptionType, usageRule);
	}

	/**
	 * Creates a default UsageRuleExceptionData
	 * 
	 * @param message
	 * @param exceptionRequiresApproval
	 * @param exceptionSeverity
	 * @param usageTransactionExceptionType
	 * @param usageRule
	 */
	@Override
	public UsageRuleExceptionData makeExceptionData(ServerMessage message,
			ExceptionRequiresApprovalLookup exceptionRequiresApproval,
			ExceptionSeverityLookup exceptionSeverity,
			UsageTransactionExceptionType usageTransactionExceptionType,
			UsageRule usageRule) {
		UsageRuleExceptionData usageRuleExceptionData = UsageRuleExceptionData.Factory
				.newInstance();
		// The sequence starts at zero here; addExceptionData overwrites it with the list position
		// when the exception is appended.
		usageRuleExceptionData.setSequence(BigInteger.ZERO);
		// The usage rule is set as given, without a null check, while the type and approval below
		// are set only when present.
		usageRuleExceptionData.setUsageRuleCode(usageRule);
		if (notNull(usageTransactionExceptionType)) {
			usageRuleExceptionData
					.setUsageTransactionExceptionType(usageTransactionExceptionType);
		}
		usageRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		if (notNull(exceptionRequiresApproval)) {
			usageRuleExceptionData
					.setExceptionRequiresApproval(exceptionRequiresApproval);
		}
		// A null message leaves the MDM message data unset; otherwise the server message is
		// converted to MDM message form.
		if (notNull(message)) {
			MdmMessageData messageData = ServerMessageToMdmMessageConverter.Factory
					.newInstance().convertServerMessageToMdmMessage(message);
			usageRuleExceptionData.setMdmMessageData(messageData);
		}
		return usageRuleExceptionData;
	}

	/**
	 * Adds an exception data to the applyUsageRuleAlgorithmInputOutputData and sets its sequence.
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 * @param usageRuleExceptionData
	 */
	@Override
	public void addExceptionData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			UsageRuleExceptionData usageRuleExceptionData) {

		// A missing list is created and set on the data object before appending, so later calls
		// keep adding to the same list.
		List<UsageRuleExceptionData> exceptionList = applyUsageRuleAlgorithmInputOutputData
				.getUsageRuleExceptionDataList();
		if (isNull(exceptionList)) {
			exceptionList = new ArrayList<UsageRuleExceptionData>();
			applyUsageRuleAlgorithmInputOutputData
					.setUsageRuleExceptionDataList(exceptionList);
		}
		// Sequences are one-based list positions: with two exceptions already present, the new one
		// gets 3.
		usageRuleExceptionData.setSequence(BigInteger.valueOf(exceptionList
				.size() + 1));
		exceptionList.add(usageRuleExceptionData);
	}

	/**
	 * Adds an exception to the applyUsageRuleAlgorithmInputOutputData.
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 * @param exceptionXPath
	 * @param message
	 * @param usageRuleBOExceptions
	 * @param inputExceptionSeverity
	 * @param usageRule
	 */
	@Override
	public void addException(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String exceptionXPath, ServerMessage message,
			Element usageRuleBOExceptions,
			ExceptionSeverityLookup inputExceptionSeverity, UsageRule usageRule) {

		// Combines the two steps every validator above uses: build the exception from the BO's
		// category at the XPath, then append it with the next sequence.
		UsageRuleExceptionData exceptionData = makeExceptionData(exceptionXPath,
				message, usageRuleBOExceptions, inputExceptionSeverity,
				usageRule);
		addExceptionData(applyUsageRuleAlgorithmInputOutputData, exceptionData);
	}

	/**
	 * Adds an exception to the applyUsageRuleAlgorithmInputOutputData using the application error's message.
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 * @param exceptionXPath
	 * @param ae
	 * @param usageRuleBOExceptions
	 * @param inputExceptionSeverity
	 * @param usageRule
	 */
	@Override
	public void addExceptionUsingApplicationError(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			String exceptionXPath, ApplicationError ae,
			Element usageRuleBOExceptions,
			ExceptionSeverityLookup inputExceptionSeverity, UsageRule usageRule) {

		// Only the error's server message is used; the rest of the ApplicationError is not read.
		addException(applyUsageRuleAlgorithmInputOutputData, exceptionXPath,
				ae.getServerMessage(), usageRuleBOExceptions,
				inputExceptionSeverity, usageRule);
	}

	/**
	 * Adds an exception to the applyUsageRuleAlgorithmInputOutputData.
	 * The first parameter is the exception XPath, the second the message number, the rest are message parameters.
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 * @param exceptionParams
	 * @param usageRuleBOExceptions
	 * @param inputExceptionSeverity
	 * @param usageRule
	 */
	@Override
	public void addException(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			List<String> exceptionParams, Element usageRuleBOExceptions,
			ExceptionSeverityLookup inputExceptionSeverity, UsageRule usageRule) {

		ExceptionSeverityLookup exceptionSeverity = ExceptionSeverityLookup.constants.TERMINATE;
		// exceptionParams needs at least two entries: entry 0 is the exception XPath and entry 1
		// the message number, and a shorter list or non-numeric number makes get or parseInt
		// throw.
		String exceptionXPath = exceptionParams.get(0);
		Element exceptionCategory = usageRuleBOExceptions
				.element(exceptionXPath);
		String exceptionType = isNull(exceptionCategory) ? null
				: exceptionCategory.elementText("exceptionType");

		// Same severity rules as makeExceptionData: a configured type with its own severity wins,
		// a configured type without one gives TERMINATE, and only an unconfigured category uses
		// the caller's severity.
		if (notBlank(exceptionType)) {
			String exceptionSeverityStr = exceptionCategory
					.elementText("exceptionSeverity");
			if (notBlank(exceptionSeverityStr)) {
				exceptionSeverity = (ExceptionSeverityLookup) LookupHelper
						.getLookupInstance(ExceptionSeverityLookup.class,
								exceptionSeverityStr);
			}
		} else if (notNull(inputExceptionSeverity)) {
			exceptionSeverity = inputExceptionSeverity;
		}

		String exceptionRequiresApprovalStr = isNull(exceptionCategory) ? null
				: exceptionCategory.elementText("exceptionRequiresApproval");
		ExceptionRequiresApprovalLookup exceptionRequiresApproval = isNull(exceptionRequiresApprovalStr) ? null
				: (ExceptionRequiresApprovalLookup) LookupHelper
						.getLookupInstance(
								ExceptionRequiresApprovalLookup.class,
								exceptionRequiresApprovalStr);

		List<UsageRuleExceptionData> exceptionList = applyUsageRuleAlgorithmInputOutputData
				.getUsageRuleExceptionDataList();
		// Unlike addExceptionData, a new list is set on the data object only at the end, after the
		// exception has been added to it.
		if (isNull(exceptionList)) {
			exceptionList = new ArrayList<UsageRuleExceptionData>();
		}
		UsageRuleExceptionData usageRuleExceptionData = UsageRuleExceptionData.Factory
				.newInstance();
		// Sequence is the list size plus one, matching the numbering addExceptionData gives.
		usageRuleExceptionData.setSequence(BigInteger.valueOf(exceptionList
				.size() + 1));
		usageRuleExceptionData.setUsageRuleCode(usageRule);
		if (notBlank(exceptionType)) {
			usageRuleExceptionData
					.setUsageTransactionExceptionType((UsageTransactionExceptionType) (new UsageTransactionExceptionType_Id(
							exceptionType)).getEntity());
		}
		usageRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		if (notNull(exceptionRequiresApproval)) {
			usageRuleExceptionData
					.setExceptionRequiresApproval(exceptionRequiresApproval);
		}
		// The message data is built directly instead of being converted from a ServerMessage,
		// using a fixed message category and the number parsed from entry 1.
		MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();
		mdmMessageData
				.setMessageCategory((MessageCategory) (new MessageCategory_Id(
						BigInteger
								.valueOf(11801L))).getEntity());
		mdmMessageData
				.setMessageNumber(BigInteger.valueOf(Integer
						.parseInt(exceptionParams.get(1))));

		// Entries from index 2 onward become parameters numbered from 1. Example: [xpath, "1234",
		// "A", "B"] gives message number 1234 with parameter 1 = A and parameter 2 = B; a
		// two-entry list sets no parameters.
		if (exceptionParams.size() > 2) {
			List<MdmMessageParameterData> messageParamList = new ArrayList<MdmMessageParameterData>();
			for (int i = 2; i < exceptionParams.size(); i++) {
				MdmMessageParameterData messageParameter = MdmMessageParameterData.Factory
						.newInstance();
				messageParameter.setSequence(BigInteger
						.valueOf(i - 1));
				messageParameter.setRawValue(exceptionParams.get(i));
				messageParamList.add(messageParameter);
			}
			mdmMessageData.setParameters(messageParamList);
		}
		usageRuleExceptionData.setMdmMessageData(mdmMessageData);
		// Appended after every field is set, so the list only ever holds complete exceptions.
		exceptionList.add(usageRuleExceptionData);
		applyUsageRuleAlgorithmInputOutputData
				.setUsageRuleExceptionDataList(exceptionList);
	}
	
	/**
	 * Rounds a quantity using the sqRoundingDetails group of the usage rule BO; without that group
	 * the quantity is returned unchanged.
	 */
	@Override
	public BigDecimal scaleServiceQuantityValue(BigDecimal quantity,
			BusinessObjectInstance usageRuleBoInstance) {
		Element usageRuleElement = usageRuleBoInstance.getElement();
		Element sqRoundingDetails = usageRuleElement.element(SQ_ROUNDING_DETAILS);
		if (isNull(sqRoundingDetails)){
			return quantity;
		}
		RoundingMode roundingMode = null;
		// Round up maps to RoundingMode.UP (away from zero), round down to DOWN (toward zero) and
		// round nearest to HALF_UP; any other lookup value leaves the mode null.
		RoundingMethodsLookup roundingMethod = (RoundingMethodsLookup) LookupHelper.getLookupInstance(
				RoundingMethodsLookup.class, sqRoundingDetails.elementText(ROUNDING_METHOD));
		if (roundingMethod.isRoundUp()) {
			roundingMode = RoundingMode.UP;
		} else if (roundingMethod.isRoundDown()) {
			roundingMode = RoundingMode.DOWN;
		} else if (roundingMethod.isRoundNearest()) {
			roundingMode = RoundingMode.HALF_UP;
		}
		// The ICU BigDecimal is converted through its string form to java.math.BigDecimal for
		// setScale, and back the same way. Example: 2.345 at two decimal positions gives 2.35 for
		// nearest, 2.35 for up and 2.34 for down.
		java.math.BigDecimal serviceQuantityValue = new java.math.BigDecimal(String
				.valueOf(quantity));
		// The decimalPositions text must be a whole number, or parseInt throws
		// NumberFormatException.
		int decimalPositions = Integer.parseInt(sqRoundingDetails
				.elementText(DECIMAL_POSITIONS));
		serviceQuantityValue = serviceQuantityValue.setScale(decimalPositions, roundingMode);

		return new BigDecimal(serviceQuantityValue.toString());
	}
	
	/**
	 * Collects SQ data from the first usage period that lies within the input start and end and
	 * whose usage type is blank or equals the requested type; the break after that period means
	 * later matching periods are never read.
	 */
	@Override
	public List<TransactionSQData> retrieveSQsFromTransaction(AddRetrieveSQSInputData input,
			BusinessObjectInstance transactionInstance) {

		List<TransactionSQData> output = new ArrayList<TransactionSQData>();
		COTSInstanceNode usagePeriod = transactionInstance.getGroup(US_PERIOD_GRP);
		COTSInstanceList usagePeriodsList = usagePeriod.getList(US_PERIOD_LIST);
		for (COTSInstanceListNode period : usagePeriodsList) {
			DateTime upStartDate = period.getDateTime(UT_START_DTTM);
			DateTime upEndDate = period.getDateTime(UT_END_DTTM);
			// Containment is inclusive at both ends, so a period exactly equal to the input range
			// matches, as does any period inside it.
			if (upStartDate.isSameOrAfter(input.getStartDTTM())) {
				if (upEndDate.isSameOrBefore(input.getEndDTTM())) {
					// A period with no usage type matches any requested type.
					if (isBlankOrNull(period.getXMLString(USAGE_TYPE)) || period.getXMLString(USAGE_TYPE).equals(input.getUsagePeriodType().trimmedValue())) {
						// The subscription's class decides further down which interval group of
						// each SQ is read.
						UsageSubscription subscription = (UsageSubscription) transactionInstance.getEntity(US_ID, UsageSubscription.class);
						UsageSubscriptionType subscriptionType = subscription
								.getUsageSubscriptionType();
						SubscriptionClassLookup subscriptionClass = subscriptionType
								.getSubscriptionClass();
						COTSInstanceNode usagePeriodSQGroup = period.getGroup(SQS_GRP);
						COTSInstanceList usagePeriodSQList = usagePeriodSQGroup.getList(SQS_LIST);
						for (COTSInstanceListNode sqNode : usagePeriodSQList) {							
							String squom = sqNode.getXMLString(UOM);
							String sqtou = sqNode.getXMLString(TOU);
							String sqsqi = sqNode.getXMLString(SQI);
							// Each of UOM, TOU and SQI filters only when given in the input; a
							// null filter accepts every SQ. Example: only a UOM in the input
							// returns all SQs with that UOM, whatever their TOU and SQI.
							if ((input.getUomId() == null || input.getUomId().equals(new UnitOfMeasureD1_Id(squom)))
									&& (input.getTouId() == null || input.getTouId().equals(new TimeOfUseD1_Id(sqtou)))
									&& (input.getSqiId() == null || input.getSqiId().equals(new ServiceQuantityIdentifierD1_Id(sqsqi)))) {
								TransactionSQData sqData = TransactionSQData.Factory.newInstance();
								// Optional identifiers are copied only when non-blank, leaving the
								// rest unset on the output item.
								if (!isBlankOrNull(sqNode.getXMLString(MKT_CONTRACT)))
									sqData.setMarketContractId(
											new MarketContract_Id(sqNode.getXMLString(MKT_CONTRACT)));
								if (!isBlankOrNull(sqNode.getXMLString(MC_ID)))
									sqData.setMcId(new MeasuringComponent_Id(sqNode.getXMLString(MC_ID)));
								if (!isBlankOrNull(sqNode.getXMLString(SPI)))
									sqData.setSpi(sqNode.getTimeInterval(SPI));
								if (!isBlankOrNull(sqNode.getXMLString(SP_ID)))
									sqData.setSpId(new ServicePointD1_Id(sqNode.getXMLString(SP_ID)));
								if (!isBlankOrNull(sqNode.getXMLString(SQI)))
									sqData.setSqiId(new ServiceQuantityIdentifierD1_Id(sqNode.getXMLString(SQI)));
								if (!isBlankOrNull(sqNode.getXMLString(TOU)))
									sqData.setTouId(new TimeOfUseD1_Id(sqNode.getXMLString(TOU)));
								if (!isBlankOrNull(sqNode.getXMLString(UOM)))
									sqData.setUomId(new UnitOfMeasureD1_Id(sqNode.getXMLString(UOM)));
								// Type, quantity, usage group and usage rule are copied as stored,
								// without blank checks.
								sqData.setSqType((UsageServiceQuantityTypeLookup) sqNode.getLookup(SQ_TYPE));
								sqData.setQuantity(sqNode.getNumber(QUANTITY));
								sqData.setUsageGroup(sqNode.getXMLString(USAGE_GROUP));
								sqData.setUsageRule(sqNode.getXMLString(USAGE_RULE));

								COTSInstanceNode intervalsGrp = null;
								// Settlement subscriptions hold intervals under sqDataList and
								// other classes under intervals; both use the mL list with its c,
								// q and dt fields.
								if (subscriptionClass.isSubscriptionClassSettlement()) {
									intervalsGrp = sqNode.getGroup(SETTLEMENT_INTERVAL_GRP);
								} else {
									intervalsGrp = sqNode.getGroup(USAGE_INTERVAL_GRP);
								}

								// The curve keeps the stored interval order, with condition,
								// quantity and date-time copied from each interval.
								List<ConsumptionAmountAndConditionData> curve = new ArrayList<ConsumptionAmountAndConditionData>();
								COTSInstanceList intervalList = intervalsGrp.getList(SQS_DATA_LIST);
								for (COTSInstanceListNode interval : intervalList) {
									ConsumptionAmountAndConditionData ml = ConsumptionAmountAndConditionData.Factory
											.newInstance();
									ml.setCondition(interval.getXMLString(CONDITION));
									ml.setConsumptionAmount(interval.getNumber(QTY));
									ml.setDateTime(interval.getDateTime(DATE_TIME));
									curve.add(ml);
								}
								sqData.setSqData(curve);
								output.add(sqData);
							}
						}
						// Ends the period loop after the first period that passed all filters,
						// even if none of its SQs matched.
						break;
					}
				}
			}
		}
		return output;
	}
	
	/**
	 * Builds zero-filled curves for the SQs of the first matching period, using the same period
	 * and SQ filters as retrieveSQsFromTransaction but generating intervals from startDttm and
	 * endDttm instead of reading stored ones.
	 */
	@Override
	public List<TransactionSQData> padGapsSQData(AddRetrieveSQSInputData input,
			BusinessObjectInstance transactionInstance, DateTime startDttm,
			DateTime endDttm) {
		List<TransactionSQData> output = new ArrayList<TransactionSQData>();
		COTSInstanceNode usagePeriod = transactionInstance.getGroup(US_PERIOD_GRP);
		COTSInstanceList usagePeriodsList = usagePeriod.getList(US_PERIOD_LIST);
		// The installation time zone is used as both source and target for the shifts below, so
		// only the change between legal and standard time applies.
		TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
		for (COTSInstanceListNode period : usagePeriodsList) {
			DateTime upStartDate = period.getDateTime(UT_START_DTTM);
			DateTime upEndDate = period.getDateTime(UT_END_DTTM);
			if (upStartDate.isSameOrAfter(input.getStartDTTM())) {
				if (upEndDate.isSameOrBefore(input.getEndDTTM())) {
					if (isBlankOrNull(period.getXMLString(USAGE_TYPE)) || period.getXMLString(USAGE_TYPE).equals(input.getUsagePeriodType().trimmedValue())) {
						COTSInstanceNode usagePeriodSQGroup = period.getGroup(SQS_GRP);
						COTSInstanceList usagePeriodSQList = usagePeriodSQGroup.getList(SQS_LIST);
						for (COTSInstanceListNode sqNode : usagePeriodSQList) {
							String squom = sqNode.getXMLString(UOM);
							String sqtou = sqNode.getXMLString(TOU);
							String sqsqi = sqNode.getXMLString(SQI);
							// The SQ's seconds per interval are read here for every SQ, since
							// their length decides whether curve times are shifted.
							TimeInterval spi = sqNode.getTimeInterval(SPI);
							if ((input.getUomId() == null || input.getUomId().equals(new UnitOfMeasureD1_Id(squom)))
									&& (input.getTouId() == null || input.getTouId().equals(new TimeOfUseD1_Id(sqtou)))
									&& (input.getSqiId() == null || input.getSqiId().equals(new ServiceQuantityIdentifierD1_Id(sqsqi)))) {
								TransactionSQData sqData = TransactionSQData.Factory.newInstance();
								if (!isBlankOrNull(sqNode.getXMLString(MKT_CONTRACT)))
									sqData.setMarketContractId(
											new MarketContract_Id(sqNode.getXMLString(MKT_CONTRACT)));
								if (!isBlankOrNull(sqNode.getXMLString(MC_ID)))
									sqData.setMcId(new MeasuringComponent_Id(sqNode.getXMLString(MC_ID)));
								if (!isBlankOrNull(sqNode.getXMLString(SPI)))
									sqData.setSpi(sqNode.getTimeInterval(SPI));
								if (!isBlankOrNull(sqNode.getXMLString(SP_ID)))
									sqData.setSpId(new ServicePointD1_Id(sqNode.getXMLString(SP_ID)));
								if (!isBlankOrNull(sqNode.getXMLString(SQI)))
									sqData.setSqiId(new ServiceQuantityIdentifierD1_Id(sqNode.getXMLString(SQI)));
								if (!isBlankOrNull(sqNode.getXMLString(TOU)))
									sqData.setTouId(new TimeOfUseD1_Id(sqNode.getXMLString(TOU)));
								if (!isBlankOrNull(sqNode.getXMLString(UOM)))
									sqData.setUomId(new UnitOfMeasureD1_Id(sqNode.getXMLString(UOM)));
								sqData.setSqType((UsageServiceQuantityTypeLookup) sqNode.getLookup(SQ_TYPE));
								sqData.setQuantity(sqNode.getNumber(QUANTITY));
								sqData.setUsageGroup(sqNode.getXMLString(USAGE_GROUP));
								sqData.setUsageRule(sqNode.getXMLString(USAGE_RULE));
								List<ConsumptionAmountAndConditionData> curve = new ArrayList<ConsumptionAmountAndConditionData>();
								ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
								ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
								// intervals longer than an hour are not shifted between legal and standard time
								DateTime standardStartDttm = spi.getAsSeconds() > 3600 ? startDttm : shiftLegalDateTimeToStandard.shiftToStandard(
										installationTimeZone, installationTimeZone, startDttm, Bool.TRUE);
								DateTime standardEndDttm = spi.getAsSeconds() > 3600 ? endDttm : shiftLegalDateTimeToStandard.shiftToStandard(
										installationTimeZone, installationTimeZone, endDttm, Bool.TRUE);
								// The first slot is start plus spi and the last is the latest slot
								// not after the end. Example: spi of 15 minutes from 00:00 to
								// 01:00 gives 00:15, 00:30, 00:45 and 01:00. Times are stepped in
								// standard time and, when spi is an hour or less, each is shifted
								// back to legal time before being stored.
								for (DateTime currDateTime = standardStartDttm.add(spi); currDateTime.isSameOrBefore(standardEndDttm); 
										currDateTime = currDateTime.add(spi)) {
									ConsumptionAmountAndConditionData ml = ConsumptionAmountAndConditionData.Factory
											.newInstance();
									// Every padded slot gets a zero quantity and a fixed condition
									// code.
									ml.setCondition("501000");
									ml.setConsumptionAmount(BigDecimal.ZERO);
									ml.setDateTime(spi.getAsSeconds() > 3600 ? currDateTime : shiftStandardDateDateTimeToLegal.shiftToLegal(
											installationTimeZone, installationTimeZone, currDateTime));
									curve.add(ml);
								}
								sqData.setSqData(curve);
								// Only the copied identifiers and the padded curve are set; no
								// stored intervals are read.
								output.add(sqData);
							}
						}
						// As in the retrieve method, only the first period that passes the filters
						// is processed.
						break;
					}
				}
			}
		}
		
	return output;
	}
	
	/**
	 * Appends the given SQs to the usage period whose start and end equal the input's exactly and
	 * whose type is blank or matches, then totals each SQ's intervals into its quantity field.
	 */
	@Override
	public void addSQsToTransaction(AddRetrieveSQSInputData input, List<TransactionSQData> sqs,
			BusinessObjectInstance transactionInstance) {
		COTSInstanceNode usagePeriod = transactionInstance.getGroup(US_PERIOD_GRP);
		COTSInstanceList usagePeriodsList = usagePeriod.getList(US_PERIOD_LIST);
		// A null or empty SQ list writes nothing.
		if (sqs == null || sqs.size() == 0) {
			return;
		}
		// Only the first SQ's usage group and rule select the rule whose rounding details scale
		// every SQ's total; if either is blank, no rule is read and totals are stored unscaled.
		TransactionSQData sqData = sqs.get(0);
		BusinessObjectInstance ruleBoInstance = null;
		if (!(isBlankOrNull(sqData.getUsageGroup()) || isBlankOrNull(sqData.getUsageRule()))) {
			UsageGroup_Id ugId = new UsageGroup_Id(sqData.getUsageGroup());
			UsageRule rule = (UsageRule) new UsageRule_Id(ugId, sqData.getUsageRule()).getEntity();
			
			// An instance of the rule's BO is keyed by group and rule and then read, so
			// scaleServiceQuantityValue can see its sqRoundingDetails.
			ruleBoInstance = BusinessObjectInstance.create(rule.getBusinessObject());
			ruleBoInstance.set(USAGE_GROUP, sqData.getUsageGroup());
			ruleBoInstance.set(USAGE_RULE, sqData.getUsageRule());
			
			ruleBoInstance = BusinessObjectDispatcher.read(ruleBoInstance);		
		}
		for (COTSInstanceListNode period : usagePeriodsList) {
			DateTime upStartDate = period.getDateTime(UT_START_DTTM);
			DateTime upEndDate = period.getDateTime(UT_END_DTTM);
			// Unlike the retrieve methods, the period dates must equal the input dates exactly
			// rather than fall inside the range.
			if (upStartDate.equals(input.getStartDTTM())) {
				if (upEndDate.equals(input.getEndDTTM())) {
					if (isBlankOrNull(period.getXMLString(USAGE_TYPE)) || period.getXMLString(USAGE_TYPE).equals(input.getUsagePeriodType().trimmedValue())) {
						UsageSubscription subscription = (UsageSubscription) transactionInstance.getEntity(US_ID, UsageSubscription.class);
						UsageSubscriptionType subscriptionType = subscription
								.getUsageSubscriptionType();
						SubscriptionClassLookup subscriptionClass = subscriptionType
								.getSubscriptionClass();
						COTSInstanceNode usagePeriodSQGroup = period.getGroup(SQS_GRP);
						COTSInstanceList usagePeriodSQList = usagePeriodSQGroup.getList(SQS_LIST);
						for (TransactionSQData sqForAdd : sqs) {
							COTSInstanceListNode newSQNode = usagePeriodSQList.newChild();
							if (!isNull(sqForAdd.getMarketContractId()))
								newSQNode.set(MKT_CONTRACT, sqForAdd.getMarketContractId().getIdValue());
							if (!isNull(sqForAdd.getMcId()))
								newSQNode.set(MC_ID, sqForAdd.getMcId().getIdValue());
							if (!isNull(sqForAdd.getSpi()))
								newSQNode.set(SPI, sqForAdd.getSpi());								
							if (!isNull(sqForAdd.getSpId()))
								newSQNode.set(SP_ID, sqForAdd.getSpId().getIdValue());
							// If any of UOM, TOU or SQI is given in the input, the input's values
							// replace all three of the SQ's own identifiers, and null input values
							// are left unset; only when all three are null are the SQ's own values
							// copied.
							if (input.getUomId() != null || input.getTouId() != null || input.getSqiId() != null) {
								if (!isNull(input.getSqiId()))
									newSQNode.set(SQI, input.getSqiId().getIdValue());
								if (!isNull(input.getTouId()))
									newSQNode.set(TOU, input.getTouId().getIdValue());
								if (!isNull(input.getUomId()))
									newSQNode.set(UOM, input.getUomId().getIdValue());
							} else {
								if (!isNull(sqForAdd.getSqiId()))
									newSQNode.set(SQI, sqForAdd.getSqiId().getIdValue());
								if (!isNull(sqForAdd.getTouId()))
									newSQNode.set(TOU, sqForAdd.getTouId().getIdValue());
								if (!isNull(sqForAdd.getUomId()))
									newSQNode.set(UOM, sqForAdd.getUomId().getIdValue());
							}
							newSQNode.set(SQ_TYPE, sqForAdd.getSqType());
							newSQNode.set(USAGE_GROUP, sqForAdd.getUsageGroup());
							newSQNode.set(USAGE_RULE, sqForAdd.getUsageRule());

							COTSInstanceNode intervalsGrp = null;
							// Intervals go into the same group that retrieveSQsFromTransaction
							// reads for this subscription class.
							if (subscriptionClass.isSubscriptionClassSettlement()) {
								intervalsGrp = newSQNode.getGroup(SETTLEMENT_INTERVAL_GRP);
							} else {
								intervalsGrp = newSQNode.getGroup(USAGE_INTERVAL_GRP);
							}

							COTSInstanceList intervalList = intervalsGrp.getList(SQS_DATA_LIST);
							List<ConsumptionAmountAndConditionData> intervalsForAdd = sqForAdd.getSqData();
							// Interval sequences continue from the list's current size and are
							// written only for usage-class subscriptions; a new SQ node starts
							// empty, so its first interval gets sequence 1.
							int index = intervalList.getSize();
							// The total starts at zero, so an SQ with no intervals stores zero,
							// and a peak total is never below zero.
							BigDecimal quantity = BigDecimal.ZERO;	
							for (ConsumptionAmountAndConditionData intervalForAdd : intervalsForAdd) {
								COTSInstanceListNode newIntervalNode = intervalList.newChild();
								// Each condition code is written as an extended lookup value id
								// under a fixed condition lookup BO.
								BusinessObject_Id conditionLookupBO = new BusinessObject_Id("D2-UTSQIntvlConditionLookup"); 
								newIntervalNode.set(CONDITION,
										new ExtendedLookupValue_Id(conditionLookupBO,intervalForAdd.getCondition()));
								newIntervalNode.set(DATE_TIME, intervalForAdd.getDateTime());
								newIntervalNode.set(QTY, intervalForAdd.getConsumptionAmount());	
								if (subscriptionClass.isSubscriptionClassUsage()) {
									index = index + 1;
									newIntervalNode.set(SEQ, BigDecimal.valueOf(index));
								}	
								// The unit is read from the UOM just written on the new node, so
								// it reflects the input override when one applied.
								UnitOfMeasureD1 uom = (UnitOfMeasureD1) (new UnitOfMeasureD1_Id(newSQNode.getXMLString(UOM))).getEntity();
								if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
									// peak quantity UOMs keep the highest interval value
									if (quantity.compareTo(intervalForAdd.getConsumptionAmount()) < 0) {
										quantity = intervalForAdd.getConsumptionAmount();
									}								
								} else {
									// Other units sum the amounts with the MSRMT_VAL math context.
									// Example: intervals of 1.5, 2 and 0.5 total 4 for an additive
									// unit and 2 for a peak unit.
									quantity = quantity.add(intervalForAdd.getConsumptionAmount(), 
											roundingHelper.getContext(FIELD_NAME));								
								}
							}
							//Scale quantity value
							if (ruleBoInstance != null) {
								// Scaling uses the rule read before the loop and applies to every
								// SQ's total before it is stored.
								quantity = scaleServiceQuantityValue(quantity, ruleBoInstance);
							}							
							newSQNode.set(QUANTITY, quantity);
						}						
						// Only the first matching period receives the SQs.
						break;
					}
				}
			}
		}
	}

	/**
	 * Copies each market award date-based characteristic into a new row of the transaction's
	 * awardCharacteristicList; a null or empty list leaves the transaction unchanged.
	 */
	@Override
	public void addAwardCharacteristics(
			List<MarketAwardDateBasedCharacteristic_DTO> characteristics,
			BusinessObjectInstance utInst) {
		if (characteristics == null || characteristics.size() < 1) {
			return;
		}
		COTSInstanceNode group = utInst
				.getGroup("awardCharacteristicsGroup");
		COTSInstanceList list = group
				.getList("awardCharacteristicList");
		// add one list entry per award characteristic
		for (MarketAwardDateBasedCharacteristic_DTO awardChar : characteristics) {
			COTSInstanceListNode child = list.newChild();
			MarketAwardDateBasedCharacteristic_Id id = awardChar.getId();
			// Award, characteristic type and effective date come from the characteristic's id, the
			// first two stored trimmed; the value and foreign key fields are copied from the DTO
			// as they are.
			child.set("marketAward", id
					.getMarketAwardId().getTrimmedValue());
			child.set("characteristicType", id
					.getCharacteristicTypeId().getTrimmedValue());
			child.set("effectiveDate",
					id.getEffectiveDate());
			child.set("characteristicValue",
					awardChar.getCharacteristicValue());
			child.set("adhocCharacteristicValue",
					awardChar.getAdhocCharacteristicValue());
			child.set("characteristicValueForeignKey1",
					awardChar.getCharacteristicValueForeignKey1());
			child.set("characteristicValueFK2",
					awardChar.getCharacteristicValueFK2());
			child.set("characteristicValueFK3",
					awardChar.getCharacteristicValueFK3());
		}
	}

}
