package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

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
import com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot_Id;

/**
 * When automated retry is on, supplies the configured retry condition until the retry-until time
 * passes, and rejection after it.
 */
public class IMSRetryAlgComp_Impl extends IMSRetryAlgComp_Gen implements
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	private static final String IMS_ID = "initialMeasurementSnapshotId";
	private static final String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";

	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	private BusinessObjectInstance boInstance = null;
	private BusinessObject inputBusinessObject = null;

	private InitialMeasurementSnapshot_Id InitialMeasurementSnapshotId = null;
	private BusinessObject imsRetryBO = null;
	private String InitialMeasurementSnapshotIdStr = null;

	public IMSRetryAlgComp_Impl() {
		// Loads the D1-InitMsrmtSnapImport definition once per algorithm instance. invoke reads
		// the IMS through this BO.
		imsRetryBO = new BusinessObject_Id("D1-InitMsrmtSnapImport").getEntity();
	}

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
		// With no BO or key there is nothing to read, so no transition condition is set.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}

		// get nextRetryDateTime & retryUntilDateTime from the IMS import BO
		InitialMeasurementSnapshotIdStr = inputBusinessObjectKey.getXMLString(IMS_ID);
		// The id goes into the BO read untrimmed. The To Do lookup uses the trimmed value.
		InitialMeasurementSnapshotId = new InitialMeasurementSnapshot_Id(InitialMeasurementSnapshotIdStr);
		boInstance = BusinessObjectInstance.create(imsRetryBO);
		boInstance.set(IMS_ID, InitialMeasurementSnapshotIdStr);
		// read returns the populated instance, which replaces the empty one built above.
		boInstance = BusinessObjectDispatcher.read(boInstance);
		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) boInstance.getLookup(IS_AUTOMATED_RETRY);
		// A null or non-yes lookup leaves nextStatusCondition unchanged. On a new instance that is
		// null, so no condition is supplied. The early returns below behave the same way.
		if (notNull(retryLookup) && retryLookup.isYes()) {
			DateTime currentDateTime = SessionHolder.getSession().getProcessDateTime();
			DateTime nextRetryDateTime = boInstance.getDateTime(NEXT_RETRY_DATE_TIME);
			DateTime retryUntilDateTime = boInstance.getDateTime(RETRY_UNTIL_DATE_TIME);

			//Should proceed with retry, only if no worked-upon ToDo Entry for the IMS is present in the System
			if (isTodoWorkedUponEntryExist(InitialMeasurementSnapshotId)) {
				// Manual work takes priority, so the date checks below are skipped.
				return;
			}

			//Should proceed with retry, only if the current DateTime is Same or After the nextRetryDateTime  
			if (notNull(currentDateTime) && notNull(nextRetryDateTime)
					&& currentDateTime.isBefore(nextRetryDateTime)) {
				// If either time is null this check passes, and the outcome is decided by the
				// retry-until test.
				return;
			}

			//Should proceed with retry, Beyond the retryUntilDate it should exit retry queue
			if (notNull(currentDateTime) && notNull(retryUntilDateTime)
					&& currentDateTime.isSameOrBefore(retryUntilDateTime)) {
				// The bound is inclusive. Example: with retryUntilDateTime at 10:00, process time
				// 10:00 gives the retry condition and 10:01 gives rejection.
				nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
						.getLookupInstance(
								BusinessObjectStatusTransitionConditionLookup.class,
								getRetryTransitionCondition());
			} else {
				// A null process time or a null retryUntilDateTime also lands here, so a missing
				// limit rejects rather than retries.
				nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
						.getLookupInstance(
								BusinessObjectStatusTransitionConditionLookup.class,
								BusinessObjectStatusTransitionConditionLookup.constants.REJECTION);
			}

		}

	}

	/**
	 * Find out whether a ToDo Entry being worked on exists for the IMS. If one
	 * is found it is indicative that the IMS exception has to be still manually
	 * processed. Hence the BO processing has to be stopped until ToDo Entry is
	 * processed/closed
	 * 
	 * @param imsId the IMS to look for in the ToDo drill keys
	 * @return TRUE if such a ToDo Entry exists, otherwise FALSE
	 */
	private Boolean isTodoWorkedUponEntryExist(
			InitialMeasurementSnapshot_Id imsId) {
		// Unlike the completion query, this matches the IMS id in any drill key sequence. It
		// considers only entries with status flag 'W'.
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString
				.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG = 'W'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:ims ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(), "Initial Measurement Snapshot");
		statement.bindStringProperty("ims", ToDoDrillKeyValue.properties.keyValue, imsId.getTrimmedValue());

		String tdId = null;
		// Stops at the first non-null id and closes the statement before returning on that path.
		for (SQLResultRow row : statement.list()) {
			tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				statement.close();
				return Boolean.TRUE;
			}
		}

		statement.close();
		return Boolean.FALSE;
	}

}
