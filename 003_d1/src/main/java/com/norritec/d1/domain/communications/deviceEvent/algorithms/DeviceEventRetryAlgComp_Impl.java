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
 * This Algorithm will fetch the next status based on the Retry Date Time and 
 * Retry Until Date Time values in D1-DeviceEventRetry BO.
 */
public class DeviceEventRetryAlgComp_Impl extends DeviceEventRetryAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
    /*
     * Constants
     */
    private static final String DEVICE_EVENT_ID = "deviceEventId";

    private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";

    private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";

    // Input fields
    private BusinessObjectInstanceKey inputBusinessObjectKey;

    // Output fields
    private BusinessObjectStatusCode nextStatus = null;

    private boolean useDefaultNextStatus = false;

    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    // Local Fields
    private BusinessObjectInstance boInstance = null;

    private BusinessObject inputBusinessObject = null;

    private DeviceEvent_Id deviceEventId = null;

    /**
     * Resolved once when the component is built and reused on every invoke.
     */
    private BusinessObject deviceEventRetryBO =
	(BusinessObject) new BusinessObject_Id("D1-DeviceEventRetry").getEntity();

    private String deviceEventIdStr = null;

    // constructors
    public DeviceEventRetryAlgComp_Impl() {

    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public BusinessObjectStatusCode getNextStatus() {

	// Never assigned in this class, so always null; only nextStatusCondition drives the
	// transition.
	return this.nextStatus;
    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

	return this.nextStatusCondition;
    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public boolean getSkipAutoTransitioning() {

	return false;
    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

	return null;
    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public boolean getUseDefaultNextStatus() {

	return this.useDefaultNextStatus;
    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public void setBusinessObject(BusinessObject bo) {

	this.inputBusinessObject = bo;

    }

    /**
     * Implementation of method defined on interface BusinessObjectStatusAutoTransitionAlgorithmSpot.
     */
    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {

	this.inputBusinessObjectKey = boInstanceKey;

    }

    /**
     * Core method that can be invoked by external programs. It functional role and expectations are that of
     * invocation points to which all registrations of this algorithm-spot will be invoked.
     */
    @Override
    public void invoke() {

	// Input objects is null
	if (isNull(inputBusinessObject) | isNull(inputBusinessObjectKey)) {
	    // Without both inputs no condition is set and every output keeps its default.
	    return;
	}

	/*
	 * Get BO Instance
	 */
	deviceEventIdStr = inputBusinessObjectKey.getXMLString(DEVICE_EVENT_ID);
	// The event key comes from the deviceEventId element of the instance key.
	deviceEventId = new DeviceEvent_Id(deviceEventIdStr);
	boInstance = BusinessObjectInstance.create(deviceEventRetryBO);
	boInstance.set(DEVICE_EVENT_ID, deviceEventIdStr);
	// The retry BO supplies the next retry and retry until times compared below.
	boInstance = BusinessObjectDispatcher.read(boInstance);
	// Fetching input Date Time
	DateTime processDateTime = SessionHolder.getSession()
		.getProcessDateTime();
	DateTime nextRetryDateTime =
	    boInstance.getDateTime(NEXT_RETRY_DATE_TIME);
	DateTime retryUntilDateTime =
	    boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
	/*
	 * If a To Do being worked on exists for the device event, no transition is made.
	 */
	if (isTodoWorkedUponEntryExist(deviceEventId)) {
	    // Any To Do in status 'W' for this event blocks every transition on this pass.
	    return;
	}

	/* When Next Retry Date Time is in the future */
	if (notNull(processDateTime) && notNull(nextRetryDateTime) &&
		processDateTime.isBefore(nextRetryDateTime)) {
	    // Before the next retry time no condition is set, so the event stays in its status.
	    return;
	}
	/* When Retry Until Date Time is not yet passed or blank */
	else if (
		(notNull(processDateTime) &&
			notNull(retryUntilDateTime) &&
			processDateTime.isSameOrBefore(retryUntilDateTime)) ||
			isNull(retryUntilDateTime)) {
	    // Inside the retry window, or with no until time, the condition comes from the soft
	    // parameter. Example: process 10:00, next retry 09:00, until 12:00 gives this branch;
	    // until 09:30 gives rejection.
	    this.nextStatusCondition =
		(BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
			BusinessObjectStatusTransitionConditionLookup.class, this.getRetryTransitionCondition());
	}
	/* When Retry Until Date Time has passed */
	else {
	    // Also reached when the process time is null but an until time is set.
	    this.nextStatusCondition =
		(BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
			BusinessObjectStatusTransitionConditionLookup.class,
			BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);
	}
    }

    /**
     * Matches on the drill key value alone, compared with the trimmed event id.
     */
    private Boolean isTodoWorkedUponEntryExist(DeviceEvent_Id dvcevtId) {

	/*
	 * SELECT DRLKEY.TD_ENTRY_ID FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY WHERE TODO.TD_ENTRY_ID =
	 * DRLKEY.TD_ENTRY_ID AND TODO.ENTRY_STATUS_FLG = 'W' AND DRLKEY.KEY_VALUE =:dvcevt
	 */
	StringBuffer queryString = new StringBuffer();
	queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
	queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
	queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
	queryString.append("AND TODO.ENTRY_STATUS_FLG = 'W'  ");
	queryString.append("AND DRLKEY.KEY_VALUE =:dvcevt ");
	String sqlComment = "select to do for device event";
	PreparedStatement statement = createPreparedStatement(queryString.toString(), sqlComment);
	statement.bindStringProperty("dvcevt", ToDoDrillKeyValue.properties.keyValue, dvcevtId.getTrimmedValue());
	// Stops at the first non-null id; the statement is closed on both return paths.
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
