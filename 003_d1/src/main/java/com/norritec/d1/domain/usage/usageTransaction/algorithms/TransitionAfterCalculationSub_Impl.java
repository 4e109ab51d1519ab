/*
 * Decides the auto-transition of a record from its exception details and skip flag.
 * setBusinessObjectKey must be called first, and invoke reads the record by that key. It sets the
 * issue-detected condition when an exception of severity Issues or Terminate is listed, otherwise
 * the discarded condition when the skip flag is yes, and otherwise makes no change. Both condition
 * codes come from the soft parameters read in TransitionAfterCalculationSub_Gen. getNextStatus,
 * getUseDefaultNextStatus and getSkipAutoTransitioning return fixed values, so the condition is
 * the only output invoke influences.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.SkipLookup;

import java.util.Iterator;

public class TransitionAfterCalculationSub_Impl extends
		TransitionAfterCalculationSub_Gen implements
		BusinessObjectStatusAutoTransitionAlgorithmSpot {
	private final static String USAGE_ID = "usageId";
	private static final String EXCEPTIONS_DEFINITIONS = "exceptions";
	private static final String SKIP_DETAILS = "skipDetails";
	private static final String SKIP = "skip";
	private static final String EXCEPTIONS_DEFINITIONS_LIST = "exceptionsList";
	/**
	 * Working state of invoke is kept in fields, so values from the last call stay until the next
	 * call overwrites them.
	 */
	private COTSInstanceList exceptionDefinitionsList = null;
	private COTSInstanceNode exceptionDefinitionsGroup = null;
	private COTSInstanceNode skipDetailsGroup = null;
	private COTSInstanceListNode variableDefinitionsListNode = null;
	private static final String VARIABLE_NAME = "exceptionSeverity";
	private static final String EXCEPTION_REQUIRES_APPROVAL = "exceptionRequiresApproval";
	private ExceptionSeverityLookup variableName = null;
	/**
	 * As an instance field initializer, this is resolved each time a component is constructed.
	 */
	private BusinessObject UT_EX_LITE_BO = (BusinessObject) (new BusinessObject_Id(
			"D2-UsageTransactionExceptions")).getEntity();
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectInstance boInstance = null;

	/**
	 * nextStatus is never assigned in this class, so this returns null.
	 */
	public BusinessObjectStatusCode getNextStatus() {

		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * Always false, so this algorithm never asks to skip auto-transitioning.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	public void setBusinessObject(BusinessObject bo) {
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}

	@Override
	public BusinessObjectInstanceKey getUsageTransactionBOInstanceKey() {
		return inputBusinessObjectKey;
	}

	@Override
	public BusinessObjectInstance getBoInstance() {
		return boInstance;
	}

	@Override
	public void setBoInstance(BusinessObjectInstance boInstance) {
		this.boInstance = boInstance;

	}

	public void invoke() {
		// Read current Exceptions Details.
		boolean issueDetectedFlag = Boolean.FALSE;
		BusinessObjectInstance inputBusinessObjectInstance = BusinessObjectDispatcher
				.read(inputBusinessObjectKey, false);
		inputBusinessObjectInstance.set(USAGE_ID,
				inputBusinessObjectInstance.getString(USAGE_ID));
		inputBusinessObjectInstance = BusinessObjectInstance
				.create(UT_EX_LITE_BO);
		// The instance inspected below comes from this read. When it returns null, invoke ends and
		// the condition keeps its previous value, which is null on a new component.
		inputBusinessObjectInstance = BusinessObjectDispatcher.read(
				inputBusinessObjectKey, true);
		if (inputBusinessObjectInstance == null){return;}
		exceptionDefinitionsGroup = inputBusinessObjectInstance
				.getGroupFromPath(EXCEPTIONS_DEFINITIONS);
		skipDetailsGroup = inputBusinessObjectInstance
				.getGroupFromPath(SKIP_DETAILS);
		SkipLookup skipFlag = (SkipLookup) skipDetailsGroup
				.getLookup(SKIP);

		// Both the group and its element must exist. Otherwise no exception is examined and only
		// the skip flag can set a condition.
		if (notNull(exceptionDefinitionsGroup)
				&& notNull(exceptionDefinitionsGroup.getElement())) {
			exceptionDefinitionsList = exceptionDefinitionsGroup
					.getList(EXCEPTIONS_DEFINITIONS_LIST);

			// The first exception with severity Issues or Terminate decides the transition
			for (Iterator<COTSInstanceListNode> iter = exceptionDefinitionsList.iterator(); iter
					.hasNext();) {
				variableDefinitionsListNode = iter.next();
				variableName = (ExceptionSeverityLookup) variableDefinitionsListNode
						.getLookup(VARIABLE_NAME);
				// Example: severities that are neither Issues nor Terminate are passed over. The
				// first row that is one of them sets the condition, and later rows are not read.
				if ((variableName.isIssues()) || (variableName.isTerminate())) {
					this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup) LookupHelper
							.getLookupInstance(
									BusinessObjectStatusTransitionConditionLookup.class,
									getIssueDetectedTransitionCondition()));
					issueDetectedFlag = Boolean.TRUE;
					break;
				}
			}
		}

		// An issue found above takes precedence, so a record with both a Terminate exception and
		// skip set to yes still gets the issue-detected condition. The notNull check lets an
		// absent skip value fall through with no change.
		if ((issueDetectedFlag != true) && (notNull(skipFlag)) && (skipFlag.isYes())) {
			this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							BusinessObjectStatusTransitionConditionLookup.class,
							getDiscardedTransitionCondition()));
		}
	}
}
