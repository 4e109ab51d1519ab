package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.RoundingMethodsLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * The Round and Adjust Usage algorithm evaluates the round and adjust usage information in a usage rule by rounding
 * service quantity values based on the rounding rules then adjusting the target UOM/TOU to balance the source UOM/TOU.
 */
public class RoundAndAdjustUsageAlgComp_Impl extends RoundAndAdjustUsageAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(RoundAndAdjustUsageAlgComp_Impl.class);

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	private UsageRule usageRule;

	private BusinessObject usageRuleBo;

	private UsageGroup usageGroupCode = null;

	private static final String USAGE_GROUP = "usageGroup";

	private static final String USAGE_RULE = "usageRule";

	private static final String USAGE_PERIODS = "usagePeriods";

	private static final String UOM = "uom";

	private static final String SQI = "sqi";

	private static final String TOU = "tou";

	private static final String QUANTITY = "quantity";

	private static final String SQ_SEQUENCE = "sqSequence";

	private static final String TOU_GROUP = "touGroup";

	private static final String SOURCE_SQ_IDENTIFIER = "sourceSQIdentifier";

	private static final String ROUNDING_METHOD = "roundingMethod";

	private static final String TARGET_SQ_IDENTIFIER = "targetSQIdentifier";

	private static final String RESULTS = "results";

	private static final String ADJUSTMENT_TOU = "adjustmentTou";

	private static final String DECIMAL_POSITIONS = "decimalPositions";

	private static final String ALLOWED_DIFFERENCE = "allowedDifference";

	private static final String AGGREGATE = "aggregate";

	private static final String SQS_GROUP = "SQs";

	private static final String SQS_LIST = "SQsList";

	private static final String MEASURING_COMP_ID = "measuringComponentId";

	private static final String SP_ID = "spId";

	private static final String SQ_TYPE = "sqType";

	private static final String CONFIGURATION_EXP = "configurationException";

	private static final String START_DTTM = "startDateTime";

	private static final String START_SEASON = "startMonthDay";

	private static final String END_SEASON = "endMonthDay";

	private static final String SEASONAL_ADJ_TOU_GRP = "seasonalAdjustmentTOUs";

	private BusinessObjectInstance usageRuleBoInstance;

	private SchemaInstance usageTranBoInstance;

	private Element sqsGroup = null;

	private int sqListSequence = 1;

	private YesNoOptionLookup aggregate = null;

	private String fieldName = "MSRMT_VAL";

	private RoundingHelper helper = RoundingHelper.Factory.newInstance();

	private Bool exitFromAlg = Bool.FALSE;

	public RoundAndAdjustUsageAlgComp_Impl() {

	}

	UsageRulesHelper usageRulesHelper = UsageRulesHelper.Factory.newInstance();

	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return this.applyUsageRuleAlgorithmInputOutputData;
	}

	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;

	}

	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * This method invokes all functionality needed to retrieve the schema instances for entities, path and also usage
	 * rule entity and get the application of the round and adjust usage rule to the Usage Transaction and perform
	 * validations
	 */
	public void invoke() {

		// Retrieve schema instances
		retrieveUsageRuleBoInstance();

		// The usage rule instance stays null when the input data, rule BO, usage group or rule
		// code is missing, and the algorithm then leaves the transaction untouched.
		if (isNull(this.usageRuleBoInstance)) {
			return;

		}

		if (isNull(this.applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {

			addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
		}

		this.usageTranBoInstance = this.applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();

		// Retrieve Usage Periods from Usage Transaction
		Element usagePeriodsGroup = this.usageTranBoInstance.getElement().element(USAGE_PERIODS);

		if (isNull(usagePeriodsGroup)) {

			// Return to the framework with no error if no Usage Periods are
			// retrieved
			// from the Usage Transaction
			return;
		}

		List<Element> usagePeriodList = usagePeriodsGroup.elements();

		if ((isNull(usagePeriodList)) || (usagePeriodList.isEmpty())) {

			// Return to the framework with no error if there are no usage
			// periods
			// retrieved from Usage Transaction
			return;
		}

		processUsagePeriods(usagePeriodList);

		// The flag is set only by addException; when it is set, the transaction is not handed back
		// to the input/output data.
		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// Update Usage Transaction
		this.applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(this.usageTranBoInstance);

	}

	/**
	 * This method invokes all functionality needed to process each round and adjust usages period available on usage
	 * transaction
	 * 
	 * @param usagePeriodList contains list of usage periods
	 */

	private void processUsagePeriods(List<Element> usagePeriodList) {

		// Get source blocks from business object instance
		Element sourceSQIdentifierGroup = this.usageRuleBoInstance.getElement().element(SOURCE_SQ_IDENTIFIER);
		String sourceUOM = sourceSQIdentifierGroup.elementText(UOM);

		String sourceTOU = sourceSQIdentifierGroup.elementText(TOU);
		String sourceSQI = sourceSQIdentifierGroup.elementText(SQI);
		String sourceUsageGroup = sourceSQIdentifierGroup.elementText(USAGE_GROUP);
		String sourceUsageRule = sourceSQIdentifierGroup.elementText(USAGE_RULE);

		RoundingMethodsLookup sourceRoundingMethodLookup = (RoundingMethodsLookup) LookupHelper.getLookupInstance(
				RoundingMethodsLookup.class, sourceSQIdentifierGroup.elementText(ROUNDING_METHOD));

		// Get target blocks from business object instance
		Element targetSQIdentifierGroup = this.usageRuleBoInstance.getElement().element(TARGET_SQ_IDENTIFIER);

		// Collection to store all usage rule TOUs involved in the round and adjust
		// usage rule
		List<String> targetTOUList = null;

		String targetTouGroup = targetSQIdentifierGroup.elementText(TOU_GROUP);
		TimeOfUseGroupD1_Id targetTouGroupId = new TimeOfUseGroupD1_Id(targetTouGroup);
		// If the TOU group does not resolve, the target TOU list stays empty, so no SQ qualifies
		// as a target and no period is balanced.
		TimeOfUseGroupD1 targetTouGroupEntity = targetTouGroupId.getEntity();
		targetTOUList = new ArrayList<String>();
		if (notNull(targetTouGroupEntity) && (notNull(targetTouGroupEntity.getTimeOfUseGroupTOU()))) {
			Iterator<TimeOfUseGroupTOU> timeOfUseGroupTOUItr = targetTouGroupEntity.getTimeOfUseGroupTOU().iterator();
			while (timeOfUseGroupTOUItr.hasNext()) {
				TimeOfUseGroupTOU timeOfUseGroupTOU = timeOfUseGroupTOUItr.next();
				targetTOUList.add(timeOfUseGroupTOU.getId().getTimeOfUseId().getIdValue());
			}
		}

		String targetUsageGroup = targetSQIdentifierGroup.elementText(USAGE_GROUP);
		String targetUsageRule = targetSQIdentifierGroup.elementText(USAGE_RULE);

		RoundingMethodsLookup targetRoundingMethodLookup = (RoundingMethodsLookup) LookupHelper.getLookupInstance(
				RoundingMethodsLookup.class, targetSQIdentifierGroup.elementText(ROUNDING_METHOD));

		Element resultsGroup = this.usageRuleBoInstance.getElement().element(RESULTS);
		// The decimal positions value must hold an integer; Integer.parseInt throws on a blank or
		// non-numeric value.
		int decimalPositions = Integer.parseInt(resultsGroup.elementText(DECIMAL_POSITIONS));
		this.aggregate = (YesNoOptionLookup) LookupHelper.getLookupInstance(YesNoOptionLookup.class,
				resultsGroup.elementText(AGGREGATE));

		List<Element> sourceUTPeriodSQList = null;
		List<Element> targetUTPeriodSQList = null;
		for (Element usagePeriod : usagePeriodList) {

			Element sqsGroupTemp = usagePeriod.element(SQS_GROUP);
			sourceUTPeriodSQList = null;
			targetUTPeriodSQList = null;
			// The update and insert methods append the balanced SQs to this field, so it must
			// point at the current period's group before balancing starts.
			this.sqsGroup = sqsGroupTemp;
			List<Element> sqsListTemp = sqsGroupTemp.elements();

			if (notNull(sqsListTemp) && sqsListTemp.size() > 0) {

				sourceUTPeriodSQList = new ArrayList<Element>();
				targetUTPeriodSQList = new ArrayList<Element>();
				List<Element> sqsList = new ArrayList<Element>();

				// Work is done on clones, so rounding and adjusting never change the original SQs;
				// the changed copies are appended as extra SQs.
				for (Element sqElement : sqsListTemp) {
					sqsList.add((Element) sqElement.clone());
				}
				// Appended SQs are numbered after the existing ones; with 4 existing SQs, the
				// first appended SQ gets sequence 5.
				this.sqListSequence = (sqsList.size() + 1);
				for (Element sqsElement : sqsList) {
					String currentUOM = sqsElement.elementText(UOM);
					String currentTOU = sqsElement.elementText(TOU);
					String currentSQI = sqsElement.elementText(SQI);
					String currentUsageGroup = sqsElement.elementText(USAGE_GROUP);
					String currentUsageRule = sqsElement.elementText(USAGE_RULE);

					// A source SQ must match all five identifiers. It is rounded with the source
					// method before it is collected, so aggregated sums are built from rounded
					// values.
					if (checkIfCombinationIsEqual(currentUOM, sourceUOM)
							&& (checkIfCombinationIsEqual(currentTOU, sourceTOU))
							&& (checkIfCombinationIsEqual(currentSQI, sourceSQI))
							&& (checkIfCombinationIsEqual(currentUsageGroup, sourceUsageGroup))
							&& (checkIfCombinationIsEqual(currentUsageRule, sourceUsageRule))) {
						Element tempSourceSQ = sqsElement;
						tempSourceSQ.element(QUANTITY).setText(
								roundQuantity(tempSourceSQ.elementText(QUANTITY), sourceRoundingMethodLookup,
										decimalPositions));
						insertOrUpdateTempUTPeriodSQList(tempSourceSQ, sourceUTPeriodSQList);
					}

					// A target candidate shares the source UOM and SQI but may carry any TOU of
					// the target group, with the target usage group and rule.
					if (checkIfCombinationIsEqual(currentUOM, sourceUOM) && checkIfCombinationIsEqual(currentSQI, sourceSQI)
							&& notNull(currentTOU)) {
						if (targetTOUList.contains(currentTOU) && checkIfCombinationIsEqual(currentUsageGroup, targetUsageGroup)
								&& checkIfCombinationIsEqual(currentUsageRule, targetUsageRule)) {
							Element tempTargetSQs = sqsElement;
							tempTargetSQs.element(QUANTITY).setText(
									roundQuantity(tempTargetSQs.elementText(QUANTITY), targetRoundingMethodLookup,
											decimalPositions));
							insertOrUpdateTempUTPeriodSQList(tempTargetSQs, targetUTPeriodSQList);
						}

					}

				}
			}
			// Balancing needs at least one source and one target SQ in the period.
			if ((isNull(sourceUTPeriodSQList)) || (sourceUTPeriodSQList.isEmpty()) || (isNull(targetUTPeriodSQList))
					|| (targetUTPeriodSQList.isEmpty())) {
				// Stop processing, there is no source and/or target to balance
				// for the specified round and adjust usage rule
				return;
			}
			// process to balance source and target
			processRoundAndAdjustUsage(sourceUTPeriodSQList, targetUTPeriodSQList, targetTOUList,
					targetRoundingMethodLookup, decimalPositions,
					DateTime.fromIso(usagePeriod.elementText(START_DTTM)));
			if (this.exitFromAlg.isTrue()) {
				return;

			}

		}

	}

	/**
	 * This method invokes all functionality needed to generate round and adjust usage on usage transaction based on
	 * values defined for each rule
	 * 
	 * @param sourceUTPeriodSQList contains list of source UOM, TOU tuples
	 * @param targetUTPeriodSQList contains list of target UOM, TOU tuples
	 * @param targetTOUList contains list of TOUs of round and adjustment usage rule
	 * @param targetRoundingMethodLookup contains lookup for rounding method
	 * @param decimalPositions contains number of decimal position to which usage value needs to be rounded
	 * @param usagePeriodStDttm contains the start date and time for a usage period
	 * */
	private void processRoundAndAdjustUsage(List<Element> sourceUTPeriodSQList, List<Element> targetUTPeriodSQList,
			List<String> targetTOUList, RoundingMethodsLookup targetRoundingMethodLookup, int decimalPositions,
			DateTime usagePeriodStDttm) {
		Element resultsGroup = this.usageRuleBoInstance.getElement().element(RESULTS);
		String resultsUOM = resultsGroup.elementText(UOM);
		String resultsSQI = resultsGroup.elementText(SQI);
		String adjustmentTOU = resultsGroup.elementText(ADJUSTMENT_TOU);
		String allowedDifference = resultsGroup.elementText(ALLOWED_DIFFERENCE);
		List<Element> unAdjustedSQList = new ArrayList<Element>();

		// The first seasonal entry whose range holds the period start replaces the results
		// adjustment TOU; later entries are ignored.
		Element seasonalAdjustmentTOUGrp = resultsGroup.element(SEASONAL_ADJ_TOU_GRP);

		if (notNull(seasonalAdjustmentTOUGrp)) {

			List<Element> seasonalAdjustmentTOUList = seasonalAdjustmentTOUGrp.elements();
			for (Element seasonalAdjTOU : seasonalAdjustmentTOUList) {
				if (checkIfSeasonalAdjTOUExistsForGivenUsagePeriod(usagePeriodStDttm,
						seasonalAdjTOU.elementTextTrim(START_SEASON), seasonalAdjTOU.elementTextTrim(END_SEASON))) {
					adjustmentTOU = seasonalAdjTOU.elementTextTrim(TOU);
					break;
				}

			}

		}

		for (Element sourceUTPeriodSQ : sourceUTPeriodSQList) {
			boolean isTargetUTSQAdjusted = false;
			BigDecimal sourceSqQuantity = new BigDecimal(sourceUTPeriodSQ.elementText(QUANTITY));
			// Only targets that share this source's UOM and SQI, and the same SP and device
			// configuration unless aggregating, are summed.
			BigDecimal targetSqsSum = calculateTargetSQSum(sourceUTPeriodSQ, targetTOUList, targetUTPeriodSQList);

			BigDecimal difference = sourceSqQuantity.subtract(targetSqsSum);

			// compareTo ignores scale, so 5.0 against 5.00 counts as balanced.
			if (difference.compareTo(BigDecimal.ZERO) == 0) {
				// balanced. process the next source uom and tou tuple.
				continue;
			}

			if (notBlank(allowedDifference)) {

				// The allowed difference is a percentage of the mean of source and target.
				// Example: source 102 and targets 98 give a difference of 4, a mean of 100 and 4
				// percent.
				BigDecimal avg = sourceSqQuantity.add(targetSqsSum).divide(new BigDecimal(2),
						helper.getContext(this.fieldName));

				BigDecimal computedDifference = difference.divide(avg, helper.getContext(this.fieldName)).abs()
						.multiply(new BigDecimal(100));
				computedDifference = helper.scaleValue(this.fieldName, computedDifference);
				// Only a strictly greater percentage fails; an equal value passes. The exception
				// stops all remaining SQs and periods.
				if (computedDifference.compareTo(new BigDecimal(allowedDifference)) == 1) {
					addException(CONFIGURATION_EXP,
							MessageRepository.calculatedDiffGreaterThanAllowedDiff(computedDifference.toString(),
									allowedDifference));
					return;

				}
			}

			// The whole difference goes to the first matching target whose TOU equals the
			// adjustment TOU.
			for (Element targetUTPeriodSQ : targetUTPeriodSQList) {
				if ((checkIfCombinationIsEqual(sourceUTPeriodSQ.elementText(UOM), targetUTPeriodSQ.elementText(UOM)))
						&& (checkIfCombinationIsEqual(sourceUTPeriodSQ.elementText(SQI),
								targetUTPeriodSQ.elementText(SQI)))
						&& (checkIfCombinationIsEqual(targetUTPeriodSQ.elementText(TOU), adjustmentTOU))

						&& (checkIfSPAndDCAreEqual(sourceUTPeriodSQ.elementText(SP_ID),
								targetUTPeriodSQ.elementText(SP_ID),
								sourceUTPeriodSQ.elementText(MEASURING_COMP_ID),
								targetUTPeriodSQ.elementText(MEASURING_COMP_ID)))) {

					// update quantity with adjusted difference
					BigDecimal updatedTargetSQQuantity = new BigDecimal(targetUTPeriodSQ.elementText(QUANTITY)).add(difference);
					// Both operands are already at the decimal positions, so rounding normally
					// keeps the sum. Example: 39.00 plus a difference of 1.00 gives 40.00.
					targetUTPeriodSQ.element(QUANTITY).setText(
							roundQuantity(updatedTargetSQQuantity.toString(), targetRoundingMethodLookup,
									decimalPositions));
					isTargetUTSQAdjusted = true;
					break;
				}
			}
			// With no adjustment-TOU target, a new SQ carries the difference itself, which is
			// negative when targets exceed the source.
			if (isTargetUTSQAdjusted == false) {
				// difference cannot be accommodated in already existing SQ's,
				// hence creating new SQ with adjusted difference.
				createAdjustUsagePeriodSQ(resultsUOM, adjustmentTOU, resultsSQI, difference, unAdjustedSQList);
			}
		}

		// This runs after the adjustments, so targets carry adjusted quantities. Sources are
		// numbered first, then targets, then the new SQs.
		updateUTPeriodSQList(sourceUTPeriodSQList, resultsUOM, resultsSQI);
		updateUTPeriodSQList(targetUTPeriodSQList, resultsUOM, resultsSQI);
		if ((notNull(unAdjustedSQList) && unAdjustedSQList.size() > 0)) {
			insertAdjustUsagePeriodSQ(unAdjustedSQList);
		}

	}

	/**
	 * This method will check whether the usage period start date and time falls within the seasonal range between
	 * start month, day and end month, day
	 * 
	 * @param usagePeriodStDttm contains the start date and time for a usage period
	 * @param startSeason contains the start date (day and month)
	 * @param endSeason contains the end date (day and month)
	 * @return boolean flag value determine whether the given usage period start date and time falls within the seasonal
	 *         range between start month, day and end month, day
	 * */
	private boolean checkIfSeasonalAdjTOUExistsForGivenUsagePeriod(DateTime usagePeriodStDttm, String startSeason,
			String endSeason) {

		int usagePeriodMonth = usagePeriodStDttm.getMonth();
		int usagePeriodDay = usagePeriodStDttm.getDay();

		// The season strings are read as MMDD; "0601" becomes 601. A string shorter than four
		// characters makes substring throw.
		int startSeasonMonth = Integer.parseInt(startSeason.substring(0, 2));
		int startSeasonDay = Integer.parseInt(startSeason.substring(2, 4));

		// Compare month and day together as MMDD values
		int usagePeriodMonthDay = usagePeriodMonth * 100 + usagePeriodDay;
		int startSeasonMonthDay = startSeasonMonth * 100 + startSeasonDay;

		// A blank end makes the season run from its start to the end of the calendar year.
		if (isBlankOrNull(endSeason)) {

			if (usagePeriodMonthDay >= startSeasonMonthDay) {

				return true;

			}

		} else {

			int endSeasonMonth = Integer.parseInt(endSeason.substring(0, 2));
			int endSeasonDay = Integer.parseInt(endSeason.substring(2, 4));
			int endSeasonMonthDay = endSeasonMonth * 100 + endSeasonDay;

			// Both ends are inclusive and compared inside one calendar year. Example: 0315 gives
			// 315, which lies between 301 and 531.
			if ((usagePeriodMonthDay >= startSeasonMonthDay) && (usagePeriodMonthDay <= endSeasonMonthDay)) {

				return true;

			}
		}

		return false;
	}

	/**
	 * This method is used to parse UsageRule BO instance
	 */

	private void retrieveUsageRuleBoInstance() {

		if (isNull(this.applyUsageRuleAlgorithmInputData)) {
			return;
		}

		this.usageRuleBo = this.applyUsageRuleAlgorithmInputData.getUsageRuleBo();

		// check if past usage rule bo is available , if not return
		if (notNull(this.usageRuleBo)) {
			this.usageRule = this.applyUsageRuleAlgorithmInputData.getUsageRuleCode();

			this.usageGroupCode = this.applyUsageRuleAlgorithmInputData.getUsageGroupCode();

			readUsageBoInstance();
		}

	}

	/**
	 * This method is used to fill BO instance once BO schema is filled
	 */
	@SuppressWarnings("rawtypes")
	private void readUsageBoInstance() {

		// Every identifier is needed to key the read; without them the instance stays null.
		if ((notNull(this.usageGroupCode)) && (notNull(this.usageGroupCode.getId()))
				&& (notNull(this.usageRule)) && (notNull(this.usageRule.getId()))
				&& (notNull(this.usageRule.getId().getUsageRule()))) {

			long startTime = System.currentTimeMillis();
			this.usageRuleBoInstance = BusinessObjectInstance.create(this.usageRuleBo);

			this.usageRuleBoInstance.set(USAGE_GROUP, this.usageGroupCode.getId().getTrimmedValue());
			this.usageRuleBoInstance.set(USAGE_RULE, this.usageRule.getId().getUsageRule().trim());
			// The read returns a new instance filled from the stored rule, which replaces the
			// keyed one.
			this.usageRuleBoInstance = BusinessObjectDispatcher.read(this.usageRuleBoInstance);

			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + this.usageRuleBoInstance.getSchemaName() + ",in "
					+ RoundAndAdjustUsageAlgComp_Impl.class.getSimpleName() + " (D2-RNDADJUSG)" + ", Reason: "
					+ "for Retrieving Round And Adjust Usage" + ". Time taken:"
					+ Long.toString(endTime - startTime) + " ms");

		}

	}

	/**
	 * This method determine whether two string values are equal or not
	 * 
	 * @param value1 contains the first string value
	 * @param value2 contains the second string value
	 * @return boolean flag value determine whether two string values are equal or not
	 */

	private boolean checkIfCombinationIsEqual(String value1, String value2) {
		// Null and blank count as equal. Non-blank values compare ignoring case. Blank against
		// non-blank is unequal in either order.
		if (isBlankOrNull(value1) && isBlankOrNull(value2)) {
			return true;
		}

		if (notBlank(value1)) {
			if (value1.equalsIgnoreCase(value2)) {
				return true;
			}

		}

		return false;
	}

	/**
	 * This method rounded the decimal value based on the rounding method
	 * 
	 * @param quantity contains quantity value of the service quantity
	 * @param roundingMethodLookup contains lookup for rounding method
	 * @param decimalPositions contains decimal position to which usage value needs to be rounded
	 * @return rounded quantity value
	 */

	private String roundQuantity(String quantity, RoundingMethodsLookup roundingMethodLookup, int decimalPositions) {

		// This method uses java.math.BigDecimal while the rest uses the ICU class; values pass
		// between them only as strings.
		java.math.BigDecimal roundedCurrentQuantity = new java.math.BigDecimal(quantity);

		// UP rounds away from zero, DOWN toward zero, and nearest rounds halves up. Example at two
		// places: 12.345 gives 12.35, 12.34 and 12.35. Any other method returns the value at its
		// own scale.
		if (roundingMethodLookup.isRoundUp()) {

			roundedCurrentQuantity = roundedCurrentQuantity.setScale(decimalPositions, RoundingMode.UP);

		} else if (roundingMethodLookup.isRoundDown()) {

			roundedCurrentQuantity = roundedCurrentQuantity.setScale(decimalPositions, RoundingMode.DOWN);
		} else if (roundingMethodLookup.isRoundNearest()) {

			roundedCurrentQuantity = roundedCurrentQuantity.setScale(decimalPositions, RoundingMode.HALF_UP);
		}

		return roundedCurrentQuantity.toString();
	}

	/**
	 * This method update the quantity of the usage period log service quantities
	 * 
	 * @param sqList contains existing usage period log service quantities
	 * @param resultsUOM contains unit of measure that calculated quantity should yield to
	 * @param resultsSQI contains superseded service quantity value of the new balanced source and/or target SQ's
	 */

	@SuppressWarnings("deprecation")
	private void updateUTPeriodSQList(List<Element> sqList, String resultsUOM, String resultsSQI) {

		for (Element sqElement : sqList) {

			Element uomElement = sqElement.element(UOM);
			// A blank results UOM removes the element, so the appended SQ carries no UOM.
			if (notBlank(resultsUOM)) {
				if (isNull(uomElement)) {
					sqElement.addElement(UOM).setText(resultsUOM);
				} else {
					sqElement.element(UOM).setText(resultsUOM);
				}

			} else {
				if (notNull(uomElement)) {
					sqElement.remove(sqElement.element(UOM));
				}
			}

			Element sqiElement = sqElement.element(SQI);
			// A blank results SQI likewise removes the SQI element.
			if (notBlank(resultsSQI)) {
				if (isNull(sqiElement)) {
					sqElement.addElement(SQI).setText(resultsSQI);
				} else {
					sqElement.element(SQI).setText(resultsSQI);
				}

			} else {
				if (notNull(sqiElement)) {
					sqElement.remove(sqElement.element(SQI));
				}
			}

			// Populate usage rule and inc sqsequence
			sqElement.element(USAGE_RULE).setText(
					this.usageRuleBoInstance.getElement().elementText(USAGE_RULE));
			// Each appended SQ takes the next free sequence, and the usage rule line above sets it
			// to the rule's own code.
			sqElement.element(SQ_SEQUENCE).setText(String.valueOf(sqListSequence));
			// A new element of the same name is added under the current period's SQ group and
			// filled with this SQ's content.
			this.sqsGroup.addElement(sqElement.getQName()).appendContent(sqElement);
			this.sqListSequence++;
		}

	}

	/**
	 * This method will calculate the sum of target tuples which involved in round and adjust usage rule
	 * 
	 * @param sourceUTPeriodSQ contains a list of source service quantities
	 * @param usageRuleTargetTOUList contains a list of TOU related to target of round and adjust usage rule
	 * @param targetUTPeriodSQList contains a list of one or more target service quantities
	 * @return Sum of the quantity of all target service quantities
	 */

	private BigDecimal calculateTargetSQSum(Element sourceUTPeriodSQ, List<String> usageRuleTargetTOUList,
			List<Element> targetUTPeriodSQList) {

		BigDecimal targetSqsSum = BigDecimal.ZERO;

		for (Element targetUTPeriodSQ : targetUTPeriodSQList) {

			// Targets without a TOU are never counted.
			String tTOU = targetUTPeriodSQ.elementText(TOU);

			if ((checkIfCombinationIsEqual(sourceUTPeriodSQ.elementText(UOM), targetUTPeriodSQ.elementText(UOM)))
					&& (checkIfCombinationIsEqual(sourceUTPeriodSQ.elementText(SQI),
							targetUTPeriodSQ.elementText(SQI)))
					&& (notNull(tTOU))
					&& (usageRuleTargetTOUList.contains(tTOU))
					&& (checkIfSPAndDCAreEqual(sourceUTPeriodSQ.elementText(SP_ID),
							targetUTPeriodSQ.elementText(SP_ID),
							sourceUTPeriodSQ.elementText(MEASURING_COMP_ID),
							targetUTPeriodSQ.elementText(MEASURING_COMP_ID)))) {

				targetSqsSum = targetSqsSum.add(new BigDecimal(targetUTPeriodSQ.elementText(QUANTITY)));
			}
		}

		return targetSqsSum;
	}

	/**
	 * check aggregate or not and compare the service point and device configure details
	 * 
	 * @param sSpId source service point id
	 * @param tSpId target service point id
	 * @param sMcId source measuring component id
	 * @param tMcId target measuring component id
	 * @return boolean value determines whether source and target service point and device configure details equal or
	 *         not.
	 * */

	private boolean checkIfSPAndDCAreEqual(String sSpId, String tSpId, String sMcId, String tMcId) {
		// When aggregating, merged SQs have had their SP and measuring component removed, so
		// location is not compared at all.
		if (notNull(this.aggregate) && this.aggregate.isYes()) {

			return true;
		}

		if (!checkIfCombinationIsEqual(sSpId, tSpId)) {
			return false;
		}

		// Both measuring components blank means the SQs match on service point alone.
		if (isBlankOrNull(sMcId) && isBlankOrNull(tMcId)) {

			return true;

		}

		// Two set components match when they belong to the same device configuration, even if they
		// are different components. One blank and one set never match.
		if (notBlank(sMcId) && notBlank(tMcId)) {
			String sMcIdValue = sMcId;
			MeasuringComponent_Id sMcComponentId = new MeasuringComponent_Id(sMcIdValue);

			MeasuringComponent measuringComponent = sMcComponentId.getEntity();

			DeviceConfiguration_Id sDcId = measuringComponent.getDeviceConfigurationId();

			String tMcIdValue = tMcId;
			MeasuringComponent_Id tMcComponentId = new MeasuringComponent_Id(tMcIdValue);

			MeasuringComponent tMeasuringComponent = tMcComponentId.getEntity();

			DeviceConfiguration_Id tDcId = tMeasuringComponent.getDeviceConfigurationId();

			return sDcId.getIdValue().equals(tDcId.getIdValue());

		}

		return false;
	}

	/**
	 * insert or aggregate the QSs aggregate or not based on uom, tou and sqi
	 * 
	 * @param periodSq usage period service quantity details
	 * @param tempUTPeriodSQList service quantity details
	 * */

	private void insertOrUpdateTempUTPeriodSQList(Element periodSq, List<Element> tempUTPeriodSQList) {
		// Without aggregation, or for the first entry, the SQ is kept as its own entry.
		if (isNull(this.aggregate) || !this.aggregate.isYes() || tempUTPeriodSQList.isEmpty()) {
			tempUTPeriodSQList.add(periodSq);

		} else {
			boolean isUpdated = false;
			for (Element tempPeriodSq : tempUTPeriodSQList) {
				if (checkIfCombinationIsEqual(periodSq.elementText(UOM), tempPeriodSq.elementText(UOM))
						&& (checkIfCombinationIsEqual(periodSq.elementText(TOU), tempPeriodSq.elementText(TOU)))
						&& (checkIfCombinationIsEqual(periodSq.elementText(SQI), tempPeriodSq.elementText(SQI)))) {
					// The SQ is merged into the first entry with equal UOM, TOU and SQI. The
					// merged entry is typed OTHER and loses its SP and measuring component, since
					// it no longer stands for one location.
					BigDecimal aggregatedQuantity = new BigDecimal(periodSq.elementText(QUANTITY)).add(new BigDecimal(
							tempPeriodSq.elementText(QUANTITY)));
					tempPeriodSq.element(QUANTITY).setText(aggregatedQuantity.toString());
					if (notNull(tempPeriodSq.element(SQ_TYPE))) {
						tempPeriodSq.element(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.OTHER.value());
					}
					if (notNull(tempPeriodSq.element(SP_ID))) {
						tempPeriodSq.remove(tempPeriodSq.element(SP_ID));
					}
					if (notNull(tempPeriodSq.element(MEASURING_COMP_ID))) {
						tempPeriodSq.remove(tempPeriodSq.element(MEASURING_COMP_ID));
					}
					isUpdated = true;
					break;
				}
			}
			if (!isUpdated) {
				tempUTPeriodSQList.add(periodSq);
			}
		}
	}

	private void addException(String exceptionCategory, ServerMessage message) {
		this.usageRulesHelper
				.addException(this.applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message,
						this.usageRuleBoInstance.getElement(), null, this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		// Setting the flag makes every caller return without writing back the transaction.
		this.exitFromAlg = Bool.TRUE;
	}

	/**
	 * create unadjusted service quantity and add existing list.
	 * 
	 * @param difference contains calculated difference between source and target value
	 * @param uom contains unit of measure that calculated quantity should yield to
	 * @param tou contains unit of time that calculated quantity should yield to
	 * @param sqi contains superseded service quantity value of the new balanced source and/or target SQ's
	 * @param unAdjustedSQList contains unAdjusted service
	 */

	private void createAdjustUsagePeriodSQ(String uom, String tou, String sqi, BigDecimal difference,
			List<Element> unAdjustedSQList) {
		Element adjustedUsagePeriodSQNew = new DefaultElement(SQS_LIST);
		// The sequence is left empty here and filled when the SQ is inserted.
		adjustedUsagePeriodSQNew.addElement(SQ_SEQUENCE).setText("");
		adjustedUsagePeriodSQNew.addElement(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.OTHER.value());
		adjustedUsagePeriodSQNew.addElement(UOM).setText(uom);
		adjustedUsagePeriodSQNew.addElement(TOU).setText(tou);

		adjustedUsagePeriodSQNew.addElement(SQI).setText(sqi);
		adjustedUsagePeriodSQNew.addElement(QUANTITY).setText(String.valueOf(difference));
		adjustedUsagePeriodSQNew.addElement(USAGE_GROUP).setText(this.usageGroupCode.getId().getTrimmedValue());
		adjustedUsagePeriodSQNew.addElement(USAGE_RULE).setText(this.usageRule.getId().getUsageRule().trim());
		unAdjustedSQList.add(adjustedUsagePeriodSQNew);

	}

	/**
	 * create unadjusted service quantity, increment sequence and add existing list.
	 * 
	 * @param unAdjustedSQList contains unAdjusted service quantity added to existing list
	 */

	private void insertAdjustUsagePeriodSQ(List<Element> unAdjustedSQList) {
		for (Element unAdjustedSq : unAdjustedSQList) {
			// Sequence numbers continue from the last appended source or target SQ.
			unAdjustedSq.element(SQ_SEQUENCE).setText(String.valueOf(this.sqListSequence));
			this.sqsGroup.addElement(unAdjustedSq.getQName()).appendContent(unAdjustedSq);
			this.sqListSequence++;
		}
	}

}
