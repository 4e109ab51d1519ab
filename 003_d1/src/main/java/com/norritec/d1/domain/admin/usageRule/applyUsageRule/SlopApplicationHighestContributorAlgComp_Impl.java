/*
 * Applies a slop vector to a usage transaction: for each interval date/time of the service
 * quantity (SQ) that matches the rule's input slop vector UOM/TOU/SQI, its quantity is added to
 * the interval of whichever target array SQ has the largest quantity at that date/time. invoke
 * runs fixed steps: load and validate the inputs, collect slop and target intervals into maps
 * keyed "seqNo:dateTime", pick the highest contributor per date/time, then add the slop quantities
 * and recompute each target SQ's total. The steps share state through instance fields (maps,
 * lists, identifiers and the exitFromAlg flag), so each step relies on fields filled by the one
 * before. The work runs only for settlement usage groups.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Both setters must be called before invoke, since invoke reads the inputs from fields; the
 * changed transaction is read back through getApplyUsageRuleAlgorithmInputOutputData.
 */
public class SlopApplicationHighestContributorAlgComp_Impl
		extends
			SlopApplicationHighestContributorAlgComp_Gen
		implements
			ApplyUsageRuleAlgorithmSpot {

	/**
	 * Group and element names used to walk the usage transaction's usage periods and SQs, and the
	 * rule BO's slop vector and target array groups.
	 */
	private static final String SQS_GRP = "SQs";

	// Service Quantity
	private static final String SQS_LIST = "SQsList";
	private static final String SQS_UOM = "uom";
	private static final String SQS_TOU = "tou";
	private static final String SQS_SQI = "sqi";
	private static final String SQ_DATA_LIST_GROUP = "sqDataList";

	// SQ Data Intervals List
	private static final String SQ_INTERVALS_LIST = "mL";

	// Usage Periods
	private static final String USAGE_PERIODS = "usagePeriods";
	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";

	// Interval List elements
	private static final String INTERVAL_LIST_SEQ_NO = "s";
	private static final String INTERVAL_LIST_DATE_TIME = "dt";
	private static final String QUANTITY = "quantity";
	private static final String INTERVAL_DATA_QUANTITY = "q";

	// UsageRuleBo fields
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";

	@SuppressWarnings("unused")
	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";

	private static final String D1_USAGE_ID = "D1_USAGE_ID";

	private static final String INPUT_SLOP_VECTOR = "inputSlopVector";
	private static final String TARGET_ARRAY = "targetArray";

	/**
	 * Field name whose rounding context is fetched from RoundingHelper into mathContext.
	 */
	private static final String fieldName = "MSRMT_VAL";

	// Exception categories
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
	private static final String CONFIGURATION_EXP = "configurationException";

	@SuppressWarnings("unused")
	private static final String USAGE_CALC_EXP = "usageCalculationException";

	private final static Logger logger = LoggerFactory
			.getLogger(SlopApplicationHighestContributorAlgComp_Impl.class);

	private RoundingHelper roundingHelper = RoundingHelper.Factory
			.newInstance();
	private MathContext mathContext = roundingHelper.getContext(fieldName);

	/**
	 * Both are supplied by the setters; loadAndValidateInputParameters reads nothing from them
	 * unless both are non-null.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	private BusinessObjectInstance usageRuleBoInstance = null;
	private SchemaInstance usageTransacationBoInstance = null;
	private UsageSubscription usageSubscription = null;
	private COTSInstanceNode usagePeriodsGroup = null;
	private COTSInstanceList usagePeriodsList = null;
	private DateTime intervalMcStartDateTime = null;
	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime intervalMcEndDateTimeFrom = null;
	private COTSInstanceNode sqsGroup = null;
	private COTSInstanceList sqsList = null;
	private TimeZone usageTimeZone = null;

	UsageRulesHelper usageRulesHelper = null;

	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;

	/**
	 * Set to TRUE when interval period validation fails or addException runs; invoke checks it
	 * after loading and after the calculation, and then returns without writing the transaction
	 * back.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	private UsageGroupClassLookup usageGroupClass;

	private COTSInstanceNode inputSlopVector = null;
	private COTSInstanceNode targetArray = null;

	private String inputSlopVectorUom = null;
	private String inputSlopVectorTou = null;
	private String inputSlopVectorSqi = null;

	private String targetArrayUom = null;
	private String targetArrayTou = null;
	private String targetArraySqi = null;

	/**
	 * Slop vector intervals. The key is the interval sequence number, or the SQ's 1-based position
	 * in its usage period when the interval has none, joined to the interval date/time by a colon;
	 * the value is the interval quantity. It builds up across all usage periods, and a repeated
	 * key overwrites the earlier entry.
	 */
	private HashMap<String, BigDecimal> sloapVectorHashMap = new HashMap<String, BigDecimal>();
	/**
	 * One map for each matching target array SQ. mcList holds the sequence numbers found in these
	 * maps.
	 */
	private List<HashMap> targetArrayList = new ArrayList<HashMap>();
	/**
	 * One date/time for each slop vector interval read, in reading order and with duplicates;
	 * findHighestContributorSQInterval iterates this list.
	 */
	private List<DateTime> sqDateTimeList = new ArrayList<DateTime>();
	/**
	 * Target interval sequence numbers, appended whenever the value changes within an SQ, so the
	 * same number can appear more than once.
	 */
	private List<BigDecimal> mcList = new ArrayList<BigDecimal>();
	/**
	 * Winning target key for each slop date/time, mapped to its quantity; slop quantities are
	 * added only to target intervals whose key is here.
	 */
	private HashMap<String, BigDecimal> maxAssignHashMap = new HashMap<String, BigDecimal>();

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return this.applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void invoke() {
		// Loading reads the rule BO and sets usageGroupClass only when that BO was read, so the
		// null check must come before usageGroupClass is used.
		loadAndValidateInputParameters();

		if (exitFromAlg.isTrue()) {
			return;
		}
		if (isNull(usageRuleBoInstance)) {
			return;
		}

		if (!usageGroupClass.isSettlement()) {
			return;
		}

		logger.info(
				"ST Apply Usage Rule Output before processing the usage period SQ's: "
						+ usageTransacationBoInstance.getDocument().asXML());
		// Collection must come before the search, which reads the maps and lists that collection
		// fills.
		processUsagePeriodSQs();
		findHighestContributorSQInterval();

		// **********Perform the calculation**********************

		if (sloapVectorHashMap.size() > 0) {
			addSlopVectorToTargetArraysHighestContributor();
		}
		if (exitFromAlg.isTrue()) {
			return;
		}

		// Hands the changed transaction back through the input/output data, so the caller sees the
		// new interval quantities and totals.
		applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(usageTransacationBoInstance);

		logger.info(
				"ST Apply Usage Rule Output after processing the usage period SQ's: "
						+ usageTransacationBoInstance.getDocument().asXML());
	}

	/**
	 * For each slop vector interval date/time, records the target array
	 * interval with the largest quantity.
	 */
	private void findHighestContributorSQInterval() {

		logger.info("sloapVectorHashMap : " + sloapVectorHashMap);
		logger.info("targetArrayList : " + targetArrayList);

		for (int i = 0; i < targetArrayList.size(); i++) {

			HashMap<String, BigDecimal> value = targetArrayList.get(i);
			System.out.println("Element: " + value);
		}

		logger.info("sqDateTimeList size : " + sqDateTimeList.size());
		logger.info("sqDateTimeList : " + sqDateTimeList);
		logger.info("mcList size : " + mcList.size());
		logger.info("mcList : " + mcList);

		// Example: slop date/time T, target maps {1:T=5} and {2:T=8}, mcList [1, 2]. Key 1:T gives
		// 5 and key 2:T gives 8, so maxAssignHashMap gets 2:T -> 8.
		for (int i = 0; i < sqDateTimeList.size(); i++) {

			DateTime dateTime = sqDateTimeList.get(i);
			// Starting at zero means only quantities strictly above zero can win; if none does,
			// maxKey and maxQuantity are stored with their initial values.
			BigDecimal maxQuantity = BigDecimal.ZERO;
			String maxKey = "";

			for (int k = 0; k < targetArrayList.size(); k++) {

				HashMap<String, BigDecimal> value = targetArrayList.get(k);

				// Every recorded sequence number is tried, since one SQ may carry several or none.
				for (BigDecimal seqNo : mcList) {

					String key = seqNo + ":" + dateTime;

					// A target array without an interval at this date/time is skipped.
					BigDecimal quantity = value.get(key);

					// compareTo returns 1 only when quantity is strictly greater, so on a tie the
					// first key found is kept.
					if (quantity != null && quantity.compareTo(maxQuantity) == 1) {

						maxQuantity = quantity;
						maxKey = key;

					}
				}

			}
			// A date/time repeated in sqDateTimeList yields the same winning key, so its entry is
			// just written again.
			maxAssignHashMap.put(maxKey, maxQuantity);

		}

		logger.info("maxAssignHashMap : " + maxAssignHashMap);

	}

	/**
	 * Adds the slop vector quantity to the highest contributing target array
	 * intervals and recalculates the SQ totals.
	 */
	private void addSlopVectorToTargetArraysHighestContributor() {

		// Walks the same usage periods and SQs in the same order as processUsagePeriodSQs, so the
		// keys rebuilt here line up with the keys stored in the maps.
		Iterator<COTSInstanceListNode> usagePeriodIterator = usagePeriodsList
				.iterator();

		while (usagePeriodIterator.hasNext()) {

			COTSInstanceListNode usagePeriodsListNode = usagePeriodIterator
					.next();

			sqsGroup = usagePeriodsListNode
					.getGroup(SQS_GRP);
			sqsList = sqsGroup.getList(SQS_LIST);

			if (!isNull(sqsList) && sqsList.getSize() > 0) {
				// Counts every SQ in the period from 1, just as targetArraySQIndex does, so an
				// interval with no sequence number gets the same fallback key it was collected
				// under.
				BigDecimal finalTargetArraySQIndex = BigDecimal.ONE;
				Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList
						.iterator();

				while (serviceQuantitysIterator.hasNext()) {

					COTSInstanceListNode sqsListNode = serviceQuantitysIterator
							.next();

					if (!isNull(sqsListNode)
							&& !isNull(sqsListNode.getElement())) {
						// Only SQs matching the target array UOM/TOU/SQI are changed; other SQs
						// keep their intervals and totals.
						if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode,
								targetArrayUom, targetArrayTou, targetArraySqi)) {
							COTSInstanceNode targetArrayIntervalsGroup = sqsListNode
									.getGroup(SQ_DATA_LIST_GROUP);
							COTSInstanceList targetArrayIntervalsList = targetArrayIntervalsGroup
									.getList(SQ_INTERVALS_LIST);
							BigDecimal sqQuantity = BigDecimal.ZERO;
							if (!isNull(targetArrayIntervalsList)
									&& targetArrayIntervalsList.getSize() > 0) {
								Iterator<COTSInstanceListNode> intervalsListIterator = targetArrayIntervalsList
										.iterator();
								while (intervalsListIterator.hasNext()) {
									COTSInstanceListNode intervalNode = intervalsListIterator
											.next();
									BigDecimal seqNo = intervalNode
											.getNumber(INTERVAL_LIST_SEQ_NO);
									if (isNull(seqNo)) {
										seqNo = finalTargetArraySQIndex;
									}
									DateTime dateTime = intervalNode
											.getDateTime(INTERVAL_LIST_DATE_TIME);
									BigDecimal quantity = intervalNode
											.getNumber(INTERVAL_DATA_QUANTITY);

									String taregtArrayKey = seqNo + ":"
											+ dateTime;
									// Stays zero if no slop key ends with this date/time, and then
									// the interval quantity is unchanged.
									BigDecimal sloapVectorQty = BigDecimal.ZERO;

									if (maxAssignHashMap
											.containsKey(taregtArrayKey)) {
										// The slop quantity is looked up under whichever slop
										// vector sequence number carries this date/time.
										for (String sloapVectorKey : sloapVectorHashMap.keySet()) {
											// When several slop keys end with this date/time, the
											// one visited last in the map's iteration order
											// supplies the quantity. Example: an interval of 8 at
											// 2:T with slop 1:T -> 3 becomes 11.
											if (sloapVectorKey.endsWith(":" + dateTime)) {
												sloapVectorQty = sloapVectorHashMap
														.get(sloapVectorKey);
											}
										}
										quantity = quantity.add(sloapVectorQty);
										intervalNode.set(
												INTERVAL_DATA_QUANTITY,
												quantity);
									}

									// Every interval of the SQ adds to the total, changed or not,
									// so the SQ quantity ends as the sum of its interval
									// quantities; an SQ with no intervals gets zero.
									sqQuantity = sqQuantity.add(quantity);

								}
							}
							sqsListNode.set(QUANTITY, sqQuantity);
						}

					}

					// Incremented for every SQ, matched or not, so the index always equals the
					// SQ's position in the period.
					finalTargetArraySQIndex = finalTargetArraySQIndex
							.add(BigDecimal.ONE);

				}

			}

		}

	}

	/**
	 * Fills sloapVectorHashMap, sqDateTimeList, targetArrayList and mcList from every usage
	 * period. These fields are never cleared, so a second call on the same instance would add to
	 * the earlier data.
	 */
	private void processUsagePeriodSQs() {

		Iterator<COTSInstanceListNode> usagePeriodIterator = usagePeriodsList
				.iterator();

		while (usagePeriodIterator.hasNext()) {

			COTSInstanceListNode usagePeriodsListNode = usagePeriodIterator
					.next();

			sqsGroup = usagePeriodsListNode
					.getGroup(SQS_GRP);
			sqsList = sqsGroup.getList(SQS_LIST);

			// input slop vector creation
			if (!isNull(sqsList) && sqsList.getSize() > 0) {
				// 1-based SQ position, used as the sequence number of intervals that carry none.
				BigDecimal sloapVectorSQIndex = BigDecimal.ONE;
				Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList
						.iterator();

				while (serviceQuantitysIterator.hasNext()) {

					COTSInstanceListNode sqsListNode = serviceQuantitysIterator
							.next();
					if (!isNull(sqsListNode)
							&& !isNull(sqsListNode.getElement())) {
						// Collect the intervals of the SQ matching the input
						// slop vector uom, tou and sqi.
						// Service Quantity Uom, Tou, Sqi values becomes
						// blank(when they are not set) after
						// they are read from the BO
						if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode,
								inputSlopVectorUom, inputSlopVectorTou,
								inputSlopVectorSqi)) {
							COTSInstanceNode sloapVectorIntervalsGroup = sqsListNode
									.getGroup(SQ_DATA_LIST_GROUP);
							COTSInstanceList sloapVectorIntervalsList = sloapVectorIntervalsGroup
									.getList(SQ_INTERVALS_LIST);
							if (!isNull(sloapVectorIntervalsList)
									&& sloapVectorIntervalsList.getSize() > 0) {
								Iterator<COTSInstanceListNode> intervalsListIterator = sloapVectorIntervalsList
										.iterator();
								while (intervalsListIterator.hasNext()) {
									COTSInstanceListNode intervalNode = intervalsListIterator
											.next();
									BigDecimal seqNo = intervalNode
											.getNumber(INTERVAL_LIST_SEQ_NO);
									if (isNull(seqNo)) {
										seqNo = sloapVectorSQIndex;
									}
									DateTime dateTime = intervalNode
											.getDateTime(INTERVAL_LIST_DATE_TIME);
									BigDecimal quantity = intervalNode
											.getNumber(INTERVAL_DATA_QUANTITY);
									String key = seqNo + ":" + dateTime;
									sloapVectorHashMap.put(key, quantity);
									sqDateTimeList.add(dateTime);
								}
							}

							// Only the first SQ in each usage period that matches the slop vector
							// is collected; the break also skips the index increment, which is no
							// longer needed.
							break;

						}
					}

					sloapVectorSQIndex = sloapVectorSQIndex.add(BigDecimal.ONE);

				}
			}

			// Target array Creation
			if (!isNull(sqsList) && sqsList.getSize() > 0) {
				BigDecimal targetArraySQIndex = BigDecimal.ONE;
				Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList
						.iterator();

				while (serviceQuantitysIterator.hasNext()) {

					COTSInstanceListNode sqsListNode = serviceQuantitysIterator
							.next();

					// A new map for each SQ; it is added to targetArrayList only when the SQ
					// matches the target array.
					HashMap<String, BigDecimal> targetArrayHashMap = new HashMap<String, BigDecimal>();

					if (!isNull(sqsListNode)
							&& !isNull(sqsListNode.getElement())) {
						if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode,
								targetArrayUom, targetArrayTou, targetArraySqi)) {
							COTSInstanceNode targetArrayIntervalsGroup = sqsListNode
									.getGroup(SQ_DATA_LIST_GROUP);
							COTSInstanceList targetArrayIntervalsList = targetArrayIntervalsGroup
									.getList(SQ_INTERVALS_LIST);

							// Holds the previous interval's sequence number, starting at zero, so
							// mcList gets a number each time the value changes. Example: intervals
							// with s values 1, 1, 2, 1 append 1, 2, 1.
							BigDecimal seqNo = BigDecimal.ZERO;
							if (!isNull(targetArrayIntervalsList)
									&& targetArrayIntervalsList.getSize() > 0) {
								Iterator<COTSInstanceListNode> intervalsListIterator = targetArrayIntervalsList
										.iterator();
								while (intervalsListIterator.hasNext()) {
									COTSInstanceListNode intervalNode = intervalsListIterator
											.next();
									BigDecimal listSeqNo = intervalNode
											.getNumber(INTERVAL_LIST_SEQ_NO);
									if (isNull(listSeqNo)) {
										// Same positional fallback as for the slop vector, so slop
										// and target keys agree when sequence numbers are absent.
										listSeqNo = targetArraySQIndex;
									}
									DateTime dateTime = intervalNode
											.getDateTime(INTERVAL_LIST_DATE_TIME);
									BigDecimal quantity = intervalNode
											.getNumber(INTERVAL_DATA_QUANTITY);
									String key = listSeqNo + ":" + dateTime;

									targetArrayHashMap.put(key, quantity);
									if (listSeqNo.compareTo(seqNo) != 0) {
										mcList.add(listSeqNo);
										seqNo = listSeqNo;
									}
								}
							}

							targetArrayList.add(targetArrayHashMap);
						}

					}

					targetArraySQIndex = targetArraySQIndex.add(BigDecimal.ONE);

				}

			}

		}

	}

	/**
	 * Matches an SQ row against a UOM/TOU/SQI triple: each of the three must be equal on both
	 * sides or absent on both. The row's values are trimmed, and blank values become null; the
	 * arguments are compared as given. Example: row uom "KWH " matches argument "KWH", and a blank
	 * row tou matches a null argument.
	 */
	private boolean checkIfRowAlreadyExistForUomTouSqi(
			COTSInstanceListNode sqsListNode, String uomId, String touId,
			String sqiId) {

		String sqListUom = isBlankOrNull(sqsListNode.getString(SQS_UOM)) ? null
				: sqsListNode.getString(SQS_UOM).trim();
		String sqListTou = isBlankOrNull(sqsListNode.getString(SQS_TOU)) ? null
				: sqsListNode.getString(SQS_TOU).trim();
		String sqListSqi = isBlankOrNull(sqsListNode.getString(SQS_SQI)) ? null
				: sqsListNode.getString(SQS_SQI).trim();

		if (((!isNull(sqListUom) && !isNull(uomId) && sqListUom.equals(uomId)) || (isNull(sqListUom) && isNull(uomId)))
				&& ((!isNull(sqListTou) && !isNull(touId) && sqListTou
						.equals(touId)) || (isNull(sqListTou) && isNull(touId)))
				&& ((!isNull(sqListSqi) && !isNull(sqiId) && sqListSqi
						.equals(sqiId)) || (isNull(sqListSqi) && isNull(sqiId)))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Reads the subscription, the transaction BO and the usage rule BO into fields. Only when the
	 * rule BO was read does it go on to the usage group class, period validation and the slop
	 * vector and target array identifiers. If the rule BO or any code is missing,
	 * usageRuleBoInstance stays null, and invoke then does nothing.
	 */
	private void loadAndValidateInputParameters() {
		TimeZone_Id timeZoneId = null;
		if (!isNull(applyUsageRuleAlgorithmInputData)
				&& !isNull(applyUsageRuleAlgorithmInputOutputData)) {

			// Get the Usage Subscription
			usageSubscription = applyUsageRuleAlgorithmInputData
					.getUsageSubscription();
			if (!isNull(usageSubscription)) {
				usageSubscriptionMoCode = usageSubscription.getBusinessObject()
						.getMaintenanceObject().getId().getTrimmedValue();
				usageSubscriptionId = usageSubscription.getId()
						.getTrimmedValue();
				// The time zone is resolved only when a subscription is present; otherwise
				// usageTimeZone stays null for period validation.
				timeZoneId = new TimeZone_Id(
						usageSubscription.getTimeZone());
			}

			usageTimeZone = isNull(timeZoneId) ? null : (TimeZone) timeZoneId.getEntity();

			// validate UsageTransation BO
			if (isNull(applyUsageRuleAlgorithmInputOutputData
					.getUsageTransactionBOData())) {
				// A missing transaction is reported under the usage ID field name.
				addError(StandardMessages.fieldMissing(D1_USAGE_ID));
			}
			usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData
					.getUsageTransactionBOData();

			// Get the Usage Rule Bo
			if (!isNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
					&& !isNull(applyUsageRuleAlgorithmInputData
							.getUsageGroupCode())
					&& !isNull(applyUsageRuleAlgorithmInputData
							.getUsageGroupCode().getId())
					&& !isNull(applyUsageRuleAlgorithmInputData
							.getUsageRuleCode())
					&& !isNull(applyUsageRuleAlgorithmInputData
							.getUsageRuleCode().getId())
					&& !isNull(applyUsageRuleAlgorithmInputData
							.getUsageRuleCode().getId().getUsageRule())) {
				long startTime = System.currentTimeMillis();
				// The rule BO is created with only its usage group and usage rule keys set, then
				// read to load the rest; the elapsed time is logged at debug level.
				usageRuleBoInstance = BusinessObjectInstance
						.create(applyUsageRuleAlgorithmInputData
								.getUsageRuleBo());
				usageRuleBoInstance.set(USAGE_GROUP,
						applyUsageRuleAlgorithmInputData.getUsageGroupCode()
								.getId().getTrimmedValue());
				usageRuleBoInstance.set(USAGE_RULE,
						applyUsageRuleAlgorithmInputData.getUsageRuleCode()
								.getId().getUsageRule().trim());
				usageRuleBoInstance = BusinessObjectDispatcher
						.read(usageRuleBoInstance);
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:"
						+ usageRuleBoInstance.getSchemaName()
						+ ",in SlopApplicationHighestContributorAlgComp_Impl, Time taken:"
						+ (endTime - startTime) + " ms");
			}
		}

		// The helper is created before the early return below, so it exists even when no rule BO
		// was read.
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		if (isNull(usageRuleBoInstance)) {
			return;
		}
		UsageGroup usageGroup = (UsageGroup) usageRuleBoInstance.getEntity(
				USAGE_GROUP, UsageGroup.class);
		this.usageGroupClass = usageGroup.getUsageGroupClass();

		// Check the interval Mc Periods
		validateIntervalMcPeriods();
		if (exitFromAlg.isTrue()) {
			return;
		}
		// For settlement groups the helper also validates the usage period list before the list is
		// read below.
		if (usageGroupClass.isSettlement()) {
			usageRulesHelper
					.validateIntervalScalarUsagePeriodListSettlements(usageTransacationBoInstance);
		}
		usagePeriodsGroup = usageTransacationBoInstance
				.getGroupFromPath(USAGE_PERIODS);
		usagePeriodsList = usagePeriodsGroup
				.getList(USAGE_PERIODS_LIST);
		inputSlopVector = usageRuleBoInstance
				.getGroupFromPath(INPUT_SLOP_VECTOR);
		// Identifier strings are kept untrimmed; checkIfRowAlreadyExistForUomTouSqi compares them
		// with trimmed SQ values.
		inputSlopVectorUom = inputSlopVector.getString(SQS_UOM);
		inputSlopVectorTou = inputSlopVector.getString(SQS_TOU);
		inputSlopVectorSqi = inputSlopVector.getString(SQS_SQI);
		targetArray = usageRuleBoInstance
				.getGroupFromPath(TARGET_ARRAY);
		targetArrayUom = targetArray.getString(SQS_UOM);
		targetArrayTou = targetArray.getString(SQS_TOU);
		targetArraySqi = targetArray.getString(SQS_SQI);

	}

	/**
	 * Reads the start and end date/times only for settlement groups; otherwise it passes the
	 * fields still null. Both end bounds come from the same end date/time element. A false result
	 * from the helper sets exitFromAlg.
	 */
	private void validateIntervalMcPeriods() {

		if (!isNull(usageTransacationBoInstance)) {

			if (usageGroupClass.isSettlement()) {
				intervalMcStartDateTime = usageTransacationBoInstance
						.getDateTime(START_DTTM);
				intervalMcEndDateTimeTo = usageTransacationBoInstance
						.getDateTime(END_DTTM);
				intervalMcEndDateTimeFrom = usageTransacationBoInstance
						.getDateTime(END_DTTM);
			}
			if (!usageRulesHelper.validateIntervalMcPeriods(
					intervalMcStartDateTime, intervalMcEndDateTimeFrom,
					intervalMcEndDateTimeTo, usageTimeZone,
					usageSubscriptionMoCode, usageSubscriptionId,
					applyUsageRuleAlgorithmInputOutputData,
					INVALID_DATA_EXP, usageRuleBoInstance,
					applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
				exitFromAlg = Bool.TRUE;
				return;
			}
		}

	}

	/**
	 * Records an exception against the rule BO element through the helper, then sets exitFromAlg
	 * so that invoke's later checks stop the algorithm.
	 */
	private void addException(String exceptionCategory, ServerMessage message) {

		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData,
				exceptionCategory, message, usageRuleBoInstance.getElement(),
				null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
		return;
	}

}
