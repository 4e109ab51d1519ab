/*
 * Auto-transition algorithm that decides whether an initial measurement data record under
 * automated retry is retried or rejected. invoke reads the record id from the instance key and
 * loads the D1-IMDRetry business object instance for it. When automated retry is on, it checks for
 * a worked-upon To Do entry and compares the next-retry and retry-until date-times with the
 * process date-time. It only proposes a transition condition, either the configured retry
 * condition or rejection; the next status stays null and the default next status is not used. Both
 * setters must run before invoke, which otherwise returns without a decision.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ImdAutoRetryLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * This algorithm is used to retry and re-process the imd records.
 * 
 * Input:
 * @param retryTransitionCondition -- Next Status condition to be set when the imd is eligible for retry.
 */
public class IMDRetryAlgComp_Impl extends IMDRetryAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
	
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private BusinessObjectStatusCode nextStatus = null;
    /**
     * Never set to true here, so the framework does not fall back to the default next status.
     */
    private boolean useDefaultNextStatus = false;
    /**
     * Left null when automated retry is off or when invoke exits early, so no condition is
     * proposed in those cases.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    private BusinessObjectInstance boInstance = null;
    private BusinessObject inputBusinessObject = null;
    private InitialMeasurementData_Id initialMeasurementDataId = null;
    /**
     * Resolved once, when the component is created, from the fixed business object code.
     */
    private BusinessObject imdRetryBO = (BusinessObject) new BusinessObject_Id("D1-IMDRetry").getEntity();
    private String initialMeasurementDataIdStr = null;

    @Override
    public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
    }
    
    @Override
    public boolean getSkipAutoTransitioning() {
		return false;
    }

    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
    }
    
    
    @Override
    public boolean getUseDefaultNextStatus() {
        return useDefaultNextStatus;
    }
    
    
    @Override
    public void setBusinessObject(BusinessObject bo) {
    	this.inputBusinessObject = bo;
    }
    
    
    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
    	this.inputBusinessObjectKey = boInstanceKey;
    }

    @Override
    public void invoke() {

		// Without the business object or its key there is no record to evaluate, so no condition
		// is set.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}

		//Getting InitialMeasurementDataID.
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);

		//Reading Business Object "D1-IMDRetry".
		boInstance = BusinessObjectInstance.create(imdRetryBO);
		// The IMD id is the only value set before the read; the dispatcher returns the populated
		// instance, which replaces boInstance.
		boInstance.set(IMD_ID, initialMeasurementDataIdStr);
		boInstance = BusinessObjectDispatcher.read(boInstance);

		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) boInstance.getLookup(IS_AUTOMATED_RETRY);
		// A missing lookup value or any value other than yes ends the algorithm with no condition.
		if (notNull(retryLookup) && retryLookup.isYes()) {

			DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
			DateTime nextRetryDateTime = boInstance.getDateTime(NEXT_RETRY_DATE_TIME);
			DateTime retryUntilDateTime = boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);

			// Check if an entry exists for the IMD in
			// 'Worked Upon' status in To-Do.
			// If exist then exit.
			if (isTodoWorkedUponEntryExist(initialMeasurementDataId)) {
				// A record that is already being worked in To Do gets no condition in this run.
				return;
			}

			// Check, If process date time is before next retry date time.
			// If so then exit.
			if (notNull(processDateTime) && notNull(nextRetryDateTime)
					&& processDateTime.isBefore(nextRetryDateTime)) {
				// Retry is not due yet. A null process or next-retry date-time skips this check,
				// so it does not block the decision below.
				return;
			}

			// Check if process date time is same as or before retry until date time.
			// If yes set next status condition to the retry transition condition.
			// Otherwise set next status condition to rejection.
			if (notNull(processDateTime) && notNull(retryUntilDateTime)
					&& processDateTime.isSameOrBefore(retryUntilDateTime)) {
				// Inclusive test against the retry window, e.g. process 10:00 with next retry
				// 09:00 and retry-until 12:00 yields the configured retry condition, while process
				// 13:00 yields rejection. A null process or retry-until date-time also leads to
				// rejection.
				nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
						BusinessObjectStatusTransitionConditionLookup.class, getRetryTransitionCondition());
			} else {
				nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
						BusinessObjectStatusTransitionConditionLookup.class,
						BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);
			}
		}
    }

    /**
     * This method is used to check the existence of entry in To-Do.
     * @return True/False
     */
	private Boolean isTodoWorkedUponEntryExist(InitialMeasurementData_Id initialMeasurementDataId) {
		// Looks for any To Do entry with entry status 'W' that has a drill key value equal to the
		// trimmed IMD id, whichever drill key field holds that value.
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG = 'W'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:imd ");

		PreparedStatement statement = createPreparedStatement(queryString.toString());
		statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue,
				initialMeasurementDataId.getTrimmedValue());

		// Returns true at the first row with a non-null entry id; the statement is closed on both
		// exit paths.
		for (SQLResultRow row : statement.list()) {
			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				statement.close();
				return Boolean.TRUE;
			}
		}
		statement.close();
		return Boolean.FALSE;
	}

}
