/*
 * Checks a usage transaction against a usage rule's tolerance and records an exception when the
 * rule's comparison holds. The Apply Usage Rule process sets the input and input/output data,
 * calls invoke, and reads the input/output data back. invoke reads the usage rule BO and checks
 * the usage period. It then combines matching service quantities into a work value, takes the
 * tolerance from a fixed value or from a factor, and compares the two with the rule's comparison
 * operator. Each stage fills instance fields that later stages read, so the stages must run in
 * this order; addException sets a shared exit flag that each later stage checks before it runs.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonFormatLookup;
import com.norritec.d1.api.lookup.ComparisonOperatorLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.SetFunctionLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.common.ConditionalExpressionHelper;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Implements the Apply Usage Rule algorithm spot, so the setters below are the only way data
 * reaches invoke.
 */
public class ValidateUsageToleranceAlgComp_Impl extends ValidateUsageToleranceAlgComp_Gen
		implements ApplyUsageRuleAlgorithmSpot {
	/**
	 * Used only to log how long the usage rule BO read takes.
	 */
	private static final Logger logger = LoggerFactory.getLogger(ValidateUsageToleranceAlgComp_Impl.class);
	// Constants
	private static final String USAGE_PERIODS_GRP = "usagePeriods";
	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
	private static final String SQ_GRP = "SQs";
	private static final String SQ_LIST = "SQsList";
	private static final String SQ_QUANTITY = "quantity";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	private static final String TOLERANCE_GROUP = "tolerance";
	private static final String TOLERANCE_VALUE = "toleranceValue";
	private static final String TOLERANCE_FACTOR = "toleranceFactor";
	private static final String SET_FUNCTION = "setFunction";
	private static final String COMPARISON_OPERATOR = "comparisonOperator";
	private static final String EXCEP_SEV = "exceptionSeverity";
	/**
	 * Missing UOM, TOU and SQI values on both the rule and the transaction are stored as this
	 * value, so that equals treats missing and blank alike.
	 */
	private static final String BLANK = "";
	private static final String FIELD_VALUE = "fieldValue";
	private static final String FIELD_NAME = "fieldName";
	private static final String DESCRIPITON = "description";
	/**
	 * Business service used to turn the comparison operator lookup into the operator text given to
	 * the expression helper.
	 */
	private static final String LOOKUP_NAME = "F1-GetLookupDescription";
	/**
	 * Marks the first position in an SQ list, where the work value can be seeded.
	 */
	private static final int ONE = 1;
	private static final String US_ID = "usId";
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String CONFIGURATION_EXP = "configurationException";

	/**
	 * Supplies the usage rule BO, the usage rule code and the usage subscription; the BO read
	 * dereferences it, so it must be set before invoke.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	/**
	 * Supplies the usage period and usage transaction BO and collects every exception this
	 * algorithm adds.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	/**
	 * The usage rule BO as read; its element is attached to every exception, so it must be read
	 * before any exception is added.
	 */
	private BusinessObjectInstance valAgainstTolBoInstance = null;
	private SchemaInstance usageTransactionBoInstance = null;
	private COTSInstanceNode toleranceGroup = null;
	private String uom = BLANK;
	private String tou = BLANK;
	private String sqi = BLANK;
	private String toleranceFactor = BLANK;
	private String usageTransactionUOM = BLANK;
	private String usageTransactionTOU = BLANK;
	private String usageTransactionSQI = BLANK;
	/**
	 * Stays false unless the comparison is evaluated and succeeds.
	 */
	private Boolean compareResults = false;
	/**
	 * Never reassigned in this class, so factor lookups always receive TRUE.
	 */
	private Bool errorIfNoValue = Bool.TRUE;
	/**
	 * Configured fixed tolerance; when it is null, the tolerance factor is consulted.
	 */
	private BigDecimal toleranceValue = null;
	private SetFunctionLookup setFunctionLookup = null;
	private ComparisonOperatorLookup comparisonOperator = null;
	private ExceptionSeverityLookup exceptionSeverity = null;
	/**
	 * Combines matching SQ quantities across all usage periods; it starts at zero, so a match that
	 * is not the first list entry is combined with zero.
	 */
	private BigDecimal workValue = BigDecimal.ZERO;
	/**
	 * Set once the first matching first-position entry has seeded workValue; later first-position
	 * matches are combined instead.
	 */
	private boolean workValueSeeded = false;
	private BigDecimal sqEntry = BigDecimal.ZERO;
	/**
	 * The tolerance actually compared: either toleranceValue or the first numeric factor value.
	 */
	private BigDecimal tolVal = BigDecimal.ZERO;
	/**
	 * Field whose rounding context and scale are applied to SUM results.
	 */
	private String fieldName = "MSRMT_VAL";
	private RoundingHelper roundingHelper = null;
	private UsageRulesHelper usageRuleHelper = null;
	/**
	 * Set by addException; invoke and mainProcessing return at their next check once it is TRUE.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	private FactorProcessorInputData factorProcessorInputData = null;
	/**
	 * Subscription MO code and ID, used only to format the date-times in the usage period error.
	 */
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;

	/**
	 * Returns the input/output object, which now holds any exceptions added during invoke.
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * Set the algorithm input object applyUsageRuleAlgorithmInputData containing the input data for the
	 * algorithm.
	 *
	 * @param applyUsageRuleAlgorithmInputData
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	/**
	 * Set the algorithm input/output object applyUsageRuleAlgorithmInputOutputData containing the input
	 * data for the algorithm as well as for returning the output and errors to the Apply Usage Rule
	 * process.
	 *
	 * @param applyUsageRuleAlgorithmInputOutputData
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * If the input/output data was never set, neither stage does anything and no exception is
	 * recorded.
	 */
	@Override
	public void invoke() {
		// Created on each invoke; only the SUM set function uses it.
		roundingHelper = RoundingHelper.Factory.newInstance();
		validateInputParameters();
		// A failed period check has already recorded its exception, so the aggregation and
		// comparison are skipped.
		if (exitFromAlg.isTrue())
			return;
		mainProcessing();
	}

	/******************************** Input Validation Start **************************/

	/*
	 * Validate the parameters passed to algorithm
	 */
	private void validateInputParameters() {
		validateUsagePeriod();
	}

	/**
	 * The rule BO is read and the helper is created before the date checks, because addException
	 * needs both the BO element and usageRuleHelper.
	 */
	private void validateUsagePeriod() {
		if (notNull(applyUsageRuleAlgorithmInputOutputData)) {
			DateTime startDateTime = applyUsageRuleAlgorithmInputOutputData.getUsagePeriod()
					.getStartDateTime();
			DateTime endDateTime = applyUsageRuleAlgorithmInputOutputData.getUsagePeriod()
					.getEndDateTime();

			// retrieve us mo code
			if (!isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
				// The subscription is resolved from the transaction BO's usId element.
				UsageSubscription usageSubscription = (UsageSubscription) applyUsageRuleAlgorithmInputOutputData
						.getUsageTransactionBOData().getEntity(US_ID, UsageSubscription.class);
				if (!isNull(usageSubscription)) {
					usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject()
							.getId().getTrimmedValue();
					usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
				}
			}
			// Also loads the tolerance settings into fields that mainProcessing reads later.
			readUsageRuleBo();
			retrieveUsageRuleBoDetails();

			// initialize usage rule helper
			usageRuleHelper = UsageRulesHelper.Factory.newInstance();

			if (isNull(startDateTime)) {
				addException(valAgainstTolBoInstance.getElement(), INVALID_DATA_EXP,
						MessageRepository.startDateTimeIsMissing());
				return;
			}
			if (isNull(endDateTime)) {
				addException(valAgainstTolBoInstance.getElement(), INVALID_DATA_EXP,
						MessageRepository.endDateTimeIsMissing());
				return;
			}

			// Only a start strictly after the end is rejected; equal start and end pass.
			if (startDateTime.isAfter(endDateTime)) {
				TimeZone usageTimeZone = null;
				// read usage subscription's timezone
				TimeZone_Id timeZoneId = new TimeZone_Id(
						applyUsageRuleAlgorithmInputData.getUsageSubscription().getTimeZone());

				if (notNull(timeZoneId))
					usageTimeZone = timeZoneId.getEntity();

				// read from installation Time zone
				TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();

				// Formats both bounds for the message with the installation time zone and the
				// subscription's time zone.
				String formattedStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
						startDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode,
						usageSubscriptionId);
				String formattedEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(endDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode,
						usageSubscriptionId);

				addException(valAgainstTolBoInstance.getElement(), INVALID_DATA_EXP,
						MessageRepository.usagePeriodsError(formattedStartDateTime, formattedEndDateTime));
				return;
			}
		}
	}

	/******************************** Input Validation End **************************/
	private void mainProcessing() {
		// Without a usage transaction BO, nothing is compared and no exception is added.
		if (notNull(applyUsageRuleAlgorithmInputOutputData)
				&& notNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
			usageTransactionBoInstance = applyUsageRuleAlgorithmInputOutputData
					.getUsageTransactionBOData();
			// validateUsage adds no exceptions, so the first exit check catches only a factor
			// error from tolerance resolution.
			validateUsage();
			validateToleranceValue();
			if (exitFromAlg.isTrue())
				return;

			retrieveComparisonResults();
			if (exitFromAlg.isTrue())
				return;

			// A met criterion is reported only when an exception severity is configured; without
			// one, a true comparison records nothing.
			if (compareResults) {
				if (notNull(exceptionSeverity)) {
					// create Exception
					String usageGroup = applyUsageRuleAlgorithmInputData.getUsageRuleCode()
							.fetchIdUsageGroup().getId().getTrimmedValue();
					String usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageRule()
							.trim();
					// The message carries the work value, the operator text, the configured
					// tolerance value and the rule's UOM, TOU and SQI, with blanks given as empty
					// strings.
					addException(valAgainstTolBoInstance.getElement(), TOLERANCE_GROUP,
							MessageRepository.toleranceCriterionIsMet(usageGroup, usageRule, workValue,
									isNull(comparisonOperator) ? "" : comparisonOperator.toLocalizedString(),
									toleranceValue, uom, isBlankOrNull(tou) ? "" : tou,
									isBlankOrNull(sqi) ? "" : sqi));
				}
			}
		}
	}

	/**
	 * Sets the usage group and usage rule code as keys, reads the BO, and replaces the instance
	 * with the result of the read.
	 */
	private void readUsageRuleBo() {
		BusinessObject valAgainstTolBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		long startTime = System.currentTimeMillis();
		valAgainstTolBoInstance = BusinessObjectInstance.create(valAgainstTolBo);
		valAgainstTolBoInstance.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageRuleCode()
				.fetchIdUsageGroup().getId().getTrimmedValue());
		valAgainstTolBoInstance.set(USAGE_RULE,
				applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageRule().trim());
		valAgainstTolBoInstance = BusinessObjectDispatcher.read(valAgainstTolBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug(
				"Reading BO:" + valAgainstTolBoInstance.getSchemaName() + ",in "
						+ ValidateUsageToleranceAlgComp_Impl.class.getSimpleName()
						+ " (D2-VALUSGTOL), Reason: for Validating Usage Tolerance. Time taken:"
						+ (endTime - startTime) + " ms");
	}

	private void retrieveUsageRuleBoDetails() {

		// If the rule has no tolerance group, uom, tou and sqi keep their blank defaults and the
		// other tolerance fields keep their initial values.
		toleranceGroup = valAgainstTolBoInstance.getGroupFromPath(TOLERANCE_GROUP);

		if (notNull(toleranceGroup)) {
			// Example: a rule with a blank TOU and a transaction entry with no TOU both become "",
			// so the entry still matches on TOU.
			uom = isBlankOrNull(toleranceGroup.getString(UOM)) ? "" : toleranceGroup.getString(UOM);
			tou = isBlankOrNull(toleranceGroup.getString(TOU)) ? "" : toleranceGroup.getString(TOU);
			sqi = isBlankOrNull(toleranceGroup.getString(SQI)) ? "" : toleranceGroup.getString(SQI);
			retrieveUsageRuleBoOtherDetails();
		}
	}

	private void retrieveUsageRuleBoOtherDetails() {

		// A missing number is kept as null, which later sends tolerance resolution to the factor.
		toleranceValue = (isNull(toleranceGroup.getNumber(TOLERANCE_VALUE))) ? null
				: toleranceGroup.getNumber(TOLERANCE_VALUE);
		toleranceFactor = isBlankOrNull(toleranceGroup.getString(TOLERANCE_FACTOR)) ? ""
				: toleranceGroup.getString(TOLERANCE_FACTOR);
		setFunctionLookup = isNull(toleranceGroup.getLookup(SET_FUNCTION)) ? null
				: (SetFunctionLookup) toleranceGroup.getLookup(SET_FUNCTION);
		comparisonOperator = isNull(toleranceGroup.getLookup(COMPARISON_OPERATOR)) ? null
				: (ComparisonOperatorLookup) toleranceGroup.getLookup(COMPARISON_OPERATOR);
		exceptionSeverity = isNull(toleranceGroup.getLookup(EXCEP_SEV)) ? null
				: (ExceptionSeverityLookup) toleranceGroup.getLookup(EXCEP_SEV);

	}

	/**
	 * Follows usagePeriods, usagePeriodsList, SQs and SQsList; if the group is absent, workValue
	 * stays zero.
	 */
	private void validateUsage() {

		COTSInstanceNode usagePeriodGroup = usageTransactionBoInstance.getGroupFromPath(USAGE_PERIODS_GRP);
		if (notNull(usagePeriodGroup)) {
			COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIODS_LIST);
			retrieveUsageBoDetails(usagePeriodList);
		}
	}

	/**
	 * Periods are processed in list order, and workValue carries over from one period's SQ list to
	 * the next.
	 */
	private void retrieveUsageBoDetails(COTSInstanceList usagePeriodList) {
		Iterator<COTSInstanceListNode> usagePeriodListIterator = usagePeriodList.iterator();
		while (usagePeriodListIterator.hasNext()) {
			COTSInstanceListNode usagePeriodListNode = usagePeriodListIterator.next();
			COTSInstanceNode sqGroup = usagePeriodListNode.getGroupFromPath(SQ_GRP);
			if (notNull(sqGroup)) {
				COTSInstanceList sqList = sqGroup.getList(SQ_LIST);
				retrieveWorkValue(sqList);
			}
		}

	}

	/**
	 * count is the 1-based position within the current SQ list and restarts at 1 for each period.
	 */
	private void retrieveWorkValue(COTSInstanceList sqList) {
		int count = 0;
		Iterator<COTSInstanceListNode> sqListIterator = sqList.iterator();
		while (sqListIterator.hasNext()) {
			count++;
			COTSInstanceListNode sqListNode = sqListIterator.next();
			determineWorkValueFromUsageTransaction(sqListNode, count);
		}
	}

	/**
	 * Seeding is by list position, not by match count. Only a matching first entry replaces
	 * workValue, and only once per invoke. A later match, including the first entry of a later
	 * usage period, is combined with whatever workValue already holds.
	 */
	private void determineWorkValueFromUsageTransaction(COTSInstanceListNode sqListNode, int count) {

		// Loads the entry's UOM, TOU, SQI and quantity into shared fields before the match test
		// below.
		retrieveUsageTransactionBoDetails(sqListNode);
		// An entry counts only when all three identifiers equal the rule's. Example with SUM: two
		// periods whose first entries match with 4 and 6; the first seeds 4 and the second adds to
		// it, giving 10. With MAX the result is 6.
		if (uom.equals(usageTransactionUOM) && tou.equals(usageTransactionTOU)
				&& sqi.equals(usageTransactionSQI)) {
			if (count == ONE && !workValueSeeded) {
				workValue = sqEntry;
				workValueSeeded = true;
			} else {
				// Without a set function, only the seeding entry counts and later matches are
				// ignored.
				if (notNull(setFunctionLookup)) {
					determineWorkValueFromSetFunction();
				}
			}
		}
	}

	private void retrieveUsageTransactionBoDetails(COTSInstanceListNode sqListNode) {
		usageTransactionUOM = (isBlankOrNull(sqListNode.getString(UOM))) ? BLANK : sqListNode.getString(UOM);
		usageTransactionTOU = (isBlankOrNull(sqListNode.getString(TOU))) ? BLANK : sqListNode.getString(TOU);
		usageTransactionSQI = (isBlankOrNull(sqListNode.getString(SQI))) ? BLANK : sqListNode.getString(SQI);
		// A missing quantity counts as zero.
		sqEntry = (isNull(sqListNode.getNumber(SQ_QUANTITY))) ? BigDecimal.ZERO
				: sqListNode.getNumber(SQ_QUANTITY);
	}

	/**
	 * Set functions other than SUM, MAX and MIN leave workValue unchanged.
	 */
	private void determineWorkValueFromSetFunction() {
		if (setFunctionLookup.isSum()) {
			// The addition uses the rounding context for MSRMT_VAL, and the result is then scaled
			// to that field.
			BigDecimal tempWorkValue = workValue.add(sqEntry, roundingHelper.getContext(fieldName));
			tempWorkValue = roundingHelper.scaleValue(fieldName, tempWorkValue);
			workValue = tempWorkValue;
		} else if (setFunctionLookup.isMax()) {
			// Compared as doubles; an equal value leaves workValue as it is.
			if (sqEntry.doubleValue() > workValue.doubleValue()) {
				workValue = sqEntry;
			}
		} else if (setFunctionLookup.isMin()) {
			if (sqEntry.doubleValue() < workValue.doubleValue()) {
				workValue = sqEntry;
			}
		}
	}

	/**
	 * A configured tolerance value takes precedence; the factor is used only when there is no
	 * value and a factor code is set.
	 */
	private void validateToleranceValue() {

		if (isNull(toleranceValue) && !isBlankOrNull(toleranceFactor)) {
			factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
			Factor factorCode = new Factor_Id(toleranceFactor).getEntity();
			setFactorProcessorInputData();
			FactorProcessorOutputData factorProcessorOutputData = null;
			try {
				// A factor error becomes a configuration exception, and the exit flag stops
				// mainProcessing before the comparison.
				factorProcessorOutputData = factorCode.retrieveFactorValues(factorProcessorInputData);
			} catch (ApplicationError ae) {
				addException(valAgainstTolBoInstance.getElement(), CONFIGURATION_EXP,
						ae.getServerMessage());
				return;
			}

			// A null output leaves tolVal at its earlier value, initially zero.
			if (notNull(factorProcessorOutputData)) {
				List<FactorValues> factorValuesList = factorProcessorOutputData.getFactorValues();
				retrieveFactorCode(factorValuesList);
			}
		} else {
			tolVal = toleranceValue;
		}

	}

	private void setFactorProcessorInputData() {
		factorProcessorInputData.setUsageSubscription(applyUsageRuleAlgorithmInputData.getUsageSubscription());
		if (notNull(applyUsageRuleAlgorithmInputOutputData)) {
			factorProcessorInputData.setPeriodStartDateTime(
					applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getStartDateTime());
			factorProcessorInputData.setPeriodEndDateTime(
					applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getEndDateTime());
		}
		// errorIfNoValue is passed to the factor processor.
		factorProcessorInputData.setErrorIfNoValue(errorIfNoValue);

	}

	/**
	 * Takes the first non-null numeric value. Example: values null, 2.5 and 3 give 2.5; if all are
	 * null, tolVal is unchanged.
	 */
	private void retrieveFactorCode(List<FactorValues> factorValuesList) {
		Iterator<FactorValues> factorValuesListIterator = factorValuesList.iterator();
		while (factorValuesListIterator.hasNext()) {
			FactorValues factorValue = factorValuesListIterator.next();

			if (notNull(factorValue.getNumericValue())) {
				tolVal = factorValue.getNumericValue();
				break;
			}
		}
	}

	/**
	 * The operator text is the description that F1-GetLookupDescription returns for the comparison
	 * operator lookup; a blank description leaves compareResults false.
	 */
	private void retrieveComparisonResults() {
		ConditionalExpressionHelper conditionalExpressionHelper = ConditionalExpressionHelper.Factory
				.newInstance();
		BusinessServiceInstance f1GetLookupDescriptionBS = BusinessServiceInstance.create(LOOKUP_NAME);
		f1GetLookupDescriptionBS = setF1GetLookupDescriptionBSInputData(f1GetLookupDescriptionBS);
		f1GetLookupDescriptionBS = BusinessServiceDispatcher.execute(f1GetLookupDescriptionBS);
		String operator = (isBlankOrNull(f1GetLookupDescriptionBS.getString(DESCRIPITON))) ? null
				: f1GetLookupDescriptionBS.getString(DESCRIPITON);
		if (notNull(operator)) {
			// The expression helper takes its second operand as a list, here holding only tolVal,
			// and compares it numerically with workValue as a string.
			List operand2 = new ArrayList();
			operand2.add(tolVal);
			try {
				compareResults = conditionalExpressionHelper.evaluateConditionalExpression(
						workValue.toString(), operator, operand2, ComparisonFormatLookup.constants.IS_NUMERIC_COMPARISON);
			} catch (Exception e) {
				addException(valAgainstTolBoInstance.getElement(), TOLERANCE_GROUP,
						MessageRepository.errorValidatingUsageAgainstTolerance(applyUsageRuleAlgorithmInputData
								.getUsageSubscription().getId().getTrimmedValue()));
				return;
			}
		}
	}

	/**
	 * Builds the business service input from the field value and field name of the comparison
	 * operator's lookup value ID; this needs comparisonOperator to be set.
	 */
	private BusinessServiceInstance setF1GetLookupDescriptionBSInputData(
			BusinessServiceInstance f1GetLookupDescriptionBS) {
		f1GetLookupDescriptionBS.set(FIELD_VALUE, comparisonOperator.getLookupValue().getId().getFieldValue());
		f1GetLookupDescriptionBS.set(FIELD_NAME,
				comparisonOperator.getLookupValue().getId().getFieldName().getId().getTrimmedValue());
		return f1GetLookupDescriptionBS;
	}

	/**
	 * Delegates to the usage rules helper with the input/output data, category, message, rule BO
	 * element and usage rule code, then sets exitFromAlg so that later stages stop.
	 */
	private void addException(Element usageRuleData, String exceptionCategory, ServerMessage message) {
		usageRuleHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message,
				usageRuleData, null, applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}

}
