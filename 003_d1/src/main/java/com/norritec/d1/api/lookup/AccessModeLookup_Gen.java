/*
 * Gives one boolean check per access mode state. Each method casts the value from the inherited
 * getLookup() to the base AccessModeLookup interface and compares it, using equals, against one
 * constant from AccessModeLookup.constants. Nothing is stored here, so every call re-reads
 * getLookup() and the answer follows whatever value the superclass holds at that moment. Each
 * check covers exactly one constant, so testing whether a value belongs to a group of states means
 * combining several calls. The class is abstract, and AccessModeLookup_Impl in this package is the
 * concrete type that callers instantiate.
 */
package com.norritec.d1.api.lookup;

/**
 * Extends the base AccessModeLookup_Impl, which supplies getLookup(); the class itself declares no
 * fields, so all of its methods read state held by the superclass.
 */
public abstract class AccessModeLookup_Gen extends com.norritec.base.api.lookup.AccessModeLookup_Impl  {
    
    /**
     * The cast to the base AccessModeLookup type comes before the comparison, so a value of any
     * other type throws ClassCastException instead of returning false.
     */
    public boolean isDiscarded() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DISCARDED);
    }
    
    /**
     * The comparison uses equals rather than ==, so the result follows the lookup's own equality
     * rather than instance identity; a null from getLookup() throws NullPointerException here.
     */
    public boolean isTransformed() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.TRANSFORMED);
    }
    
    /**
     * Returns true only when the current value equals FROZEN; every other value gives false.
     */
    public boolean isFrozen() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.FROZEN);
    }
    
    /**
     * Tests OUTAGE_DEACTIVATE only. isOutageActivate and isOutageOverride are separate checks, so
     * covering all three outage states needs the three calls joined with ||.
     */
    public boolean isOutageDeactivate() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.OUTAGE_DEACTIVATE);
    }
    
    /**
     * Matches OUTAGE_ACTIVATE alone; a value equal to OUTAGE_DEACTIVATE returns false here.
     */
    public boolean isOutageActivate() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.OUTAGE_ACTIVATE);
    }
    
    /**
     * Reads getLookup() afresh on each call and keeps nothing, so a later change to the held value
     * changes the answer at once.
     */
    public boolean isManualOverride() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.MANUAL_OVERRIDE);
    }
    
    /**
     * Separate from isRequestCalculationBatch, which compares against REQUEST_CALCULATION_BATCH;
     * the two never share a constant.
     */
    public boolean isWaitForCalculationBatch() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAIT_FOR_CALCULATION_BATCH);
    }
    
    /**
     * Compares against DEMAND_RESET alone; the batch-related states checked nearby each have their
     * own method.
     */
    public boolean isDemandReset() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DEMAND_RESET);
    }
    
    /**
     * Separate from isHoldForBatch and isRequestBatch, which compare against HOLD_FOR_BATCH and
     * REQUEST_BATCH.
     */
    public boolean isWaitingForBatch() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAITING_FOR_BATCH);
    }
    
    /**
     * Goes with isSend and isSendManually further down; each of the three compares against its own
     * constant.
     */
    public boolean isSendErr() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SEND_ERR);
    }
    
    /**
     * The commissioning states are spread over six methods (disconnected, connected and
     * pre-connected variants), and none of them tests more than one constant.
     */
    public boolean isDisconnectedCommisioned() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DISCONNECTED_COMMISIONED);
    }
    
    public boolean isDisconnectedDecommisioned() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DISCONNECTED_DECOMMISIONED);
    }
    
    /**
     * Tests the ready state only; isLoaded compares against LOADED, so a caller wanting either
     * state must call both.
     */
    public boolean isLoadReady() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.LOAD_READY);
    }
    
    public boolean isLoaded() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.LOADED);
    }
    
    /**
     * Matches VEE alone; isVeeReady and isVeeException test their own constants and never make
     * this method return true.
     */
    public boolean isVee() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.VEE);
    }
    
    /**
     * Plain equality test against CHECK_FOR_VALIDATION; like every method here, it has no side
     * effects.
     */
    public boolean isCheckForValidation() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CHECK_FOR_VALIDATION);
    }
    
    /**
     * Compares against the constant spelled EXTRACED, and the method name follows that spelling
     * exactly.
     */
    public boolean isExtraced() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.EXTRACED);
    }
    
    /**
     * Tests ERROR_D_1. The D1 suffix in the method name corresponds to the _D_1 suffix on the
     * constant, as with isHoldD1 and isProcessD1.
     */
    public boolean isErrorD1() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ERROR_D_1);
    }
    
    /**
     * One constant covers the whole combined state DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED; this
     * method does not check isTransformed.
     */
    public boolean isDataTransformedBasicSchemaValidated() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED);
    }
    
    public boolean isOutageOverride() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.OUTAGE_OVERRIDE);
    }
    
    /**
     * Compares against COMMISSION_READY, which is separate from the six
     * commissioned/decommissioned states tested elsewhere in this class.
     */
    public boolean isCommissionReady() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.COMMISSION_READY);
    }
    
    /**
     * Compares against MPPING_ERROR, with the method name matching the constant's spelling.
     */
    public boolean isMppingError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.MPPING_ERROR);
    }
    
    /**
     * Sounds like the opposite of isSuppressed, but the two are independent equality tests; a
     * value matching neither constant gives false from both.
     */
    public boolean isUnsuppressed() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.UNSUPPRESSED);
    }
    
    /**
     * True only for UPDATING; the wait and hold states are tested separately.
     */
    public boolean isUpdating() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.UPDATING);
    }
    
    public boolean isWaitForRunToFinish() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAIT_FOR_RUN_TO_FINISH);
    }
    
    /**
     * Tests OVERRIDE_EXCEPTION only; isManualOverride and isOutageOverride compare against
     * different constants.
     */
    public boolean isOverrideException() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.OVERRIDE_EXCEPTION);
    }
    
    public boolean isWaitForAppointment() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAIT_FOR_APPOINTMENT);
    }
    
    public boolean isWaitingForBill() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAITING_FOR_BILL);
    }
    
    public boolean isNotPerformed() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.NOT_PERFORMED);
    }
    
    /**
     * Separate from isVee and isVeeReady; only VEE_EXCEPTION makes this return true.
     */
    public boolean isVeeException() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.VEE_EXCEPTION);
    }
    
    public boolean isResolved() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.RESOLVED);
    }
    
    public boolean isProrated() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PRORATED);
    }
    
    /**
     * Matches the single constant BUSINESS_FLAG_VALIDATION_ERROR; the other error checks
     * (isDataError, isResponseError, isExportError, isImdError) are separate calls.
     */
    public boolean isBusinessFlagValidationError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.BUSINESS_FLAG_VALIDATION_ERROR);
    }
    
    /**
     * Compares against FORCE_COMPLETE alone.
     */
    public boolean isForceComplete() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.FORCE_COMPLETE);
    }
    
    public boolean isAcknowledgementSent() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ACKNOWLEDGEMENT_SENT);
    }
    
    public boolean isVeeReady() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.VEE_READY);
    }
    
    public boolean isPreAdded() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PRE_ADDED);
    }
    
    /**
     * Compares against REQUEST_CALCULATION_BATCH; REQUEST_BATCH has its own method,
     * isRequestBatch.
     */
    public boolean isRequestCalculationBatch() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.REQUEST_CALCULATION_BATCH);
    }
    
    public boolean isApproved() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.APPROVED);
    }
    
    public boolean isPreFinalize() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PRE_FINALIZE);
    }
    
    public boolean isPreConnectedCommisioned() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PRE_CONNECTED_COMMISIONED);
    }
    
    /**
     * Compares against APPROVAL_IN_PROGRESS only; APPROVAL_IN_PROGRESS_D_1 is checked by
     * isApprovalInProgressD1, so covering both needs both calls.
     */
    public boolean isApprovalInProgress() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.APPROVAL_IN_PROGRESS);
    }
    
    /**
     * isOn, isWait and isOff are three independent tests, so false from isOn does not imply isOff;
     * the value may equal any other constant.
     */
    public boolean isOn() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ON);
    }
    
    public boolean isWait() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAIT);
    }
    
    public boolean isOff() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.OFF);
    }
    
    /**
     * Matches WAITING_FOR_EFFECTIVE_DATE only; the other waiting states (batch, bill) are
     * separate.
     */
    public boolean isWaitingForEffectiveDate() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAITING_FOR_EFFECTIVE_DATE);
    }
    
    public boolean isIssueDetected() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ISSUE_DETECTED);
    }
    
    public boolean isSubsequentCorrection() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SUBSEQUENT_CORRECTION);
    }
    
    /**
     * Tests DATA_ERROR only; it does not include BUSINESS_FLAG_VALIDATION_ERROR or the other error
     * constants.
     */
    public boolean isDataError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DATA_ERROR);
    }
    
    public boolean isReprocess() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.REPROCESS);
    }
    
    /**
     * Compares against PROCESS_SYNC; PROCESS_METER_READ and PROCESS_D_1 are tested by their own
     * methods.
     */
    public boolean isProcessSync() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PROCESS_SYNC);
    }
    
    public boolean isHoldForBatch() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.HOLD_FOR_BATCH);
    }
    
    public boolean isProcessMeterRead() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PROCESS_METER_READ);
    }
    
    public boolean isWaitForJobToFinish() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.WAIT_FOR_JOB_TO_FINISH);
    }
    
    /**
     * Tests HOLD_D_1, which is a different constant from HOLD_FOR_BATCH.
     */
    public boolean isHoldD1() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.HOLD_D_1);
    }
    
    public boolean isAwaitResponse() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.AWAIT_RESPONSE);
    }
    
    public boolean isReadyForProcessing() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.READY_FOR_PROCESSING);
    }
    
    /**
     * Maps to PROCESS_D_1 in the same suffix pattern as isErrorD1.
     */
    public boolean isProcessD1() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.PROCESS_D_1);
    }
    
    public boolean isRequestBatch() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.REQUEST_BATCH);
    }
    
    /**
     * Compares against RETRY alone; REPROCESS is checked by isReprocess.
     */
    public boolean isRetry() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.RETRY);
    }
    
    public boolean isVerifyCommand() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.VERIFY_COMMAND);
    }
    
    /**
     * Tests CALCULATE only; CALCULATE_IN_PROGRESS, CALCULATE_DEFER and CALCULATED each have their
     * own method in this class.
     */
    public boolean isCalculate() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CALCULATE);
    }
    
    public boolean isCalculateInProgress() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CALCULATE_IN_PROGRESS);
    }
    
    /**
     * The D_1 counterpart of isApprovalInProgress, comparing against APPROVAL_IN_PROGRESS_D_1.
     */
    public boolean isApprovalInProgressD1() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.APPROVAL_IN_PROGRESS_D_1);
    }
    
    public boolean isAdditionalMapping() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ADDITIONAL_MAPPING);
    }
    
    public boolean isSuperseded() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SUPERSEDED);
    }
    
    /**
     * Separate from isAwaitingFieldWorkCompletion and isAwaitingAnalysis, which compare against
     * their own constants.
     */
    public boolean isAwaitingActivityCompletion() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.AWAITING_ACTIVITY_COMPLETION);
    }
    
    public boolean isCalculateDefer() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CALCULATE_DEFER);
    }
    
    /**
     * Tests SENT; isAcknowledgementSent compares against ACKNOWLEDGEMENT_SENT and does not
     * overlap.
     */
    public boolean isSent() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SENT);
    }
    
    public boolean isAwaitingAnalysis() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.AWAITING_ANALYSIS);
    }
    
    public boolean isInconclusiveInvestigation() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.INCONCLUSIVE_INVESTIGATION);
    }
    
    public boolean isAwaitingFieldWorkCompletion() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.AWAITING_FIELD_WORK_COMPLETION);
    }
    
    /**
     * Compares against AGGREGATE alone, using the same cast-then-equals path as the rest of the
     * class.
     */
    public boolean isAggregate() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.AGGREGATE);
    }
    
    public boolean isAdditionalProcessing() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ADDITIONAL_PROCESSING);
    }
    
    public boolean isCalculated() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CALCULATED);
    }
    
    public boolean isSubmitJob() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SUBMIT_JOB);
    }
    
    public boolean isSendManually() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SEND_MANUALLY);
    }
    
    /**
     * Tests IMD_ERROR. isCreateIMD compares against CREATE_I_M_D, where the acronym is split by
     * underscores in the constant but not in the method name.
     */
    public boolean isImdError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.IMD_ERROR);
    }
    
    public boolean isScan() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SCAN);
    }
    
    public boolean isKeyAllocated() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.KEY_ALLOCATED);
    }
    
    public boolean isDeriveData() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.DERIVE_DATA);
    }
    
    /**
     * True only for RETIRED; SUPERSEDED is checked by isSuperseded.
     */
    public boolean isRetired() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.RETIRED);
    }
    
    public boolean isResponseError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.RESPONSE_ERROR);
    }
    
    public boolean isAnalyze() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ANALYZE);
    }
    
    public boolean isRemovedFromProcessing() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.REMOVED_FROM_PROCESSING);
    }
    
    /**
     * Compares against REMOV; isRemovedFromProcessing tests a different constant, so the two do
     * not overlap.
     */
    public boolean isRemov() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.REMOV);
    }
    
    public boolean isCompute() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.COMPUTE);
    }
    
    public boolean isCreateServiceIssueMonitor() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CREATE_SERVICE_ISSUE_MONITOR);
    }
    
    /**
     * Compares against CONNECTION_READY alone; isCommissionReady and isLoadReady test their own
     * constants.
     */
    public boolean isConnectionReady() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CONNECTION_READY);
    }
    
    public boolean isCancelSpecificActivity() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CANCEL_SPECIFIC_ACTIVITY);
    }
    
    public boolean isExport() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.EXPORT);
    }
    
    public boolean isCommunicationInProgress() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.COMMUNICATION_IN_PROGRESS);
    }
    
    /**
     * Tests KEYS_RESOLVED; isKeyAllocated and isResolved compare against other constants.
     */
    public boolean isKeysResolved() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.KEYS_RESOLVED);
    }
    
    public boolean isConnectedPrecommision() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CONNECTED_PRECOMMISION);
    }
    
    public boolean isCreateSnapshots() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CREATE_SNAPSHOTS);
    }
    
    public boolean isConstructRecord() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CONSTRUCT_RECORD);
    }
    
    public boolean isConnectedDecommisioned() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CONNECTED_DECOMMISIONED);
    }
    
    /**
     * Separate from isExport; only EXPORT_ERROR makes this true.
     */
    public boolean isExportError() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.EXPORT_ERROR);
    }
    
    public boolean isSuppressed() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SUPPRESSED);
    }
    
    /**
     * Maps to ARE_S_P_AND_DEVICE_READY; the SP in the method name is spelled S_P in the constant.
     */
    public boolean isAreSPAndDeviceReady() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.ARE_S_P_AND_DEVICE_READY);
    }
    
    public boolean isConnectedCommisioned() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CONNECTED_COMMISIONED);
    }
    
    public boolean isSend() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SEND);
    }
    
    public boolean isCreateIMD() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CREATE_I_M_D);
    }
    
    public boolean isSplit() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.SPLIT);
    }
    
    /**
     * A new state check needs a matching constant on AccessModeLookup.constants for this
     * cast-and-equals form to compile.
     */
    public boolean isCreateActivity() {
        return ((com.norritec.base.api.lookup.AccessModeLookup)getLookup()).
            equals(AccessModeLookup.constants.CREATE_ACTIVITY);
    }

    
}
