/*
 * Supplies yes/no tests for an access-mode lookup value. Each public method reads the current
 * value through the inherited getLookup() and compares it with one named constant from
 * AccessModeLookup.constants using equals. The class declares no fields, so every answer depends
 * only on the inherited value at the moment of the call. No method here assigns anything, so the
 * tests can be called in any order and as often as needed. Because equals is invoked on
 * getLookup()'s result, that result must be non-null, or every test throws a NullPointerException.
 */
package com.norritec.d1.api.lookup;

/**
 * Matching follows the equals of the lookup value's type rather than object identity. The class is
 * abstract, so these tests are reached only through a concrete subclass.
 */
public abstract class AccessModeLookup_Gen extends com.norritec.base.api.lookup.AccessModeLookup_Impl{

	/**
	 * The pattern used by every method below is to call getLookup() afresh, with nothing cached,
	 * and return the equals result for exactly one constant. A change to the inherited value is
	 * therefore seen on the next call.
	 */
	public boolean isDiscarded() {
		return getLookup().equals(AccessModeLookup.constants.DISCARDED);
	}

	public boolean isTransformed() {
		return getLookup().equals(AccessModeLookup.constants.TRANSFORMED);
	}

	public boolean isFrozen() {
		return getLookup().equals(AccessModeLookup.constants.FROZEN);
	}

	/**
	 * Outage handling is split across three separate tests: OUTAGE_DEACTIVATE here,
	 * OUTAGE_ACTIVATE next, and OUTAGE_OVERRIDE further down. A caller that means any outage mode
	 * must check all three.
	 */
	public boolean isOutageDeactivate() {
		return getLookup().equals(AccessModeLookup.constants.OUTAGE_DEACTIVATE);
	}

	public boolean isOutageActivate() {
		return getLookup().equals(AccessModeLookup.constants.OUTAGE_ACTIVATE);
	}

	public boolean isManualOverride() {
		return getLookup().equals(AccessModeLookup.constants.MANUAL_OVERRIDE);
	}

	/**
	 * Compares only with WAIT_FOR_CALCULATION_BATCH. WAITING_FOR_BATCH, HOLD_FOR_BATCH,
	 * REQUEST_BATCH and REQUEST_CALCULATION_BATCH each have their own test, so a batch-wait check
	 * needs every one it intends to cover.
	 */
	public boolean isWaitForCalculationBatch() {
		return getLookup().equals(AccessModeLookup.constants.WAIT_FOR_CALCULATION_BATCH);
	}

	public boolean isDemandReset() {
		return getLookup().equals(AccessModeLookup.constants.DEMAND_RESET);
	}

	public boolean isWaitingForBatch() {
		return getLookup().equals(AccessModeLookup.constants.WAITING_FOR_BATCH);
	}

	public boolean isSendErr() {
		return getLookup().equals(AccessModeLookup.constants.SEND_ERR);
	}

	public boolean isDefer() {
		return getLookup().equals(AccessModeLookup.constants.DEFER);
	}

	/**
	 * DISCONNECTED_COMMISIONED and DISCONNECTED_DECOMMISIONED are tested separately from the
	 * connected and pre-connected forms further down. Each method matches one spelling of one
	 * constant.
	 */
	public boolean isDisconnectedCommisioned() {
		return getLookup().equals(AccessModeLookup.constants.DISCONNECTED_COMMISIONED);
	}

	public boolean isDisconnectedDecommisioned() {
		return getLookup().equals(AccessModeLookup.constants.DISCONNECTED_DECOMMISIONED);
	}

	public boolean isLoadReady() {
		return getLookup().equals(AccessModeLookup.constants.LOAD_READY);
	}

	public boolean isLoaded() {
		return getLookup().equals(AccessModeLookup.constants.LOADED);
	}

	public boolean isEvaluateState() {
		return getLookup().equals(AccessModeLookup.constants.EVALUATE_STATE);
	}

	/**
	 * Matches the bare VEE constant only. A lookup holding VEE_READY or VEE_EXCEPTION makes this
	 * return false, because those are tested by their own methods.
	 */
	public boolean isVee() {
		return getLookup().equals(AccessModeLookup.constants.VEE);
	}

	public boolean isCheckForValidation() {
		return getLookup().equals(AccessModeLookup.constants.CHECK_FOR_VALIDATION);
	}

	public boolean isExtraced() {
		return getLookup().equals(AccessModeLookup.constants.EXTRACED);
	}

	/**
	 * One of several error tests. The others are DATA_ERROR, RESPONSE_ERROR, EXPORT_ERROR,
	 * MPPING_ERROR, IMD_ERROR, SEND_ERR and BUSINESS_FLAG_VALIDATION_ERROR. No method here
	 * combines them into a single "any error" answer.
	 */
	public boolean isErrorD1() {
		return getLookup().equals(AccessModeLookup.constants.ERROR_D_1);
	}

	public boolean isDataTransformedBasicSchemaValidated() {
		return getLookup().equals(AccessModeLookup.constants.DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED);
	}

	public boolean isOutageOverride() {
		return getLookup().equals(AccessModeLookup.constants.OUTAGE_OVERRIDE);
	}

	public boolean isCommissionReady() {
		return getLookup().equals(AccessModeLookup.constants.COMMISSION_READY);
	}

	public boolean isMppingError() {
		return getLookup().equals(AccessModeLookup.constants.MPPING_ERROR);
	}

	/**
	 * Not the complement of isSuppressed. When the value is neither UNSUPPRESSED nor SUPPRESSED,
	 * for example SENT, both methods return false.
	 */
	public boolean isUnsuppressed() {
		return getLookup().equals(AccessModeLookup.constants.UNSUPPRESSED);
	}

	public boolean isUpdating() {
		return getLookup().equals(AccessModeLookup.constants.UPDATING);
	}

	public boolean isWaitForRunToFinish() {
		return getLookup().equals(AccessModeLookup.constants.WAIT_FOR_RUN_TO_FINISH);
	}

	public boolean isWaitingForFieldworkState() {
		return getLookup().equals(AccessModeLookup.constants.WAITING_FOR_FIELDWORK_STATE);
	}

	public boolean isOverrideException() {
		return getLookup().equals(AccessModeLookup.constants.OVERRIDE_EXCEPTION);
	}

	public boolean isWaitForAppointment() {
		return getLookup().equals(AccessModeLookup.constants.WAIT_FOR_APPOINTMENT);
	}

	public boolean isWaitingForBill() {
		return getLookup().equals(AccessModeLookup.constants.WAITING_FOR_BILL);
	}

	public boolean isNotPerformed() {
		return getLookup().equals(AccessModeLookup.constants.NOT_PERFORMED);
	}

	/**
	 * Like isVee and isVeeReady, this compares against a single constant. The three tests share a
	 * name prefix but not a constant.
	 */
	public boolean isVeeException() {
		return getLookup().equals(AccessModeLookup.constants.VEE_EXCEPTION);
	}

	public boolean isFieldworkErrorState() {
		return getLookup().equals(AccessModeLookup.constants.FIELDWORK_ERROR_STATE);
	}

	public boolean isResolved() {
		return getLookup().equals(AccessModeLookup.constants.RESOLVED);
	}

	public boolean isProrated() {
		return getLookup().equals(AccessModeLookup.constants.PRORATED);
	}

	public boolean isBusinessFlagValidationError() {
		return getLookup().equals(AccessModeLookup.constants.BUSINESS_FLAG_VALIDATION_ERROR);
	}

	public boolean isForceComplete() {
		return getLookup().equals(AccessModeLookup.constants.FORCE_COMPLETE);
	}

	public boolean isAcknowledgementSent() {
		return getLookup().equals(AccessModeLookup.constants.ACKNOWLEDGEMENT_SENT);
	}

	public boolean isVerifyDates() {
		return getLookup().equals(AccessModeLookup.constants.VERIFY_DATES);
	}

	public boolean isNoIssueState() {
		return getLookup().equals(AccessModeLookup.constants.NO_ISSUE_STATE);
	}

	public boolean isVeeReady() {
		return getLookup().equals(AccessModeLookup.constants.VEE_READY);
	}

	public boolean isPreAdded() {
		return getLookup().equals(AccessModeLookup.constants.PRE_ADDED);
	}

	/**
	 * REQUEST_CALCULATION_BATCH and REQUEST_BATCH are distinct constants with distinct tests.
	 * Calling one does not cover the other.
	 */
	public boolean isRequestCalculationBatch() {
		return getLookup().equals(AccessModeLookup.constants.REQUEST_CALCULATION_BATCH);
	}

	public boolean isApproved() {
		return getLookup().equals(AccessModeLookup.constants.APPROVED);
	}

	public boolean isPreEvent() {
		return getLookup().equals(AccessModeLookup.constants.PRE_EVENT);
	}

	public boolean isPreFinalize() {
		return getLookup().equals(AccessModeLookup.constants.PRE_FINALIZE);
	}

	/**
	 * PRE_CONNECTED_COMMISIONED is a different constant from CONNECTED_PRECOMMISION, which is
	 * checked by isConnectedPrecommision. The word order in the name decides which test applies.
	 */
	public boolean isPreConnectedCommisioned() {
		return getLookup().equals(AccessModeLookup.constants.PRE_CONNECTED_COMMISIONED);
	}

	/**
	 * Compares with APPROVAL_IN_PROGRESS. The constant APPROVAL_IN_PROGRESS_D_1 is matched only by
	 * isApprovalInProgressD1, so the two methods are not aliases.
	 */
	public boolean isApprovalInProgress() {
		return getLookup().equals(AccessModeLookup.constants.APPROVAL_IN_PROGRESS);
	}

	public boolean isOpenState() {
		return getLookup().equals(AccessModeLookup.constants.OPEN_STATE);
	}

	/**
	 * isOn and isOff are independent equality checks, not opposites. A value such as WAIT makes
	 * both return false.
	 */
	public boolean isOn() {
		return getLookup().equals(AccessModeLookup.constants.ON);
	}

	public boolean isWait() {
		return getLookup().equals(AccessModeLookup.constants.WAIT);
	}

	public boolean isOff() {
		return getLookup().equals(AccessModeLookup.constants.OFF);
	}

	public boolean isWaitingForEffectiveDate() {
		return getLookup().equals(AccessModeLookup.constants.WAITING_FOR_EFFECTIVE_DATE);
	}

	public boolean isIssueDetected() {
		return getLookup().equals(AccessModeLookup.constants.ISSUE_DETECTED);
	}

	public boolean isSubsequentCorrection() {
		return getLookup().equals(AccessModeLookup.constants.SUBSEQUENT_CORRECTION);
	}

	public boolean isDataError() {
		return getLookup().equals(AccessModeLookup.constants.DATA_ERROR);
	}

	public boolean isReprocess() {
		return getLookup().equals(AccessModeLookup.constants.REPROCESS);
	}

	public boolean isProcessSync() {
		return getLookup().equals(AccessModeLookup.constants.PROCESS_SYNC);
	}

	/**
	 * HOLD_FOR_BATCH is separate from HOLD_D_1, which is tested by isHoldD1. A caller checking for
	 * any hold must test both.
	 */
	public boolean isHoldForBatch() {
		return getLookup().equals(AccessModeLookup.constants.HOLD_FOR_BATCH);
	}

	public boolean isProcessMeterRead() {
		return getLookup().equals(AccessModeLookup.constants.PROCESS_METER_READ);
	}

	public boolean isWaitForJobToFinish() {
		return getLookup().equals(AccessModeLookup.constants.WAIT_FOR_JOB_TO_FINISH);
	}

	/**
	 * Matches HOLD_D_1 only. The D1-suffixed constants, such as ERROR_D_1, PROCESS_D_1 and
	 * APPROVAL_IN_PROGRESS_D_1, each have a dedicated test.
	 */
	public boolean isHoldD1() {
		return getLookup().equals(AccessModeLookup.constants.HOLD_D_1);
	}

	public boolean isAwaitResponse() {
		return getLookup().equals(AccessModeLookup.constants.AWAIT_RESPONSE);
	}

	public boolean isReadyForProcessing() {
		return getLookup().equals(AccessModeLookup.constants.READY_FOR_PROCESSING);
	}

	/**
	 * Compares with PROCESS_D_1. PROCESS_SYNC and PROCESS_METER_READ are matched by their own
	 * methods above, not by this one.
	 */
	public boolean isProcessD1() {
		return getLookup().equals(AccessModeLookup.constants.PROCESS_D_1);
	}

	public boolean isRequestBatch() {
		return getLookup().equals(AccessModeLookup.constants.REQUEST_BATCH);
	}

	public boolean isRetry() {
		return getLookup().equals(AccessModeLookup.constants.RETRY);
	}

	public boolean isVerifyCommand() {
		return getLookup().equals(AccessModeLookup.constants.VERIFY_COMMAND);
	}

	public boolean isIssueResolvedState() {
		return getLookup().equals(AccessModeLookup.constants.ISSUE_RESOLVED_STATE);
	}

	/**
	 * CALCULATE, CALCULATE_IN_PROGRESS, CALCULATED, CALCULATE_DEFER and COMPUTE are each tested
	 * separately. A value of CALCULATED makes this method false.
	 */
	public boolean isCalculate() {
		return getLookup().equals(AccessModeLookup.constants.CALCULATE);
	}

	public boolean isCalculateInProgress() {
		return getLookup().equals(AccessModeLookup.constants.CALCULATE_IN_PROGRESS);
	}

	public boolean isApprovalInProgressD1() {
		return getLookup().equals(AccessModeLookup.constants.APPROVAL_IN_PROGRESS_D_1);
	}

	public boolean isAdditionalMapping() {
		return getLookup().equals(AccessModeLookup.constants.ADDITIONAL_MAPPING);
	}

	public boolean isAwaitingCompletion() {
		return getLookup().equals(AccessModeLookup.constants.AWAITING_COMPLETION);
	}

	public boolean isSuperseded() {
		return getLookup().equals(AccessModeLookup.constants.SUPERSEDED);
	}

	public boolean isAwaitingActivityCompletion() {
		return getLookup().equals(AccessModeLookup.constants.AWAITING_ACTIVITY_COMPLETION);
	}

	/**
	 * CALCULATE_DEFER is a different constant from DEFER, which is checked by isDefer. Each test
	 * matches only its own constant.
	 */
	public boolean isCalculateDefer() {
		return getLookup().equals(AccessModeLookup.constants.CALCULATE_DEFER);
	}

	public boolean isSent() {
		return getLookup().equals(AccessModeLookup.constants.SENT);
	}

	public boolean isAwaitingAnalysis() {
		return getLookup().equals(AccessModeLookup.constants.AWAITING_ANALYSIS);
	}

	public boolean isInconclusiveInvestigation() {
		return getLookup().equals(AccessModeLookup.constants.INCONCLUSIVE_INVESTIGATION);
	}

	public boolean isAwaitingFieldWorkCompletion() {
		return getLookup().equals(AccessModeLookup.constants.AWAITING_FIELD_WORK_COMPLETION);
	}

	public boolean isAggregate() {
		return getLookup().equals(AccessModeLookup.constants.AGGREGATE);
	}

	public boolean isAdditionalProcessing() {
		return getLookup().equals(AccessModeLookup.constants.ADDITIONAL_PROCESSING);
	}

	public boolean isCalculated() {
		return getLookup().equals(AccessModeLookup.constants.CALCULATED);
	}

	public boolean isInconclusiveState() {
		return getLookup().equals(AccessModeLookup.constants.INCONCLUSIVE_STATE);
	}

	public boolean isSubmitJob() {
		return getLookup().equals(AccessModeLookup.constants.SUBMIT_JOB);
	}

	public boolean isSendManually() {
		return getLookup().equals(AccessModeLookup.constants.SEND_MANUALLY);
	}

	public boolean isImdError() {
		return getLookup().equals(AccessModeLookup.constants.IMD_ERROR);
	}

	public boolean isPostEvent() {
		return getLookup().equals(AccessModeLookup.constants.POST_EVENT);
	}

	public boolean isScan() {
		return getLookup().equals(AccessModeLookup.constants.SCAN);
	}

	public boolean isKeyAllocated() {
		return getLookup().equals(AccessModeLookup.constants.KEY_ALLOCATED);
	}

	public boolean isDeriveData() {
		return getLookup().equals(AccessModeLookup.constants.DERIVE_DATA);
	}

	public boolean isRetired() {
		return getLookup().equals(AccessModeLookup.constants.RETIRED);
	}

	public boolean isResponseError() {
		return getLookup().equals(AccessModeLookup.constants.RESPONSE_ERROR);
	}

	public boolean isBatchFailed() {
		return getLookup().equals(AccessModeLookup.constants.BATCH_FAILED);
	}

	public boolean isAnalyze() {
		return getLookup().equals(AccessModeLookup.constants.ANALYZE);
	}

	/**
	 * Compares with REMOVED_FROM_PROCESSING. The shorter REMOV constant has its own test just
	 * below and is not matched here.
	 */
	public boolean isRemovedFromProcessing() {
		return getLookup().equals(AccessModeLookup.constants.REMOVED_FROM_PROCESSING);
	}

	/**
	 * Matches only REMOV. A lookup holding REMOVED_FROM_PROCESSING returns false here and true
	 * from isRemovedFromProcessing.
	 */
	public boolean isRemov() {
		return getLookup().equals(AccessModeLookup.constants.REMOV);
	}

	public boolean isCompute() {
		return getLookup().equals(AccessModeLookup.constants.COMPUTE);
	}

	public boolean isCreateServiceIssueMonitor() {
		return getLookup().equals(AccessModeLookup.constants.CREATE_SERVICE_ISSUE_MONITOR);
	}

	public boolean isConnectionReady() {
		return getLookup().equals(AccessModeLookup.constants.CONNECTION_READY);
	}

	public boolean isCancelSpecificActivity() {
		return getLookup().equals(AccessModeLookup.constants.CANCEL_SPECIFIC_ACTIVITY);
	}

	public boolean isExport() {
		return getLookup().equals(AccessModeLookup.constants.EXPORT);
	}

	public boolean isClosedEvent() {
		return getLookup().equals(AccessModeLookup.constants.CLOSED_EVENT);
	}

	public boolean isCommunicationInProgress() {
		return getLookup().equals(AccessModeLookup.constants.COMMUNICATION_IN_PROGRESS);
	}

	public boolean isKeysResolved() {
		return getLookup().equals(AccessModeLookup.constants.KEYS_RESOLVED);
	}

	/**
	 * Matches CONNECTED_PRECOMMISION. The constants PRE_CONNECTED_COMMISIONED,
	 * CONNECTED_COMMISIONED and CONNECTED_DECOMMISIONED are each tested by a different method.
	 */
	public boolean isConnectedPrecommision() {
		return getLookup().equals(AccessModeLookup.constants.CONNECTED_PRECOMMISION);
	}

	public boolean isCreateSnapshots() {
		return getLookup().equals(AccessModeLookup.constants.CREATE_SNAPSHOTS);
	}

	public boolean isConstructRecord() {
		return getLookup().equals(AccessModeLookup.constants.CONSTRUCT_RECORD);
	}

	public boolean isConnectedDecommisioned() {
		return getLookup().equals(AccessModeLookup.constants.CONNECTED_DECOMMISIONED);
	}

	public boolean isExportError() {
		return getLookup().equals(AccessModeLookup.constants.EXPORT_ERROR);
	}

	/**
	 * Paired by name with isUnsuppressed but evaluated independently. Both can be false, and both
	 * are true only if the two constants are equal under equals.
	 */
	public boolean isSuppressed() {
		return getLookup().equals(AccessModeLookup.constants.SUPPRESSED);
	}

	/**
	 * The method name carries the constant's spelling ARE_S_P_AND_DEVICE_READY, with each capital
	 * of "SP" split out. It matches that constant alone.
	 */
	public boolean isAreSPAndDeviceReady() {
		return getLookup().equals(AccessModeLookup.constants.ARE_S_P_AND_DEVICE_READY);
	}

	public boolean isConnectedCommisioned() {
		return getLookup().equals(AccessModeLookup.constants.CONNECTED_COMMISIONED);
	}

	/**
	 * SEND is distinct from SENT, SEND_MANUALLY and SEND_ERR. Each of those is checked by its own
	 * method.
	 */
	public boolean isSend() {
		return getLookup().equals(AccessModeLookup.constants.SEND);
	}

	/**
	 * CREATE_I_M_D is a separate constant from IMD_ERROR. Creation and error states of that kind
	 * are not combined by any method here.
	 */
	public boolean isCreateIMD() {
		return getLookup().equals(AccessModeLookup.constants.CREATE_I_M_D);
	}

	public boolean isSplit() {
		return getLookup().equals(AccessModeLookup.constants.SPLIT);
	}

	/**
	 * Last of the single-constant tests. CREATE_ACTIVITY and CANCEL_SPECIFIC_ACTIVITY are matched
	 * by different methods, so an activity-related check must name the exact state it expects.
	 */
	public boolean isCreateActivity() {
		return getLookup().equals(AccessModeLookup.constants.CREATE_ACTIVITY);
	}
}
