/*
 * Runs the rules of a usage group against a UsageProcessorData and writes the results back into
 * that same object. invokeUsageProcessor first fills in the trace and initial-entry flags and
 * limits nested entry with a call counter kept in the request context. It then walks the group's
 * rules in order, filtered by category. For each rule, determineUsageRuleEligibility runs each
 * eligibility criterion's algorithm and maps its true, false or insufficient outcome to a
 * configured action code, and an eligible rule goes to applyUsageRule, which runs the rule's
 * algorithm and copies its output back. A terminating exception stops the walk, and trace records
 * accumulate on the same data object; each record's duration first holds a start time and is later
 * replaced by elapsed milliseconds.
 */
package com.norritec.d1.domain.admin.usageGroup.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroupUsageRule;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmExecuter;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmInputData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmInputOutputData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmSpot;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsagePeriod;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRuleUsageRuleEligibilityCriteria;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageRuleEligibilityCriteriaAlgorithmSpot;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Business component implementation; addError, isNull and notNull are inherited from
 * GenericBusinessComponent, since they are not declared here.
 */
public class UsageProcessor_Impl extends GenericBusinessComponent implements UsageProcessor {

	/**
	 * Request-context variable holding, as a decimal string, how many times the processor has been
	 * entered in the current request; only infiniteLoopCheck reads and writes it.
	 */
	private static final String USAGE_PROCESSOR_CALL_COUNT = "UsageProcessorCallCount";

	/**
	 * Request-context variable holding the allowed maximum for that count; infiniteLoopCheck
	 * stores the HUNDRED value when it is absent.
	 */
	private static final String USAGE_PROCESSOR_CALL_COUNT_UPPER_LIMIT = "UsageProcessorCallCountUpperLimit";

	/**
	 * Decimal strings that are stored in and parsed from the request context for the call counter.
	 */
	private static final String ZERO = "0";

	private static final String HUNDRED = "100";

	private static final String ONE = "1";

	/**
	 * Action codes that a criterion configures for each outcome; determineUsageRuleEligibility
	 * compares the chosen code against these four to pick apply, check next, do not apply or
	 * error.
	 */
	private static final String APPLY_RULE = "D1AR";

	private static final String CHECK_NEXT_CONDITION = "D1CK";

	private static final String DO_NOT_APPLY_RULE = "D1DN";

	private static final String ERROR = "D1ER";

	/**
	 * Get the descriptions for each
	 * UsageCriteriaInsufficientLookup lookup.
	 */
	private static final String APPLY_RULE_DESC = UsageCriteriaInsufficientLookup.constants.APPLY_RULE.getLookupValue()
			.fetchLanguageDescription();

	private static final String CHECK_NEXT_CONDITION_DESC = UsageCriteriaInsufficientLookup.constants.CHECK_NEXT_CONDITION.getLookupValue()
			.fetchLanguageDescription();

	private static final String DO_NOT_APPLY_RULE_DESC = UsageCriteriaInsufficientLookup.constants.DO_NOT_APPLY_RULE.getLookupValue()
			.fetchLanguageDescription();

	/**
	 * Processes the usage rules of the usage group given on the input data.
	 * If a usage rule category is given, only rules of that category are
	 * processed. For each rule the eligibility criteria are evaluated and, if
	 * eligible, the rule's algorithm is executed. Processing stops when a rule
	 * returns a terminating exception. In trace mode, trace records are
	 * collected on the input data.
	 */

	@Override
	public UsageProcessorData invokeUsageProcessor(UsageProcessorData usageProcessorData) {
		// Holds the eligibility result for the current rule only; it is reassigned before each
		// use.
		Boolean applyUsageRuleIndicator = false;
		UsageRule usageRule;
		// Stays null unless trace is on; the trace flag is settled by setDefaults before the loop
		// and is not changed inside it, so the same choice holds for every rule.
		UsageRuleTraceData traceData = null;

		// Default data
		setDefaults(usageProcessorData);

		// Check for infinite loop
		infiniteLoopCheck(usageProcessorData);

		// Get the usage group usage rules
		UsageGroup usageGroupEntity = usageProcessorData.getUsageGroupCode();

		// Rules are visited in the order this collection iterates them, which decides which rules
		// still run when an earlier one terminates processing.
		UsageGroupUsageRule usageGroupUsageRule = usageGroupEntity.getUsageRule();
		Iterator<UsageRule> usageRules = usageGroupUsageRule.iterator();

		// Enumerate over the list of usage rules for this usage group.
		while (usageRules.hasNext()) {
			usageRule = usageRules.next();

			// Filter on the usage rule category - process only the specified
			// category or process all.
			if (isNull(usageProcessorData.getUsageRuleCatagory()) || (notNull(usageRule.getUsageRuleCategory())
					&& usageRule.getUsageRuleCategory().value().equals(usageProcessorData.getUsageRuleCatagory().value()))) {

				// The rule-level trace record is created before eligibility is evaluated, so its
				// start time covers criteria evaluation as well as rule execution, and its
				// sequence number comes before those of the per-criterion records.
				if (usageProcessorData.getIsTrace().isYes()) {
					traceData = createNewTraceRecord(usageProcessorData, usageRule, null, System.currentTimeMillis(),
							0);
				}

				// True when the criteria permit the rule, and also when the rule has no criteria.
				applyUsageRuleIndicator = determineUsageRuleEligibility(usageProcessorData, usageRule);

				if (applyUsageRuleIndicator) {

					// Execute the usage actions
					Boolean isTerminate = applyUsageRule(usageProcessorData, usageRule, traceData);
					// True only when some entry in the returned exception list carries TERMINATE
					// severity, including an entry recorded for an ApplicationError raised by the
					// rule's algorithm.
					if (isTerminate) {
						// stop processing the remaining rules
						break;
					}
				} else {

					// Skipped rules are traced only when trace is on, which is also the only case
					// in which traceData is non-null.
					if (usageProcessorData.getIsTrace().isYes()) {
						skipUsageRuleTrace(usageProcessorData, usageRule, traceData);
					}
				}
			}
		}
		// The object passed in is returned, with its exception, trace, snapshot and transaction
		// data replaced by what the last executed rule's algorithm left there.
		return usageProcessorData;
	}

	/**
	 * Set default values for the trace and initial entry flags if they have not
	 * already been set.
	 * 
	 * @param usageProcessorData
	 */
	protected void setDefaults(UsageProcessorData usageProcessorData) {

		// Later code calls getIsTrace().isYes() and getInitialEntry().isTrue() without null
		// checks, so these defaults must be applied before anything else.
		if (isNull(usageProcessorData.getIsTrace())) {
			usageProcessorData.setIsTrace(TraceOnLookup.constants.NO);
		}

		if (isNull(usageProcessorData.getInitialEntry())) {
			usageProcessorData.setInitialEntry(Bool.TRUE);
		}
	}

	/**
	 * Keeps track of how many times the usage processor is called within the
	 * request context. The count is reset to 1 on an initial entry; otherwise
	 * it is incremented, and an error is raised when it would exceed the
	 * request variable UsageProcessorCallCountUpperLimit (default 100).
	 * 
	 * @param usageProcessorData
	 */
	protected void infiniteLoopCheck(UsageProcessorData usageProcessorData) {

		// Both values are strings in the request context, so they persist across nested calls of
		// the processor within one request.
		String usageProcessorCallCount = SessionHolder.getSession().getRequestContext()
				.getVariable(USAGE_PROCESSOR_CALL_COUNT);
		String usageProcessorCallCountUpperLimit = SessionHolder.getSession().getRequestContext()
				.getVariable(USAGE_PROCESSOR_CALL_COUNT_UPPER_LIMIT);

		// An absent count is treated as zero for the comparison below.
		if (isNull(usageProcessorCallCount)) {
			SessionHolder.getSession().getRequestContext().setVariable(USAGE_PROCESSOR_CALL_COUNT, "");
			usageProcessorCallCount = ZERO;
		}

		// The default limit is stored back so that later calls in the same request read the same
		// value.
		if (isNull(usageProcessorCallCountUpperLimit)) {
			SessionHolder.getSession().getRequestContext().setVariable(USAGE_PROCESSOR_CALL_COUNT_UPPER_LIMIT,
					HUNDRED);
			usageProcessorCallCountUpperLimit = HUNDRED;
		}

		// An initial entry restarts counting at one whatever count was stored, so only calls with
		// initial entry false advance the counter.
		if (usageProcessorData.getInitialEntry().isTrue()) {
			SessionHolder.getSession().getRequestContext().setVariable(USAGE_PROCESSOR_CALL_COUNT, ONE);
			usageProcessorCallCount = ONE;
		} else {
			// Example: stored count 3 with limit 100 gives 4, which is within the limit, so 4 is
			// stored; stored count 100 gives 101, which exceeds 100, so the error is added and the
			// count is left unchanged. A non-numeric string in either variable makes parseInt
			// throw NumberFormatException.
			if ((Integer.parseInt(usageProcessorCallCount) + 1) > Integer.parseInt(usageProcessorCallCountUpperLimit)) {
				addError(MessageRepository.usageProcessorCallCountExceedsUpperLimit(usageProcessorCallCountUpperLimit));
			} else {
				// Only this branch advances the counter, so a rejected call leaves the stored
				// count as it was.
				SessionHolder.getSession().getRequestContext().setVariable(USAGE_PROCESSOR_CALL_COUNT,
						(new BigInteger(usageProcessorCallCount)).add(BigInteger.ONE).toString());
			}
		}
	}

	/**
	 * Look through the UsageRuleEligibilityCriteria's to determine if the rule
	 * can be applied.
	 * 
	 * @param usageProcessorData
	 * @param usageRule
	 */
	protected Boolean determineUsageRuleEligibility(UsageProcessorData usageProcessorData, UsageRule usageRule) {
		// Starts true, so a rule with no criteria, or whose criteria only return values matching
		// none of the four action codes, is applied.
		Boolean applyUsageRuleFlag = true;

		UsageRuleUsageRuleEligibilityCriteria usageRuleEligibilitycriteria = 
				usageRule.getUsageRuleEligibilityCriteria();

		Iterator<UsageRuleEligibilityCriteria> usageRuleEligibilityCriteriaItr = 
				usageRuleEligibilitycriteria.iterator();

		Boolean isAlgorithmPluggedIn;
		// Criteria are evaluated in iteration order, and the first apply, do-not-apply or error
		// outcome ends the loop.
		while (usageRuleEligibilityCriteriaItr.hasNext()) {
			UsageRuleEligibilityCriteria usageRuleEligibilityCriteria = usageRuleEligibilityCriteriaItr.next();

			// Checks that the criterion's business object has an algorithm for the eligibility
			// event before that algorithm is dispatched.
			isAlgorithmPluggedIn = checkBOAlgorithm(usageRuleEligibilityCriteria.getBusinessObject(),
					BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA);

			if (!isAlgorithmPluggedIn) {
				addError(MessageRepository.noUsageEligibilityCriteriaAlgorithmOnBO());
			}

			// A trace record is created for every criterion even when trace is off;
			// updateTraceRecord then always converts its duration but sets its message only when
			// trace is on.
			UsageRuleTraceData traceData = createNewTraceRecord(usageProcessorData, usageRule,
					usageRuleEligibilityCriteria, System.currentTimeMillis(), 0);

			ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter applyUsageEligibilityCriteriaAlgorithmExecuter = 
					executeUsageRuleEligibilityCriteriaAlgorithm(usageProcessorData, usageRule,
					usageRuleEligibilityCriteria);

			// Maps the algorithm's true, false or insufficient-data outcome to the action code
			// configured on this criterion for that outcome.
			String usageCriteriaValue = retrieveCriteriaValue(applyUsageEligibilityCriteriaAlgorithmExecuter,
					usageRuleEligibilityCriteria);
			// Description of the outcome itself, used only in trace messages.
			String usageCriteriaFlag = retrieveUsageCriteriaFlag(
					applyUsageEligibilityCriteriaAlgorithmExecuter, usageRuleEligibilityCriteria);

			/*
			 * If at any point we determine that we can apply the rule, we can
			 * break out of the loop. No need to go looking into more
			 * conditions.
			 */
			if (usageCriteriaValue.equals(APPLY_RULE)) {
				applyUsageRuleFlag = true;
				updateTraceRecord(usageProcessorData, usageRule, usageCriteriaFlag, APPLY_RULE_DESC, traceData);
				break;
			}

			/*
			 * Check next condition. If we're at the end of the list, the rule
			 * is applied.
			 */
			if (usageCriteriaValue.equals(CHECK_NEXT_CONDITION)) {
				// checkNextCondition returns true on both of its branches and differs only in the
				// trace text, which says apply rule when this was the last criterion. Example:
				// with criteria A and B, A returning check next moves on to B, and B returning
				// check next ends the loop with the rule applied.
				applyUsageRuleFlag = checkNextCondition(usageRuleEligibilityCriteriaItr, usageRule,
						usageProcessorData, usageCriteriaFlag, traceData);
			}

			if (usageCriteriaValue.equals(DO_NOT_APPLY_RULE)) {
				applyUsageRuleFlag = false;
				updateTraceRecord(usageProcessorData, usageRule, usageCriteriaFlag, DO_NOT_APPLY_RULE_DESC, traceData);
				break;
			}

			// The flag is always true at this point, because a false value is only ever set on the
			// do-not-apply branch, which ends the loop at once.
			if (usageCriteriaValue.equals(ERROR)) {
				addError(MessageRepository.errorReturnedApplyingUsageEligibilityCriteria(
						usageRuleEligibilityCriteria.fetchLanguageDescription()));
				break;
			}
		} // while

		return applyUsageRuleFlag;
	}

	/**
	 * Builds the criteria algorithm input from the processor data plus the rule and criterion,
	 * dispatches the criterion's algorithms for the eligibility event, and returns the executer so
	 * that callers can read the evaluation outcome from it.
	 */
	private ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter executeUsageRuleEligibilityCriteriaAlgorithm(
			UsageProcessorData usageProcessorData, UsageRule usageRule,
			UsageRuleEligibilityCriteria usageRuleEligibilityCriteria) {
		// Populate input object
		ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData = 
				ApplyUsageEligibilityCriteriaAlgorithmInputData.Factory.newInstance();
		applyUsageEligibilityCriteriaAlgorithmInputData.setUsageGroupCode(usageProcessorData.getUsageGroupCode());
		applyUsageEligibilityCriteriaAlgorithmInputData.setUsageRuleCode(usageRule);
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setCriteriaSequence(usageRuleEligibilityCriteria.fetchIdCriteriaSequence());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setUsageEligibilityCriteriaBo(usageRuleEligibilityCriteria.getBusinessObject());
		// The processor's current exception and trace lists and its trace flag are passed to the
		// criteria algorithm, together with the transaction data, the usage period bounds and the
		// subscription.
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setUsageRuleExceptionDataList(usageProcessorData.getUsageRuleExceptionDataList());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setUsageRuleTraceDataList(usageProcessorData.getUsageRuleTraceDataList());
		applyUsageEligibilityCriteriaAlgorithmInputData.setIsTrace(usageProcessorData.getIsTrace());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setUsageTransactionBOData(usageProcessorData.getUsageTransactionBOData());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setPeriodStartDateTime(usageProcessorData.getUsagePeriodStartDateTime());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setPeriodStopDateTime(usageProcessorData.getUsagePeriodStopDateTime());
		applyUsageEligibilityCriteriaAlgorithmInputData
				.setUsageSubscription(usageProcessorData.getUsageSubscription());

		// Execute algorithm
		ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter applyUsageEligibilityCriteriaAlgorithmExecuter = 
				new ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter(
				applyUsageEligibilityCriteriaAlgorithmInputData);

		// The outcome is read back from the executer afterwards by retrieveCriteriaValue and
		// retrieveUsageCriteriaFlag.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(usageRuleEligibilityCriteria,
				BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE_ELIGIBILITY_CRITERIA,
				applyUsageEligibilityCriteriaAlgorithmExecuter, ApplyUsageRuleEligibilityCriteriaAlgorithmSpot.class);

		return applyUsageEligibilityCriteriaAlgorithmExecuter;
	}

	/**
	 * Returns the criterion's configured action code for the evaluation outcome; when the outcome
	 * is none of true, false or insufficient data, the result matches none of the four action
	 * codes and the caller moves on to the next criterion.
	 */
	private String retrieveCriteriaValue(ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter applyUsageEligibilityCriteriaAlgorithmExecuter
			, UsageRuleEligibilityCriteria usageRuleEligibilityCriteria) {
		String usageCriteriaValue = "";

		if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup().isTrue()) {
			usageCriteriaValue = usageRuleEligibilityCriteria.getUsageCriteriaTrue().value();
		}

		if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup()
				.isFalse()) {
			usageCriteriaValue = usageRuleEligibilityCriteria.getUsageCriteriaFalse().value();
		}

		if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup()
				.isInsufficientData()) {
			usageCriteriaValue = usageRuleEligibilityCriteria.getUsageCriteriaInsufficient().value();
		}

		return usageCriteriaValue;
	}

	/**
	 * Returns the language description of the outcome for trace text, chosen with the same
	 * three-way test as retrieveCriteriaValue.
	 */
	private String retrieveUsageCriteriaFlag(
			ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter applyUsageEligibilityCriteriaAlgorithmExecuter,
			UsageRuleEligibilityCriteria usageRuleEligibilityCriteria) {
		String usageCriteriaFlag = "";

		if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup().isTrue()) {
			usageCriteriaFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE.getLookupValue()
					.fetchLanguageDescription();
		} else {
			if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup()
					.isFalse()) {
				usageCriteriaFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE.getLookupValue()
						.fetchLanguageDescription();
			} else {
				if (applyUsageEligibilityCriteriaAlgorithmExecuter.getUsageCriteriaComparisionEvaluationLookup()
						.isInsufficientData()) {
					usageCriteriaFlag = UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA
							.getLookupValue().fetchLanguageDescription();
				}
			}
		}

		return usageCriteriaFlag;
	}

	/**
	 * Looks ahead with hasNext on the caller's iterator without advancing it, so the caller's loop
	 * still visits the next criterion; the result is true in both branches, and only the trace
	 * description changes.
	 */
	private Boolean checkNextCondition(Iterator<UsageRuleEligibilityCriteria> usageRuleEligibilityCriteriaItr,
			UsageRule usageRule, UsageProcessorData usageProcessorData, String usageCriteriaFlag,
			UsageRuleTraceData traceData) {

		Boolean applyUsageRuleFlag = true;
		if (usageRuleEligibilityCriteriaItr.hasNext()) {
			updateTraceRecord(usageProcessorData, usageRule, usageCriteriaFlag, CHECK_NEXT_CONDITION_DESC, 
					traceData);
		} else {
			applyUsageRuleFlag = true;
			updateTraceRecord(usageProcessorData, usageRule, usageCriteriaFlag, APPLY_RULE_DESC, traceData);
		}
		return applyUsageRuleFlag;
	}

	/**
	 * If the usage rule has a 'usage rule' algorithm, then we will go ahead and
	 * execute that algorithm.
	 * 
	 * @param usageProcessorData
	 * @param usageRule
	 * @param traceData
	 */
	protected Boolean applyUsageRule(UsageProcessorData usageProcessorData, UsageRule usageRule,
			UsageRuleTraceData traceData) {
		// Stays false unless usageRuleWithException finds a TERMINATE exception.
		Boolean isTerminate = false;
		
		Boolean boHaveAlgorith = checkBOAlgorithm(usageRule.getBusinessObject(),
				BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE);

		ApplyUsageRuleAlgorithmExecuter applyUsageRuleAlgorithmExecuter;
		// Size of the exception list before the rule runs; any different size afterwards is taken
		// to mean the rule produced exceptions. Example: 2 entries before and 3 after sends
		// control to usageRuleWithException, while 2 after counts as a clean run.
		int exceptionListCount = 0;

		if (!boHaveAlgorith) {
			addError(MessageRepository.noUsageRuleAlgorithmOnBO());
		} else {

			// The count stays 0 when the processor has no exception list yet.
			if (notNull(usageProcessorData.getUsageRuleExceptionDataList())) {
				exceptionListCount = usageProcessorData.getUsageRuleExceptionDataList().size();
			}

			// An ApplicationError from the rule's algorithm is caught inside this call and turned
			// into a TERMINATE exception entry.
			applyUsageRuleAlgorithmExecuter = executeUsageRuleAlgorithm(usageProcessorData, usageRule);

			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData = 
					applyUsageRuleAlgorithmExecuter.getApplyUsageRuleAlgorithmOutputData();

			// Populate the output data that we got from the algorithm back into
			// usageProcessorData.
			populateOutput(usageProcessorData, applyUsageRuleAlgorithmInputOutputData);

			// A null output or a missing or empty exception list means the rule ran cleanly; the
			// clean-run trace is written only when trace is on.
			if ((isNull(applyUsageRuleAlgorithmInputOutputData)
					|| (null == applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList()))
					|| applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList().isEmpty()) {

				if (usageProcessorData.getIsTrace().isYes()) {
					applyUsageRuleWithoutExceptionTrace(usageProcessorData, usageRule, traceData);

				}
			} else {
				if (applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList()
						.size() == exceptionListCount) {

					if (usageProcessorData.getIsTrace().isYes()) {
						applyUsageRuleWithoutExceptionTrace(usageProcessorData, usageRule, traceData);
					}
				} else {
					// Reached only when the list size changed; the whole returned list is then
					// examined for termination.
					isTerminate = usageRuleWithException(usageProcessorData,
							applyUsageRuleAlgorithmInputOutputData, usageRule, traceData	);
				}
			}
		}
		
		return isTerminate;
	}

	/**
	 * Builds the input (group, rule, the rule's business object, subscription, trace flag,
	 * category) and an input-output object seeded with the processor's exception, trace, snapshot
	 * and transaction data plus a usage period taken from the processor's start and stop times,
	 * then dispatches the rule's algorithms for the apply-usage-rule event.
	 */
	private ApplyUsageRuleAlgorithmExecuter executeUsageRuleAlgorithm(
			UsageProcessorData usageProcessorData, UsageRule usageRule) {
		ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData = 
				ApplyUsageRuleAlgorithmInputData.Factory.newInstance();
		applyUsageRuleAlgorithmInputData.setUsageGroupCode(usageProcessorData.getUsageGroupCode());
		applyUsageRuleAlgorithmInputData.setUsageRuleBo(usageRule.getBusinessObject());
		applyUsageRuleAlgorithmInputData.setUsageSubscription(usageProcessorData.getUsageSubscription());
		applyUsageRuleAlgorithmInputData.setIsTrace(usageProcessorData.getIsTrace());
		applyUsageRuleAlgorithmInputData.setUsageRuleCode(usageRule);
		applyUsageRuleAlgorithmInputData.setUsageRuleCatagory(usageProcessorData.getUsageRuleCatagory());

		ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData = 
				ApplyUsageRuleAlgorithmInputOutputData.Factory.newInstance();

		applyUsageRuleAlgorithmInputOutputData
				.setUsageRuleExceptionDataList(usageProcessorData.getUsageRuleExceptionDataList());
		applyUsageRuleAlgorithmInputOutputData
				.setUsageRuleTraceDataList(usageProcessorData.getUsageRuleTraceDataList());

		UsagePeriod usagePeriod = UsagePeriod.Factory.newInstance();
		usagePeriod.setStartDateTime(usageProcessorData.getUsagePeriodStartDateTime());
		usagePeriod.setEndDateTime(usageProcessorData.getUsagePeriodStopDateTime());

		applyUsageRuleAlgorithmInputOutputData.setUsagePeriod(usagePeriod);
		applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(usageProcessorData.getUsageTransactionBOData());
		applyUsageRuleAlgorithmInputOutputData
				.setUsageRuleIntervalSnapshotDataList(usageProcessorData.getUsageRuleIntervalSnapshotDataList());
		applyUsageRuleAlgorithmInputOutputData
				.setUsageRuleScalarSnapshotDataList(usageProcessorData.getUsageRuleScalarSnapshotDataList());

		// Create an instance of the algorithm
		ApplyUsageRuleAlgorithmExecuter applyUsageRuleAlgorithmExecuter = 
				new ApplyUsageRuleAlgorithmExecuter(applyUsageRuleAlgorithmInputData,
				applyUsageRuleAlgorithmInputOutputData);

		// An ApplicationError is not rethrown: its server message becomes a TERMINATE exception
		// appended to the output list, so invokeUsageProcessor stops after this rule.
		try {
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(usageRule,
					BusinessObjectSystemEventLookup.constants.APPLY_USAGE_RULE, applyUsageRuleAlgorithmExecuter,
					ApplyUsageRuleAlgorithmSpot.class);
		} catch (ApplicationError err) {
			// Record the hard error as a terminating exception
			List<UsageRuleExceptionData> exceptionList = 
					applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList();

			// addException creates a list when the output has none, which is why its result is set
			// back on the output.
			exceptionList = addException(exceptionList, err.getServerMessage(), usageRule);

			applyUsageRuleAlgorithmInputOutputData.setUsageRuleExceptionDataList(exceptionList);
		}

		return applyUsageRuleAlgorithmExecuter;
	}

	/**
	 * Copies the algorithm's exception, trace, transaction and both snapshot collections back onto
	 * the processor data, so the next rule's algorithm is seeded from them; a null output copies
	 * nothing.
	 */
	private void populateOutput(UsageProcessorData usageProcessorData,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {

		if (applyUsageRuleAlgorithmInputOutputData != null) {
			usageProcessorData
					.setUsageRuleExceptionDataList(applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList());
			usageProcessorData.setUsageRuleTraceDataList(applyUsageRuleAlgorithmInputOutputData.getUsageRuleTraceDataList());
			usageProcessorData
					.setUsageTransactionBOData(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData());
			usageProcessorData.setUsageRuleIntervalSnapshotDataList(
					applyUsageRuleAlgorithmInputOutputData.getUsageRuleIntervalSnapshotDataList());
			usageProcessorData
					.setUsageRuleScalarSnapshotDataList(applyUsageRuleAlgorithmInputOutputData.getUsageRuleScalarSnapshotDataList());
		}
	}

	/**
	 * Scans every entry of the output exception list, including any entries present before this
	 * rule ran, and returns true if any entry has TERMINATE severity.
	 */
	private Boolean usageRuleWithException(UsageProcessorData usageProcessorData,
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData,
			UsageRule usageRule, UsageRuleTraceData traceData) {
		List<UsageRuleExceptionData> exceptionList;
		Boolean isTerminate = false;
		exceptionList = applyUsageRuleAlgorithmInputOutputData
				.getUsageRuleExceptionDataList();
		for (UsageRuleExceptionData exception : exceptionList) {
			// Each entry that passes this test rewrites the same trace record; when trace is off
			// the call is made only for terminating entries, and the helper then receives a null
			// record and does nothing.
			if (usageProcessorData.getIsTrace().isYes()
					|| exception.getExceptionSeverity().equals(ExceptionSeverityLookup.constants.TERMINATE)) {
								
			applyUsageRuleWithExceptionTrace(usageProcessorData,
					usageRule, traceData);
			
			if (exception.getExceptionSeverity().equals(ExceptionSeverityLookup.constants.TERMINATE)) {
				isTerminate = true;
			}
		}
		}
		
		return isTerminate;
	}

	/**
	 * Records on the trace that the usage rule was skipped.
	 * 
	 * @param usageProcessorData
	 * @param currentUsageRule
	 * @param traceData
	 */
	protected void skipUsageRuleTrace(UsageProcessorData usageProcessorData,
			UsageRule currentUsageRule, UsageRuleTraceData traceData) {

		// Converts the stored start time into elapsed milliseconds; example: a start of 1000 and a
		// current time of 1250 leave a duration of 250.
		if (notNull(traceData)) {
			if (notNull(traceData.getDuration())) {
				traceData.setDuration(new BigInteger(
						String.valueOf(System.currentTimeMillis() - traceData.getDuration().longValue())));
			}
		}

		// Reached only when trace is on, which is when invokeUsageProcessor has created a trace
		// record for this rule.
		traceData.setMdmMessageData(
				ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.usageRuleSkipped(currentUsageRule.fetchLanguageDescription())));	

	}

	/**
	 * Records on the trace that the usage rule was executed without exception.
	 * 
	 * @param usageProcessorData
	 * @param currentUsageRule
	 * @param traceData
	 */
	protected void applyUsageRuleWithoutExceptionTrace(
			UsageProcessorData usageProcessorData, UsageRule currentUsageRule,
			UsageRuleTraceData traceData) {

		// Same elapsed-time conversion as skipUsageRuleTrace, followed by the
		// executed-without-exception message.
		if (notNull(traceData)) {
			if (notNull(traceData.getDuration())) {
				traceData.setDuration(new BigInteger(
						String.valueOf(System.currentTimeMillis() - traceData.getDuration().longValue())));
			}
		}

		traceData.setMdmMessageData(
				ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.usageRuleExecutedWithoutException(currentUsageRule.fetchLanguageDescription())));		
		
	}

	/**
	 * Records on the trace that the usage rule was executed with an exception.
	 * 
	 * @param usageProcessorData
	 * @param currentUsageRule
	 * @param traceData
	 */
	protected void applyUsageRuleWithExceptionTrace(
			UsageProcessorData usageProcessorData, UsageRule currentUsageRule,UsageRuleTraceData traceData) {

		// Unlike the other two trace helpers, this one sets the message only when the record and
		// its start time are present, so a null record is ignored.
		if (notNull(traceData)) {
			if (notNull(traceData.getDuration())) {
				
				traceData.setDuration(new BigInteger( 
						String.valueOf(System.currentTimeMillis() - traceData.getDuration().longValue())));
				
				traceData.setMdmMessageData(
						ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
								MessageRepository.usageRuleExecutedWithException(currentUsageRule.fetchLanguageDescription())));
			}
		}

	}

	/**
	 * Creates a trace record holding the start time in its duration and adds it
	 * to the trace list of the usage processor data.
	 * 
	 * @param usageProcessorData
	 * @param currentUsageRule
	 * @param currentUsageRuleEligibilityCriteria
	 */
	protected UsageRuleTraceData createNewTraceRecord(UsageProcessorData usageProcessorData,
			UsageRule currentUsageRule,
			UsageRuleEligibilityCriteria currentUsageRuleEligibilityCriteria, long startExecutionTime,
			long stopExecutionTime) {
		UsageRuleTraceData newTraceData;
		List<UsageRuleTraceData> traceList;
		newTraceData = UsageRuleTraceData.Factory.newInstance();
		newTraceData.setUsageRuleCode(currentUsageRule);

		if (null != currentUsageRuleEligibilityCriteria) {
			newTraceData.setCriteriaSequence(
					currentUsageRuleEligibilityCriteria.fetchIdCriteriaSequence());
		}

		// The duration field holds the start time until an update helper replaces it with elapsed
		// time; stopExecutionTime is not used.
		newTraceData.setDuration(new BigInteger(String.valueOf(startExecutionTime)));

		// get the current number of records in the list and increment by 1.
		if (usageProcessorData.getUsageRuleTraceDataList() != null) {
			// Sequence is one more than the current list size; example: a list of 2 records gives
			// sequence 3, and a missing list gives 1. The int is wrapped in the ICU BigDecimal
			// imported here and then converted to BigInteger.
			newTraceData.setSequence(new BigDecimal(usageProcessorData.getUsageRuleTraceDataList().size() + 1)
					.toBigInteger());
		} else {
			newTraceData.setSequence(BigInteger.ONE);
		}

		// Create/Add the new trace record into the trace list
		traceList = usageProcessorData.getUsageRuleTraceDataList();

		// A missing list is created and set on the processor data, so that later records are added
		// to the same list.
		if (traceList == null) {
			traceList = new ArrayList<UsageRuleTraceData>();
		}

		traceList.add(newTraceData);
		usageProcessorData.setUsageRuleTraceDataList(traceList);
		return newTraceData;

	}

	/**
	 * Turns the stored start time into elapsed milliseconds whenever a record is given, sets the
	 * eligibility message built from the outcome description and the action description only when
	 * trace is on, and returns the same record.
	 */
	protected UsageRuleTraceData updateTraceRecord(UsageProcessorData usageProcessorData,
			UsageRule usageRule, String usageCriteriaFlag, String lookUpDesc, UsageRuleTraceData traceData) {
		if (notNull(traceData)) {
			if (notNull(traceData.getDuration())) {
				// Update the duration to record the elapsed time between the
				// duration start time and the current time.
				traceData.setDuration(new BigInteger(
						String.valueOf(System.currentTimeMillis() - traceData.getDuration().longValue())));
			}
		}

		// Trace is turned on.
		if (usageProcessorData.getIsTrace().isYes()) {

			String value = usageCriteriaFlag;
			
			traceData.setMdmMessageData(
					ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
							MessageRepository.usageRuleEligebilityCritMessage(value, lookUpDesc)));
		}
		
		return traceData;
	}

	/**
	 * Looks up the business object's schema info in BusinessObjectInfoCache by its id value and
	 * asks whether an algorithm is configured for the given system event.
	 */
	private Boolean checkBOAlgorithm(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {
		BusinessObject_Id boId = bo.getId();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(boId.getIdValue());
		return boInfo.hasAlgorithmFor(boSystemEvent);
	}

	/**
	 * Appends one exception entry built from the server message, with a sequence one more than the
	 * current size; example: a list with 1 entry gives the new entry sequence 2. A null list is
	 * replaced by a new one, so callers must use the returned list.
	 */
	private List<UsageRuleExceptionData> addException(List<UsageRuleExceptionData> exceptionList,
			ServerMessage message, UsageRule usageRule) {

		// always terminate
		ExceptionSeverityLookup exceptionSeverity = ExceptionSeverityLookup.constants.TERMINATE;

		if (isNull(exceptionList)) {
			exceptionList = new ArrayList<UsageRuleExceptionData>();
		}

		UsageRuleExceptionData usageRuleExceptionData = UsageRuleExceptionData.Factory.newInstance();
		usageRuleExceptionData.setSequence(BigInteger.valueOf((exceptionList.size() + 1)));
		usageRuleExceptionData.setUsageRuleCode(usageRule);
		usageRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		usageRuleExceptionData.setMdmMessageData(
				ServerMessageToMdmMessageConverter.Factory.newInstance()
						.convertServerMessageToMdmMessage(message));

		exceptionList.add(usageRuleExceptionData);

		return exceptionList;
	}

}
