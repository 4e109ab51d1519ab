/*
 * Decides the automatic status transition for a device event retry business object. invoke reads
 * the D1-DeviceEventRetry record keyed by the deviceEventId from the input key. It stops without
 * choosing a condition if a matching to-do entry is found or the next retry time is still ahead.
 * Otherwise it picks the retry condition while the retry-until time has not passed or is absent,
 * and the rejection condition once it has. setBusinessObject and setBusinessObjectKey must be
 * called before invoke, and the caller reads the outcome through getNextStatusCondition.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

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
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;

/**
 * -----------------Program Description---------------------------------------------------------
 * This is an implementation class for the spot 'D1-DeviceEventRetry Retry algorithm'.
 * 
 * 
 */
public class DeviceEventRetryAlgComp_Impl extends DeviceEventRetryAlgComp_Gen
		implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Element names used both to key the business object read and to read its retry times back.
	 */
	private static final String DEVICE_EVENT_ID = "deviceEventId";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectInstance boInstance = null;
	private BusinessObject inputBusinessObject = null;
	private DeviceEvent_Id deviceEventId = null;
	/**
	 * Resolved once when the instance is built and reused as the schema for every retry record
	 * read in invoke.
	 */
	private BusinessObject deviceEventRetryBO = (BusinessObject) (new BusinessObject_Id("D1-DeviceEventRetry")).getEntity();
	private String deviceEventIdStr = null;

	/**
	 * Never assigned in this class, so it stays null and the outcome is carried only by the
	 * transition condition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * Always false, so this algorithm never asks the framework to suppress auto-transitioning.
	 */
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
		inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		inputBusinessObjectKey = boInstanceKey;
	}

	@Override
	public void invoke() {

		// Without both inputs no key can be read, so the method exits and leaves
		// nextStatusCondition unchanged.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}
		deviceEventIdStr = inputBusinessObjectKey.getXMLString(DEVICE_EVENT_ID);
		deviceEventId = new DeviceEvent_Id(deviceEventIdStr);
		boInstance = BusinessObjectInstance.create(deviceEventRetryBO);
		boInstance.set(DEVICE_EVENT_ID, deviceEventIdStr);
		// The read fills the retry record's stored nextRetryDateTime and retryUntilDateTime, which
		// the checks below rely on.
		boInstance = BusinessObjectDispatcher.read(boInstance);

		DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
		DateTime nextRetryDateTime = boInstance.getDateTime(NEXT_RETRY_DATE_TIME);
		DateTime retryUntilDateTime = boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
		// A matching to-do entry blocks any transition for this event, even when the retry window
		// has expired.
		if(isTodoWorkedUponEntryExist(deviceEventId)){
			return;
		}
		// Not yet due, for example a process time of 10:00 against a next retry of 11:00, so no
		// condition is set.
		if (notNull(processDateTime) && notNull(nextRetryDateTime) && processDateTime.isBefore(nextRetryDateTime)) {
			return;
		}
		// A missing retry-until time means retries never expire; a process time equal to the limit
		// still counts as within it.
		if ((notNull(processDateTime) && notNull(retryUntilDateTime)
				&& processDateTime.isSameOrBefore(retryUntilDateTime)) || isNull(retryUntilDateTime)) {
			nextStatusCondition =
					LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getRetryTransitionCondition());
		} else {
			// Reached only when both times are present and the process time is after the limit,
			// for example 12:00 against 11:00.
			nextStatusCondition =
					LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,
							BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);
		}

	}
	
	/**
	 * Returns TRUE as soon as one joined row has a non-null TD_ENTRY_ID; an empty result gives
	 * FALSE.
	 */
	private Boolean isTodoWorkedUponEntryExist(DeviceEvent_Id dvcevtId) {

		// Initialize the query string(SQL) in string buffer variable
		StringBuffer queryString = new StringBuffer();

		// append SQL to retrieve the todo entry
		
		queryString.append("SELECT  DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		// Only to-do entries in status 'W' whose drill key value equals the trimmed device event
		// id are matched.
		queryString.append("AND TODO.ENTRY_STATUS_FLG = 'W'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:dvcevt ");
		
		// SQL comment
		String sqlComment = "select to do for device event";
		PreparedStatement statement = createPreparedStatement(queryString.toString(),
				sqlComment);
		
		// The id is trimmed so it compares equal to the stored drill key value.
		statement.bindStringProperty("dvcevt", ToDoDrillKeyValue.properties.keyValue, dvcevtId.getTrimmedValue());
		String tdId;
		
		for (SQLResultRow row : statement.list()) {
			tdId = row.getString("TD_ENTRY_ID");
				if ((notNull(tdId))  ) {
					// The statement is closed on both the early-return path and the normal path.
					statement.close();
					return Boolean.TRUE;
				}
		}
		statement.close();
		
		return Boolean.FALSE;
	}

}
