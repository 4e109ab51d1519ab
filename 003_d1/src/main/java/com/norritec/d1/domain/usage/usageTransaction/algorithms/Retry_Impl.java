/*
 * Decides whether an auto-transitioning usage transaction is sent back for recalculation or
 * discarded. invoke reads the transaction through its key, then reads the retry record for the
 * same usageId and compares the session's process date and time with the record's next retry and
 * retry-until times. Inside the retry window, and only when no to-do entry for the transaction is
 * being worked on, the condition comes from the reCalculate soft parameter. Past the window it
 * comes from the discardedTransitionCondition parameter. The chosen condition is held in a field
 * that getNextStatusCondition returns.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AutoRetryLookup;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

public class Retry_Impl extends Retry_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
	private static final String USAGE_ID = "usageId";
	private static final String AUTOMATED_RETRY = "automatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";

	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance usageTransactionBOInstance = null;
	/**
	 * Retry business object used to read the retry fields; it is resolved once, when the component
	 * is constructed.
	 */
	private BusinessObject USG_TRANS_RETRY_BO = (BusinessObject) new BusinessObject_Id("D2-UsgTranRetryLITE").getEntity();
	/**
	 * Stays null unless invoke picks a condition, so getNextStatusCondition returns null when no
	 * branch applies.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition=null;


	/**
	 * This function returns no next status; the next status condition is used instead.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * This function will return next status condition.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * This function will return true if default status transition needs to be to be used.
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * This function to set input business object.
	 */
	public void setBusinessObject(BusinessObject bo) {

		inputBusinessObject = bo;
	}

	/**
	 * This function to set input business object instance key.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		inputBusinessObjectKey = boRequest;

	}

	/**
	 * This function will return true if no autotransition to be done is required.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	/**
	 * This method is used to populate the input UT as a {@link BusinessObjectInstance}
	 */
	private void populateInputBusinessObjectInstance() {
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		// The read result is kept in a field, so a later call on the same instance does not read
		// the transaction again.
		if (isNull(usageTransactionBOInstance))
			usageTransactionBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	}

	public void invoke() {

		populateInputBusinessObjectInstance();
		// A missing business object or key leaves the transaction unread, and invoke then decides
		// nothing.
		if (isNull(usageTransactionBOInstance)) {
			return;
		}
		BusinessObjectInstance currentBoInstance =  BusinessObjectInstance.create(USG_TRANS_RETRY_BO);
		// The retry record is looked up by the same usageId element that the input key carries.
		currentBoInstance.set(USAGE_ID,inputBusinessObjectKey.getString(USAGE_ID));
		BusinessObjectInstance usageTransactionRetryBOInstance= BusinessObjectDispatcher.read(currentBoInstance);
		DateTime retryUntilDateTime = usageTransactionRetryBOInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
		DateTime nextRetryUntilDateTime = usageTransactionRetryBOInstance.getDateTime(NEXT_RETRY_DATE_TIME);
		AutoRetryLookup autoRetry = (AutoRetryLookup)usageTransactionRetryBOInstance.getLookup(AUTOMATED_RETRY);
		UsageTransaction_Id usageTransactionId = null;

		if(!isBlankOrNull(usageTransactionRetryBOInstance.getString(USAGE_ID))) {
			usageTransactionId = new UsageTransaction_Id(usageTransactionRetryBOInstance.getString(USAGE_ID));
		}
		if(isNull(usageTransactionId)) {
			addError(StandardMessages.fieldMissing(USAGE_ID));
		}
		DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();

		// Example: with next retry at 10:00, retry-until at 12:00 and a process time of 11:00,
		// this branch applies. At exactly 12:00 it still applies, since both bounds are inclusive.
		// Automated retry must be yes and both times must be present.
		if(notNull(autoRetry) && autoRetry.isYes()
				&& notNull(nextRetryUntilDateTime) && processDateTime.isSameOrAfter(nextRetryUntilDateTime)
				&& notNull(retryUntilDateTime) && processDateTime.isSameOrBefore(retryUntilDateTime) )
		{
			StringBuffer queryString= new StringBuffer();
			queryString.append(" SELECT A.TD_ENTRY_ID, A.ENTRY_STATUS_FLG  "); 
			queryString.append(" FROM CI_TD_ENTRY A,CI_TD_DRLKEY B  ");
			queryString.append(" WHERE B.KEY_VALUE = :usageTransactionId  AND A.TD_ENTRY_ID = B.TD_ENTRY_ID "); 
			// Matches only to-do entries whose drill key value equals the transaction ID and whose
			// status is being worked on.
			queryString.append(" AND A.ENTRY_STATUS_FLG = :beingWorkedOn  "); 

			PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());


			statement.bindId("usageTransactionId", usageTransactionId);
			statement.bindLookup("beingWorkedOn", ToDoEntryStatusLookup.constants.BEING_WORKED_ON);
			List<SQLResultRow> result = statement.list();
			// Any matching entry blocks the recalculate condition and leaves the next status
			// condition as it was.
			if (result==null || result.size()==0)
			{

				nextStatusCondition=(BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getReCalculate());

			}
			statement.close();
		}
		// With the same 10:00 and 12:00 times, a process time of 13:00 lands here because it is
		// after retry-until. This test and the one above cannot both hold, so at most one
		// condition is set per call.
		if(notNull(autoRetry) && autoRetry.isYes()
				&& notNull(nextRetryUntilDateTime) && processDateTime.isSameOrAfter(nextRetryUntilDateTime)
				&& notNull(retryUntilDateTime) && processDateTime.isAfter(retryUntilDateTime) )

		{
			nextStatusCondition=(BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getDiscardedTransitionCondition());
		}
	}
}
