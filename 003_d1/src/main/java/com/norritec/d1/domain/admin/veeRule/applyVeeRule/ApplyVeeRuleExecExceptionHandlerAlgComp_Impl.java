/*
 * Decides whether the exceptions already collected for an IMD meet the thresholds set on the VEE
 * rule, and if so appends one terminating exception. invoke returns at once when there is no
 * exception list. Otherwise it reads the VEE rule BO and loopException tests each exception
 * criterion against counts from getExceptionCount. Criteria are combined by their AND/OR
 * relationship flags, and the outcome is kept in isExceptionApplicable.
 * checkVeeRuleAlgoInputOutputData then adds the entry using the rule-level exception type and
 * to-do overrides. State passes between these helpers through fields, so
 * readVeeRuleExceptionHandlerBo must run before the others.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.VeeExceptionCriteriaRelationshipLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplyVeeRuleExecExceptionHandlerAlgComp_Impl extends
		ApplyVeeRuleExecExceptionHandlerAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(ApplyVeeRuleExecExceptionHandlerAlgComp_Impl.class);

	private static final String EXCEPTION_CRITERIA_LIST_GROUP = "exceptionCriteria";
	private static final String EXCEPTION_CRITERIA_LIST = "exceptionCriteriaList";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String NUMBER_OF_EXCEPTIONS = "numberOfExceptions";
	private static final String EXCEPTION_CRITERIA_RELATIONSHIP_FLAG = "exceptionCriteriaRelationship";
	private static final String OVERRIDE_TODO_TYPE = "overrideToDoType";
	private static final String OVERRIDE_TODO_ROLE = "overrideToDoRole";
	private static final String VEE_RULE = "veeRule";
	private static final String VEE_GROUP = "veeGroup";

	/**
	 * Set by readVeeRuleExceptionHandlerBo; loopException reads the criteria from it and
	 * checkVeeRuleAlgoInputOutputData reads the rule-level settings.
	 */
	private BusinessObjectInstance veeRuleBoInstance = null;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData = null;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData = null;
	/**
	 * Relationship flag of the criterion being processed; it is reassigned for each criterion in
	 * loopException.
	 */
	private VeeExceptionCriteriaRelationshipLookup excpCritRelFlg = null;
	/**
	 * Set to TRUE by loopException when the criteria are met; checkVeeRuleAlgoInputOutputData adds
	 * an entry only then.
	 */
	private Bool isExceptionApplicable = Bool.FALSE;

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

		return applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;

	}

	/**
	 * Supplies the exception list that is counted and later extended.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;

	}

	@Override
	public void invoke() {

		// With no exceptions collected there is nothing to count, so the rule BO is not even read.
		if (isNull(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList())) {
			return;
		}
		readVeeRuleExceptionHandlerBo();
		checkVeeRuleAlgoInputOutputData();
	}

	/**
	 * Builds a key from the input's VEE group id and rule id, reads the BO and logs the time
	 * taken.
	 */
	private BusinessObjectInstance readVeeRuleExceptionHandlerBo() {
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		boInstance
				.set(VEE_GROUP, applyVeeRuleAlgorithmInputData
						.getVeeGroup().getId().getIdValue());
		boInstance
				.set(VEE_RULE, applyVeeRuleAlgorithmInputData
						.getVeeRule().fetchIdVeeRule());
		veeRuleBoInstance = BusinessObjectDispatcher
				.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + veeRuleBoInstance.getSchemaName()+ ",in ApplyVeeRuleExecExceptionHandlerAlgComp_Impl (D1-AVEER-EEH), Reason: For getting"
				+ " Exception Type,Override To Do Type,Override To Do Role and Exception Criteria. Time taken:"
				+ (endTime - startTime) + "ms");

		return veeRuleBoInstance;

	}

	private void checkVeeRuleAlgoInputOutputData() {
		List<VeeRuleExceptionData> exceptionList = applyVeeRuleAlgorithmInputOutputData
				.getVeeExceptionList();
		// loopException must run first because it sets isExceptionApplicable.
		loopException(exceptionList);
		// If threshold limit has reached, add new entry in Exception List..
		if (isExceptionApplicable.isTrue()) {
			// These are top-level elements of the rule BO, separate from the exception type in
			// each criterion.
			ExceptionType exceptionType = (ExceptionType) veeRuleBoInstance
					.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			ToDoType toDoType = (ToDoType) veeRuleBoInstance.getEntity(
					OVERRIDE_TODO_TYPE, ToDoType.class);
			Role toDoRole = (Role) veeRuleBoInstance.getEntity(
					OVERRIDE_TODO_ROLE, Role.class);
			addNewEntryInExceptionList(exceptionType, toDoType, toDoRole);
		}

	}

	/*
	 * Loops through all Exception Criteria under "Exception Criteria List"
	 * group ...checks if threshold limit has reached. If it is reached then it
	 * breaks the loop ..that means threshold limit has reached.
	 */
	private void loopException(List<VeeRuleExceptionData> exceptionList) {
		// totalNumberOfANDs counts criteria with an AND flag or no flag; numberOfApplicableANDs
		// counts the ones among them that are met.
		int totalNumberOfANDs = 0;
		int numberOfApplicableANDs = 0;
		COTSInstanceNode exceptionCriteriaListGroup = veeRuleBoInstance
				.getGroupFromPath(EXCEPTION_CRITERIA_LIST_GROUP);
		COTSInstanceList exceptionCriteriaList = exceptionCriteriaListGroup
				.getList(EXCEPTION_CRITERIA_LIST);
		Iterator<COTSInstanceListNode> exceptionCriteriaListIterator = exceptionCriteriaList
				.iterator();
		while (exceptionCriteriaListIterator.hasNext()) {
			COTSInstanceListNode exceptionCriteriaNode = exceptionCriteriaListIterator
					.next();
			ExceptionType exceptionType = (ExceptionType) exceptionCriteriaNode
					.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			// The threshold is parsed from a string, and the BigInteger constructor throws
			// NumberFormatException when the text is not numeric.
			int numberOfExceptions = new BigInteger(exceptionCriteriaNode
					.getString(NUMBER_OF_EXCEPTIONS)).intValue();
			excpCritRelFlg = isNull(exceptionCriteriaNode
					.getLookup(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG)) ? null
					: (VeeExceptionCriteriaRelationshipLookup) exceptionCriteriaNode
							.getLookup(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG);

			int countExceptions = getExceptionCount(exceptionList,
					exceptionType);

			// An unmet criterion adds to the AND total when its flag is AND or absent; an unmet OR
			// criterion is skipped.
			if (countExceptions < numberOfExceptions) {
				// If we have multiple AND conditions ...then we should calculate number of And ((Including "AND")
				// including the last one, which has no flag and closes the chain...
				// Ex. If we have multiple AND statement then we should
				// calculate them.. like X >=1 AND Y>=1 AND Z>=1 AND A>=2
				if (isNull(excpCritRelFlg) || excpCritRelFlg.isAnd()) {
					totalNumberOfANDs++;
				}
				continue;
			}
			// A met AND or unflagged criterion counts as both total and applicable; a met OR
			// criterion makes the exception applicable and ends the loop.
			if (isNull(excpCritRelFlg) || excpCritRelFlg.isAnd()) {
				numberOfApplicableANDs++;
				totalNumberOfANDs++;
			} else if (notNull(excpCritRelFlg) && excpCritRelFlg.isOr()) {
				isExceptionApplicable = Bool.TRUE;
				break;
			}

		}
		// Example: for X>=1 AND Y>=2 with Y unflagged, one X and two Y give 2 of 2, so the
		// exception applies, but one Y gives 1 of 2 and it does not. The check totalNumberOfANDs >
		// 0 stops a list of unmet OR criteria from passing as 0 == 0.
		if (isExceptionApplicable.isFalse() && totalNumberOfANDs > 0
				&& totalNumberOfANDs == numberOfApplicableANDs) {
			isExceptionApplicable = Bool.TRUE;
		}

	}

	/**
	 * Counts the list entries whose exception type equals the criterion's type; entries without a
	 * type are never counted.
	 */
	private int getExceptionCount(List<VeeRuleExceptionData> exceptionList,
			ExceptionType exceptionTypeCriteria) {
		int tempCountExceptions = 0;
		Iterator<VeeRuleExceptionData> excepList = exceptionList.iterator();

		while (excepList.hasNext()) {
			VeeRuleExceptionData veeException = excepList.next();
			ExceptionType veeExceptionType = veeException.getExceptionType();
			if (notNull(veeExceptionType) && veeExceptionType.equals(exceptionTypeCriteria)) {
				tempCountExceptions++;
			}
		}
		return tempCountExceptions;
	}

	private void addNewEntryInExceptionList(ExceptionType exceptionType,
			ToDoType toDoType, Role toDoRole) {

		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
				.newInstance();
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData
				.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData
				.getVeeRule());
		veeRuleExceptionData.setExceptionType(exceptionType);
		// Severity is fixed at TERMINATE here, unlike the duplicate check, which takes severity
		// from configuration.
		veeRuleExceptionData
				.setExceptionSeverity(ExceptionSeverityLookup.constants.TERMINATE);
		if (notNull(toDoType)) {
			veeRuleExceptionData.setToDoType(toDoType);
		}
		if (notNull(toDoRole)) {
			veeRuleExceptionData.setToDoRole(toDoRole);
		}
		veeRuleExceptionData
				.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
						.newInstance()
						.convertServerMessageToMdmMessage(
								MessageRepository.exceptionThresholdReached()));
		// The sequence follows the existing entries, so three entries give 4.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
				.size() + 1));
		veeExceptions.add(veeRuleExceptionData);

		// Setting Exception List in Apply Vee Rule COMMAREA

		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}

}
