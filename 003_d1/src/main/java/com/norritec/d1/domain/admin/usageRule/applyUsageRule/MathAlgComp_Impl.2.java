package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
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
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsagePeriodTypeOptionLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Usage rule algorithm for vector math. Its state lives in fields that each step overwrites, so
 * the steps must run in the order the methods call them.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private UsagePeriodTypeOptionLookup usagePeriodTypeOption;
	private DateTime scalarMcStartDateTime;
	private DateTime scalarMcEndDateTimeTo;

	private static final Logger logger = LoggerFactory.getLogger(MathAlgComp_Impl.class);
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
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private COTSInstanceNode vectorMathDetails = null;
	private COTSInstanceNode vectorsGroup = null;
	private COTSInstanceList vectorsList = null;
	private TimeInterval commonSPI = null;
	private COTSInstanceNode sqsGroup = null;
	private COTSInstanceList sqsList = null;
	private Bool scalarUsagePeriodExists = Bool.FALSE;
	private TimeZone usageTimeZone = null;
	private int noOfVectors = 0;

	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<>();

	private IntervalPeriodHelper helper = null;
	private BusinessObject conditionLookupBO = null;
	private BusinessObject highlightTypeBO = null;
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	UsageRulesHelper usageRulesHelper = null;

	private TimeZone installationTimeZone;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	private DateTime alignmentDateTime = null;
	/**
	 * Set to true when a step finds invalid data. Every caller checks it after such a step and
	 * returns, so nothing after the failure runs.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	private ConditionCodeOptionLookup conditionCodeOption;
	private UsageGroupClassLookup usageGroupClass;

	private void loadAndValidateInputParameters() {
		if (notNull(applyUsageRuleAlgorithmInputData) && notNull(applyUsageRuleAlgorithmInputOutputData)) {
			usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
			TimeZone_Id timeZoneId = null;
			if (notNull(usageSubscription)) {
				usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
				usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
				timeZoneId = new TimeZone_Id(usageSubscription.getTimeZone());
			}
			if (isNull(timeZoneId)) {
				usageTimeZone = InstallationHelper.fetchTimeZone();
			} else {
				usageTimeZone = (TimeZone) timeZoneId.getEntity();
			}
			if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData()))
				addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
			usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
			if (notNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId())
					&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule())) {
				long startTime = System.currentTimeMillis();
				usageRuleBoInstance = BusinessObjectInstance.create(applyUsageRuleAlgorithmInputData.getUsageRuleBo());
				usageRuleBoInstance.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
				usageRuleBoInstance.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
				usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
						+ ",in MathAlgComp_Impl (D2-Math), Reason: for Retrieving interval Data. Time taken:"
						+ (endTime - startTime) + " ms");
			}
		}
		conditionLookupBO = (BusinessObject) new BusinessObject_Id("D2-UTSQIntvlConditionLookup").getEntity();
		highlightTypeBO = (BusinessObject) new BusinessObject_Id("D2-SQDttmHightlightTypeLookup").getEntity();
		helper = IntervalPeriodHelper.Factory.newInstance();
		shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		usagePeriodTypeOption = (UsagePeriodTypeOptionLookup) usageRuleBoInstance.getGroup("vectorMathDetails").getGroup("result")
				.getLookup("usagePeriodTypeOption");

		UsageGroup usageGroup = (UsageGroup) usageRuleBoInstance.getEntity("usageGroup", UsageGroup.class);
		usageGroupClass = usageGroup.getUsageGroupClass();
		// This must run after usagePeriodTypeOption and usageGroupClass are set, because it reads
		// both.
		validateIntervalMcPeriods();
		if (exitFromAlg.isTrue()) {
			return;
		}
		// This runs after validation, so the interval MC end values are checked before the
		// alignment date/time replaces both of them.
		if (usageGroupClass.isUsage() && notNull(usageTransacationBoInstance.getDateTime("alignmentDateTime"))) {
			alignmentDateTime = usageTransacationBoInstance.getDateTime("alignmentDateTime");
			intervalMcEndDateTimeTo = alignmentDateTime;
			intervalMcEndDateTimeFrom = alignmentDateTime;
		}
		if (usageGroupClass.isSettlement()) {
			usageRulesHelper.validateIntervalScalarUsagePeriodListSettlements(usageTransacationBoInstance);
		} else {
			usageRulesHelper.validateIntervalScalarUsagePeriodList(usageTransacationBoInstance);
		}
		usagePeriodsGroup = usageTransacationBoInstance.getGroupFromPath("usagePeriods");
		usagePeriodsList = usagePeriodsGroup.getList("usagePeriodsList");
		// check if scalar usage period exist in list
		Iterator<COTSInstanceListNode> periodIter = usagePeriodsList.iterator();
		// The whole list is scanned without breaking out, because any scalar row is enough to set
		// the flag. processOnePeriod uses the flag to skip empty interval periods.
		while (periodIter.hasNext()) {
			COTSInstanceListNode periodRow = periodIter.next();
			if (notNull(periodRow) && notNull(periodRow.getLookup("usageType"))
					&& ((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()) {
				scalarUsagePeriodExists = Bool.TRUE;
			}
		}
		Element vectorMathDetails = usageRuleBoInstance.getElement().element("vectorMathDetails");
		String conditionCodeOptionStr = vectorMathDetails.element("result").elementText("conditionCodeOption");
		// The option stays null when the rule leaves conditionCodeOption blank.
		if (notBlank(conditionCodeOptionStr)) {
			conditionCodeOption = (ConditionCodeOptionLookup) LookupHelper.getLookupInstance(ConditionCodeOptionLookup.class, conditionCodeOptionStr);
		}
	}

	/**
	 * Loads the interval MC (or, for settlements, the usage transaction) start and end
	 * date/times, falling back to the scalar MC values when the rule has no vectors,
	 * validates them and checks that the MC details needed by the usage period type
	 * option are present.
	 */
	private void validateIntervalMcPeriods() {
		if (notNull(usageTransacationBoInstance)) {
			vectorMathDetails = usageRuleBoInstance.getGroupFromPath("vectorMathDetails");
			vectorsGroup = vectorMathDetails.getGroupFromPath("vectors");
			vectorsList = vectorsGroup.getList("vectorsList");
				if (usageGroupClass.isUsage()) {
					COTSInstanceNode intervalMcGroup = usageTransacationBoInstance.getGroupFromPath("intervalMC");
					intervalMcStartDateTime = intervalMcGroup.getDateTime("startDateTime");
					intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime("endDateTimeFrom");
					intervalMcEndDateTimeTo = intervalMcGroup.getDateTime("endDateTimeTo");
					// Scalar MC values are used only when the rule has no vectors, and only to
					// fill values that are still null. Interval MC values always win.
					if (isNull(vectorsList) || vectorsList.getSize() == 0) {
						Element scalarMcGroup = usageTransacationBoInstance.getElement().element("scalarMC");
						if (notNull(scalarMcGroup)) {
							if (isNull(intervalMcStartDateTime) && notBlank(scalarMcGroup.elementText("startDateTime")))
								intervalMcStartDateTime = DateTime.fromIso(scalarMcGroup.elementText("startDateTime"));
							if (isNull(intervalMcEndDateTimeFrom) && notBlank(scalarMcGroup.elementText("endDateTimeFrom")))
								intervalMcEndDateTimeFrom = DateTime.fromIso(scalarMcGroup.elementText("endDateTimeFrom"));
							if (isNull(intervalMcEndDateTimeTo) && notBlank(scalarMcGroup.elementText("endDateTimeTo"))) {
								intervalMcEndDateTimeTo = DateTime.fromIso(scalarMcGroup.elementText("endDateTimeTo"));
								// If the scalar MC gives only endDateTimeTo, endDateTimeFrom takes
								// the same value. For example, an endDateTimeTo of 06:00 with no
								// From gives From = To = 06:00.
								if (isNull(intervalMcEndDateTimeFrom))
									intervalMcEndDateTimeFrom = intervalMcEndDateTimeTo;
							}
						}
					}
					// These are checked in a fixed order (start, then To, then From), and only the
					// first missing value is reported.
					if (isNull(intervalMcStartDateTime)) {
						addException("invalidDataException", MessageRepository.intervalMcStartDateTimeIsMissing());
						return;
					} else if (isNull(intervalMcEndDateTimeTo)) {
						addException("invalidDataException", MessageRepository.intervalMcEndDateTimeToIsMissing());
						return;
					} else if (isNull(intervalMcEndDateTimeFrom)) {
						addException("invalidDataException", MessageRepository.intervalMcEndDateTimeFromIsMissing());
						return;
					}
				}

				// Settlements ignore the intervalMC group. The period runs from the transaction
				// start to its endDateTime, and both end bounds are the same instant.
				if (usageGroupClass.isSettlement()) {
					intervalMcStartDateTime = usageTransacationBoInstance.getDateTime("startDateTime");
					intervalMcEndDateTimeTo = usageTransacationBoInstance.getDateTime("endDateTime");
					intervalMcEndDateTimeFrom = usageTransacationBoInstance.getDateTime("endDateTime");
				}
				// stop the algorithm when the interval MC period is not valid
				if (!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime, intervalMcEndDateTimeFrom,
						intervalMcEndDateTimeTo, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId,
						applyUsageRuleAlgorithmInputOutputData, "invalidDataException", usageRuleBoInstance,
						applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
					// The helper's result is not an exception, so this flag is what stops
					// loadAndValidateInputParameters and the later steps.
					exitFromAlg = Bool.TRUE;
					return;
				}

				installationTimeZone = InstallationHelper.fetchTimeZone();
				COTSInstanceNode scalarMcGroup = usageTransacationBoInstance.getGroup("scalarMC");
				scalarMcStartDateTime = scalarMcGroup.getDateTime("startDateTime");
				scalarMcEndDateTimeTo = scalarMcGroup.getDateTime("endDateTimeTo");
				// verify that the MC details for the selected period type option are provided,
				// else add an error.

				if ((usagePeriodTypeOption != null && usagePeriodTypeOption.isInterval() && (intervalMcStartDateTime == null
						|| intervalMcEndDateTimeTo == null))) {
					addError(MessageRepository.utIntervalMCDetailMissing(usageTransacationBoInstance.getString("usageId"),
							applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule(),
							usagePeriodTypeOption.toLocalizedString()));

				}

				if (usagePeriodTypeOption != null && usagePeriodTypeOption.isScalar()
						&& (scalarMcStartDateTime == null || scalarMcEndDateTimeTo == null)) {
					addError(MessageRepository.utScalarMCDetailMissing(usageTransacationBoInstance.getString("usageId"),
							applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule(),
							usagePeriodTypeOption.toLocalizedString()));
				}
			}
		}

	/**
	 * Processes each usage period that matches the usage period type option.
	 */
			private void processUsagePeriods() {
				// An empty usage period list processes nothing. It does not build the fallback
				// period from the MC data either.
				if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0) {
					// count the vectors of the rule that have a valid type

					Iterator<COTSInstanceListNode> vectorsListIterator = vectorsList.iterator();
					while (vectorsListIterator.hasNext()) {
						COTSInstanceListNode vectorNode = vectorsListIterator.next();
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						if (!isNull(vectorType) && !vectorType.isBlankLookupValue() && vectorType.isValidLookupValue()) {
							noOfVectors++;
						}
					}

					// A commonIntervalSize of zero counts as not set, so commonSPI stays null and
					// no start rounding happens later.
					if (notNull(vectorMathDetails.getGroup("vectorProcessing"))
							&& notNull(vectorMathDetails.getGroup("vectorProcessing").getTimeInterval("commonIntervalSize"))
							&& TimeInterval.ZERO.compareTo(vectorMathDetails.getGroup("vectorProcessing")
									.getTimeInterval("commonIntervalSize")) != 0) {
						commonSPI = vectorMathDetails.getGroup("vectorProcessing").getTimeInterval("commonIntervalSize");
					}
					COTSInstanceNode myUsagePeriodsGroup = usageTransacationBoInstance.getGroup("usagePeriods");
					COTSInstanceList myUsagePeriodsList = myUsagePeriodsGroup.getList("usagePeriodsList");
					boolean hasMathExecuted = false;
					Iterator<COTSInstanceListNode> usagePeriodIterator = myUsagePeriodsList.iterator();
					while (usagePeriodIterator.hasNext()) {
						COTSInstanceListNode node = usagePeriodIterator.next();
						UsageTypeD2Lookup usageType = (UsageTypeD2Lookup) node.getLookup("usageType");

						// Matching rule: a blank option processes every period, and an untyped
						// period is always processed. Otherwise the period's usage type must equal
						// the option.
						if (usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue()) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						} else if (usageType == null || usageType.isBlankLookupValue()) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						} else if ((usagePeriodTypeOption.isInterval() && usageType.isInterval())
								|| (usagePeriodTypeOption.isScalar() && usageType.isScalar())) {
							processOnePeriod(node);
							if (exitFromAlg.isTrue()) {
								return;
							}
							if (!hasMathExecuted)
								hasMathExecuted = true;

						}
					}
					/*
					 * If no usage period was processed, a usage period is built from the
					 * scalar/interval MC data according to the usage period type option.
					 */
					if (!hasMathExecuted) {
						// A fallback period is built only when the list had rows but none of them
						// matched the option.
						if (usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue())
							return;

						else if (usagePeriodTypeOption.isScalar()) {
							// The new row is appended to the transaction's usage period list, so
							// it stays in the output. It covers the scalar MC start through
							// endDateTimeTo.
							COTSInstanceListNode newNode = usagePeriodsList.newChild();
							newNode.set("startDateTime", scalarMcStartDateTime);
							newNode.set("endDateTime", scalarMcEndDateTimeTo);
							newNode.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
							processOnePeriod(newNode);
						}

						if (usagePeriodTypeOption.isInterval()) {

							// The new row covers the interval MC start through endDateTimeTo. When
							// alignment is set, that end is the alignment date/time.
							COTSInstanceListNode newNode = usagePeriodsList.newChild();
							newNode.set("startDateTime", intervalMcStartDateTime);
							newNode.set("endDateTime", intervalMcEndDateTimeTo);
							newNode.set("usageType", UsageTypeD2Lookup.constants.INTERVAL);
							processOnePeriod(newNode);
						}
					}
				}
			}

	/**
	 *  This Method will do processing for each record of UsagePeriodsList.
	 * @param usagePeriodsListNode node of UsagePeriodsList
	 */
			private void processOnePeriod(COTSInstanceListNode usagePeriodsListNode) {

				// These are stored in fields because the later steps read the current period from
				// them. Each call overwrites them.
				usagePeriodStartDateTime = usagePeriodsListNode.getDateTime("startDateTime");
				usagePeriodEndDateTime = usagePeriodsListNode.getDateTime("endDateTime");
				sqsGroup = usagePeriodsListNode.getGroup("SQs");
				sqsList = sqsGroup.getList("SQsList");
				// Reset everytime the list is processed.
				finalMathAlgHelperList = new ArrayList<>();
				/*
				 * If the alignment dateTime is set, the usage period end dateTime is capped at
				 * it and stored back on the usage period.
				 */
				if (notNull(alignmentDateTime)) {
					// Only ends after the alignment are pulled back. For example, with an
					// alignment of 04:00, an end of 06:00 becomes 04:00 and an end of 03:00 stays
					// as it is. The end is written back to the row in both cases.
					if (usagePeriodEndDateTime.compareTo(alignmentDateTime) > 0)
						usagePeriodEndDateTime = alignmentDateTime;
					usagePeriodsListNode.set("endDateTime", usagePeriodEndDateTime);
				}
				/*
				 * An interval (or untyped) usage period without SQ entries is skipped when a
				 * scalar usage period exists and the period type option is blank or scalar.
				 */
				if ((usagePeriodTypeOption == null || usagePeriodTypeOption.isBlankLookupValue()
						|| usagePeriodTypeOption.isScalar()) && scalarUsagePeriodExists.isTrue()
						&& (isNull(usagePeriodsListNode.getLookup("usageType"))
								|| ((UsageTypeD2Lookup) usagePeriodsListNode.getLookup("usageType")).isInterval())
						&& notNull(usagePeriodsListNode.getGroup("SQs"))
						&& notNull(usagePeriodsListNode.getGroup("SQs").getList("SQsList"))
						&& usagePeriodsListNode.getGroup("SQs").getList("SQsList").getSize() == 0) {
					// A skipped period leaves finalMathAlgHelperList empty, because the list was
					// already reset above, and the row is left unchanged.
					return;
				}
				// Formatting happens after the skip check, so skipped periods never get formatted
				// values. The values belong to the current period only.
				formattedUsagePeriodStartDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodStartDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				formattedUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodEndDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				// populate interval consumption list in vector helper
				populateIntervalConsumptionList();
				if (exitFromAlg.isTrue()) {
					return;
				}
				// create variable list in case of multiple vectors
				populateVariablesList();
				// build the math formula in vector helper
				populateVectorFormula();
				// validate metering data create sqId wise final math helper
				doFinalProcessing();
				if (exitFromAlg.isTrue()) {
					return;
				}
				processUsagePeriodForAdjustment(usagePeriodsListNode);
				if (exitFromAlg.isTrue()) {
					return;
				}
				// Rounding happens after the adjustment step, so the adjustment sees the unrounded
				// start. With a 15-minute commonSPI, a start of 10:07 rounds down to 10:00 before
				// populateResult runs.
				if (notNull(commonSPI) && notNull(usagePeriodStartDateTime)) {
					usagePeriodStartDateTime = helper.roundDateTime(usagePeriodStartDateTime, commonSPI,
							RoundingMethodD1Lookup.constants.ROUND_DOWN);
				}
				populateResult();
				if (exitFromAlg.isTrue()) {
					return;
				}

	}
}
