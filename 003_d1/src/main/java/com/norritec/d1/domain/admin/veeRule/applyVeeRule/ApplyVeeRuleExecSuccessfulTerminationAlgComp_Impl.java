/*
 * Decides whether successful termination applies after a VEE rule has run. It compares how many
 * raised exceptions of each type fall within the limits listed in the rule's business object, then
 * records the outcome as ON or OFF on the input/output data. The caller sets the input and
 * input/output data, then calls invoke. Invoke returns at once when no exception list is present;
 * otherwise it reads the rule BO into a field and evaluates that BO's criteria list against the
 * raised exceptions.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;
import com.norritec.d1.api.lookup.VeeExceptionCriteriaRelationshipLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class ApplyVeeRuleExecSuccessfulTerminationAlgComp_Impl
	extends ApplyVeeRuleExecSuccessfulTerminationAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(ApplyVeeRuleExecSuccessfulTerminationAlgComp_Impl.class);

	private static final String EXCEPTION_CRITERIA_LIST_GROUP = "successfulTerminationCriteria";
	private static final String EXCEPTION_CRITERIA_LIST = "successfulTerminationCriteriaList";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String NUMBER_OF_EXCEPTIONS = "numberOfExceptions";
	private static final String EXCEPTION_CRITERIA_RELATIONSHIP_FLAG = "exceptionCriteriaRelationship";
	private static final String VEE_RULE = "veeRule";
	private static final String VEE_GROUP = "veeGroup";

	/**
	 * Holds the rule BO read by readSuccessfulTerminationBo; loopException reads its criteria
	 * group from this field, so the read must happen first.
	 */
	private BusinessObjectInstance veeRuleBoInstance = null;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData = null;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData = null;
	/**
	 * Relationship flag of the criterion being examined; it is overwritten on every pass of the
	 * loop and is null when a criterion has no flag.
	 */
	private VeeExceptionCriteriaRelationshipLookup excpCritRelFlg = null;
	/**
	 * Starts FALSE and is only ever switched to TRUE, inside loopException;
	 * determineSuccessfulTermination turns it into the ON or OFF lookup.
	 */
	private Bool isSuccessfulTerminationApplicable = Bool.FALSE;

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	public void invoke() {

		// A null list means no exceptions were raised, so the rule BO is not read and the
		// successful termination lookup is left as it was.
		if (isNull(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList())) {
			return; //No exceptions raised. So skipping.
		}

		readSuccessfulTerminationBo();
		determineSuccessfulTermination();
	}

	/**
	 * This method sets the flag whether successful termination should be considered or not.
	 */
	private void determineSuccessfulTermination() {
		List<VeeRuleExceptionData> exceptionList = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();

		//Loops all exceptions raised during execution.
		loopException(exceptionList);

		// Both branches set the lookup explicitly, so OFF is written even when the criteria list
		// is empty.
		if (isSuccessfulTerminationApplicable.isTrue()) {
			applyVeeRuleAlgorithmInputOutputData.setSuccessfulTerminationLookup(SuccessfulTerminationLookup.constants.ON);
		} else {
			applyVeeRuleAlgorithmInputOutputData.setSuccessfulTerminationLookup(SuccessfulTerminationLookup.constants.OFF);
		}
	}

	/**
	 * @param exceptionList
	 */
	private void loopException(List<VeeRuleExceptionData> exceptionList) {
		int numberOfExceptions;
		ExceptionType exceptionType;
		// Counts AND criteria whose exception count stayed within the limit, while
		// totalNumberOfANDs counts every AND criterion seen; the two are compared after the loop.
		int numberOfApplicableANDs = 0;
		int totalNumberOfANDs = 0;
		int countExceptions;

		//Get Group for successful termination criteria
		COTSInstanceNode exceptionCriteriaListGroup = veeRuleBoInstance.getGroupFromPath(EXCEPTION_CRITERIA_LIST_GROUP);
		//Get List for successful termination criteria
		COTSInstanceList exceptionCriteriaList = exceptionCriteriaListGroup.getList(EXCEPTION_CRITERIA_LIST);

		Iterator<COTSInstanceListNode> exceptionCriteriaListIterator = exceptionCriteriaList.iterator();
		while (exceptionCriteriaListIterator.hasNext()) {
			COTSInstanceListNode exceptionCriteriaNode = exceptionCriteriaListIterator.next();

			exceptionType = (ExceptionType) exceptionCriteriaNode.getEntity(EXCEPTION_TYPE, ExceptionType.class);
			// The limit is stored as a string and parsed through BigInteger; a null or non-numeric
			// string throws, and intValue keeps only the low 32 bits of a larger number.
			numberOfExceptions = new BigInteger(exceptionCriteriaNode.getString(NUMBER_OF_EXCEPTIONS)).intValue();
			excpCritRelFlg = isNull(exceptionCriteriaNode.getLookup(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG))
							 ? null
							 : (VeeExceptionCriteriaRelationshipLookup) exceptionCriteriaNode.getLookup(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG);

			countExceptions = getExceptionCount(exceptionList, exceptionType);

			// A criterion whose count exceeds its limit is not met: an AND criterion still adds to
			// the total so the all-AND check fails, while OR and flagless criteria are simply
			// passed over.
			if (countExceptions > numberOfExceptions) {
				if (notNull(excpCritRelFlg) && excpCritRelFlg.isAnd()) {
					totalNumberOfANDs +=1;
				}

				continue;
			} else if (notNull(excpCritRelFlg) && excpCritRelFlg.isAnd()) {
				numberOfApplicableANDs +=1; //Count for AND comparison
				totalNumberOfANDs +=1;
				continue;
			} else if (notNull(excpCritRelFlg) && excpCritRelFlg.isOr()) {
				isSuccessfulTerminationApplicable = Bool.TRUE;
				break;
			}
		}

		// Example: two AND criteria, the first with limit 2 and 1 exception, the second with limit
		// 0 and 1 exception, give total 2 and applicable 1, so termination stays off. With no AND
		// criteria at all, termination cannot be switched on here.
		if (isSuccessfulTerminationApplicable.isFalse() && (totalNumberOfANDs > 0) &&
			(totalNumberOfANDs == numberOfApplicableANDs)) {
			//If all the exception criteria are evaluated to be true and the relationship is considered as AND comparison, then we need to switch on the successful termination
			isSuccessfulTerminationApplicable = Bool.TRUE;
		}
	}

	/**
	 * @return Returns the Vee Rule BO Instance.
	 */
	private BusinessObjectInstance readSuccessfulTerminationBo() {
		long startTime = System.currentTimeMillis();

		// The BO name comes from the input data; the group and rule ids set next are the keys the
		// dispatcher reads it by.
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());

		boInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
		boInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());

		veeRuleBoInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + veeRuleBoInstance.getSchemaName()
			+ "," + "in ApplyVeeRuleExecSuccessfulTerminationAlgComp_Impl (D1-AVEER-EST)"
			+ ", Reason: For getting Exception Type, Exception Criteria. Time taken:" + (endTime - startTime) + "ms");

		// The result is kept in veeRuleBoInstance; invoke ignores this return value.
		return veeRuleBoInstance;
	}

	/**
	 * @param exceptionList
	 * @param exceptionTypeCriteria
	 * @return Returns a count of the exceptions raised during exceution of Vee Rule.
	 */
	private int getExceptionCount(List<VeeRuleExceptionData> exceptionList, ExceptionType exceptionTypeCriteria) {
		VeeRuleExceptionData veeException;
		ExceptionType veeExceptionType;
		int tempCountExceptions = 0;

		Iterator<VeeRuleExceptionData> excepList = exceptionList.iterator();
		while (excepList.hasNext()) {
			veeException = excepList.next();

			veeExceptionType = veeException.getExceptionType();
			// Each raised exception must carry a non-null type, since equals is called on it;
			// every criterion rescans the whole exception list.
			if (veeExceptionType.equals(exceptionTypeCriteria)) {
				tempCountExceptions +=1;
			}
		}
		return tempCountExceptions;
	}
}
