/*
 * Declares a lookup type that extends the base AccessModeLookup with boolean queries, plus a
 * shared holder, Constants, of named values of that type. The holder's fields start out null and
 * get values only when initialize() runs on the shared constants instance. That method fills them
 * in two blocks. The first asks LookupHelper.getLookupInstance for a value, passing this
 * interface's class and a four-character code string. The second copies values already held by the
 * base interface's constants and casts them to this type, so the base constants must be filled
 * before this call or the copies stay null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Adds state queries to the base lookup type. Because it extends the base interface, any of its
 * values can be passed where the base type is expected. The boolean queries have no default bodies
 * here, so what each one returns depends on the implementing class.
 */
public interface AccessModeLookup
    extends com.norritec.base.api.lookup.AccessModeLookup {

  /**
   * Interface fields are implicitly public, static and final, so this one holder instance is
   * shared by every user of the interface and can never be replaced. Its contents can still
   * change, because Constants has mutable fields. The instance is created when the interface is
   * initialized, and its fields stay null until initialize() is called on it.
   */
  static final Constants constants = new Constants();

  /**
   * Discarded
   * @return boolean 
   */
  public boolean isDiscarded();

  /**
   * Transformed
   * @return boolean 
   */
  public boolean isTransformed();

  /**
   * Frozen
   * @return boolean 
   */
  public boolean isFrozen();

  /**
   * Outage Deactivate
   * @return boolean 
   */
  public boolean isOutageDeactivate();

  /**
   * Outage Activate
   * @return boolean 
   */
  public boolean isOutageActivate();

  /**
   * Manual override
   * @return boolean 
   */
  public boolean isManualOverride();

  /**
   * Waiting for Calculation Batch
   * @return boolean 
   */
  public boolean isWaitForCalculationBatch();

  /**
   * Demand Reset
   * @return boolean 
   */
  public boolean isDemandReset();

  /**
   * Waiting for Batch
   * @return boolean 
   */
  public boolean isWaitingForBatch();

  /**
   * Send Error
   * @return boolean 
   */
  public boolean isSendErr();

  /**
   * Disconnection Commissioned
   * @return boolean 
   */
  public boolean isDisconnectedCommisioned();

  /**
   * Disconnection Decommissioned
   * @return boolean 
   */
  public boolean isDisconnectedDecommisioned();

  /**
   * Ready for Load
   * @return boolean 
   */
  public boolean isLoadReady();

  /**
   * Loaded
   * @return boolean 
   */
  public boolean isLoaded();

  /**
   * VEE
   * @return boolean 
   */
  public boolean isVee();

  /**
   * Check for Validation
   * @return boolean 
   */
  public boolean isCheckForValidation();

  /**
   * Extracted
   * @return boolean 
   */
  public boolean isExtraced();

  /**
   * Error
   * @return boolean 
   */
  public boolean isErrorD1();

  /**
   * Data transformed Basic Schema Validated
   * @return boolean 
   */
  public boolean isDataTransformedBasicSchemaValidated();

  /**
   * Outage Override
   * @return boolean 
   */
  public boolean isOutageOverride();

  /**
   * Commission Ready
   * @return boolean 
   */
  public boolean isCommissionReady();

  /**
   * Mapping Error
   * @return boolean 
   */
  public boolean isMppingError();

  /**
   * Unsuppressed
   * @return boolean 
   */
  public boolean isUnsuppressed();

  /**
   * Updating
   * @return boolean 
   */
  public boolean isUpdating();

  /**
   * Waiting for Run to finish
   * @return boolean 
   */
  public boolean isWaitForRunToFinish();

  /**
   * Override Exception
   * @return boolean 
   */
  public boolean isOverrideException();

  /**
   * Waiting for Appointment
   * @return boolean 
   */
  public boolean isWaitForAppointment();

  /**
   * Waiting for Bill
   * @return boolean 
   */
  public boolean isWaitingForBill();

  /**
   * Not Performed
   * @return boolean 
   */
  public boolean isNotPerformed();

  /**
   * VEE Exception
   * @return boolean 
   */
  public boolean isVeeException();

  /**
   * Resolved
   * @return boolean 
   */
  public boolean isResolved();

  /**
   * Prorated
   * @return boolean 
   */
  public boolean isProrated();

  /**
   * Business Flag Validation Error
   * @return boolean 
   */
  public boolean isBusinessFlagValidationError();

  /**
   * Force Complete
   * @return boolean 
   */
  public boolean isForceComplete();

  /**
   * Acknowledgement Sent
   * @return boolean 
   */
  public boolean isAcknowledgementSent();

  /**
   * VEE Ready
   * @return boolean 
   */
  public boolean isVeeReady();

  /**
   * Pre-Added
   * @return boolean 
   */
  public boolean isPreAdded();

  /**
   * Request for Calculation Batch
   * @return boolean 
   */
  public boolean isRequestCalculationBatch();

  /**
   * Approved
   * @return boolean 
   */
  public boolean isApproved();

  /**
   * Pre-Finalized
   * @return boolean 
   */
  public boolean isPreFinalize();

  /**
   * Connection Precommissioned
   * @return boolean 
   */
  public boolean isPreConnectedCommisioned();

  /**
   * Approval In Progress
   * @return boolean 
   */
  public boolean isApprovalInProgress();

  /**
   * Turn On
   * @return boolean 
   */
  public boolean isOn();

  /**
   * Wait
   * @return boolean 
   */
  public boolean isWait();

  /**
   * Turn Off
   * @return boolean 
   */
  public boolean isOff();

  /**
   * Waiting for Effective Date
   * @return boolean 
   */
  public boolean isWaitingForEffectiveDate();

  /**
   * Issue Detected
   * @return boolean 
   */
  public boolean isIssueDetected();

  /**
   * Subsequent Correction
   * @return boolean 
   */
  public boolean isSubsequentCorrection();

  /**
   * Data Error
   * @return boolean 
   */
  public boolean isDataError();

  /**
   * Reprocess
   * @return boolean 
   */
  public boolean isReprocess();

  /**
   * Process synchronous
   * @return boolean 
   */
  public boolean isProcessSync();

  /**
   * Hold for Batch
   * @return boolean 
   */
  public boolean isHoldForBatch();

  /**
   * Process Meter Read
   * @return boolean 
   */
  public boolean isProcessMeterRead();

  /**
   * Waiting for Job to Finish
   * @return boolean 
   */
  public boolean isWaitForJobToFinish();

  /**
   * On Hold
   * @return boolean 
   */
  public boolean isHoldD1();

  /**
   * Waiting for Response
   * @return boolean 
   */
  public boolean isAwaitResponse();

  /**
   * Ready for Processing
   * @return boolean 
   */
  public boolean isReadyForProcessing();

  /**
   * Process
   * @return boolean 
   */
  public boolean isProcessD1();

  /**
   *  Request Batch
   * @return boolean 
   */
  public boolean isRequestBatch();

  /**
   * Retry
   * @return boolean 
   */
  public boolean isRetry();

  /**
   * Verify Command
   * @return boolean 
   */
  public boolean isVerifyCommand();

  /**
   * Calculate
   * @return boolean 
   */
  public boolean isCalculate();

  /**
   * Calculate in Progress
   * @return boolean 
   */
  public boolean isCalculateInProgress();

  /**
   * Approval In Progress
   * @return boolean 
   */
  public boolean isApprovalInProgressD1();

  /**
   * Additional Mapping
   * @return boolean 
   */
  public boolean isAdditionalMapping();

  /**
   * Superseded
   * @return boolean 
   */
  public boolean isSuperseded();

  /**
   * Waiting For Activity Completion
   * @return boolean 
   */
  public boolean isAwaitingActivityCompletion();

  /**
   * Defer
   * @return boolean 
   */
  public boolean isCalculateDefer();

  /**
   * Sent
   * @return boolean 
   */
  public boolean isSent();

  /**
   * Waiting for Analysis
   * @return boolean 
   */
  public boolean isAwaitingAnalysis();

  /**
   * Inconclusive Investigation
   * @return boolean 
   */
  public boolean isInconclusiveInvestigation();

  /**
   * Awaiting Field Work Completion
   * @return boolean 
   */
  public boolean isAwaitingFieldWorkCompletion();

  /**
   * Aggregate
   * @return boolean 
   */
  public boolean isAggregate();

  /**
   * Additional Processing
   * @return boolean 
   */
  public boolean isAdditionalProcessing();

  /**
   * Calculated
   * @return boolean 
   */
  public boolean isCalculated();

  /**
   * Submit Job
   * @return boolean 
   */
  public boolean isSubmitJob();

  /**
   * Send Manually
   * @return boolean 
   */
  public boolean isSendManually();

  /**
   * IMD Error
   * @return boolean 
   */
  public boolean isImdError();

  /**
   * Scan
   * @return boolean 
   */
  public boolean isScan();

  /**
   * Key Allocated
   * @return boolean 
   */
  public boolean isKeyAllocated();

  /**
   * Derive Data
   * @return boolean 
   */
  public boolean isDeriveData();

  /**
   * Retired
   * @return boolean 
   */
  public boolean isRetired();

  /**
   * Response Error
   * @return boolean 
   */
  public boolean isResponseError();

  /**
   * Analyze
   * @return boolean 
   */
  public boolean isAnalyze();

  /**
   * Removed From Processing
   * @return boolean 
   */
  public boolean isRemovedFromProcessing();

  /**
   * Remove
   * @return boolean 
   */
  public boolean isRemov();

  /**
   * Compute
   * @return boolean 
   */
  public boolean isCompute();

  /**
   * Create Service Issue Monitor
   * @return boolean 
   */
  public boolean isCreateServiceIssueMonitor();

  /**
   * Connection Ready
   * @return boolean 
   */
  public boolean isConnectionReady();

  /**
   * Cancel Specific Activity
   * @return boolean 
   */
  public boolean isCancelSpecificActivity();

  /**
   * Export
   * @return boolean 
   */
  public boolean isExport();

  /**
   * Communication In Progress
   * @return boolean 
   */
  public boolean isCommunicationInProgress();

  /**
   * Keys Resolved
   * @return boolean 
   */
  public boolean isKeysResolved();

  /**
   * Connection Precommission
   * @return boolean 
   */
  public boolean isConnectedPrecommision();

  /**
   * Create Snapshots
   * @return boolean 
   */
  public boolean isCreateSnapshots();

  /**
   * Construct Record
   * @return boolean 
   */
  public boolean isConstructRecord();

  /**
   * Connection Decommissioned
   * @return boolean 
   */
  public boolean isConnectedDecommisioned();

  /**
   * Export Error
   * @return boolean 
   */
  public boolean isExportError();

  /**
   * Suppressed
   * @return boolean 
   */
  public boolean isSuppressed();

  /**
   * Are Service Points and Devices ready
   * @return boolean 
   */
  public boolean isAreSPAndDeviceReady();

  /**
   * Connection Commissioned
   * @return boolean 
   */
  public boolean isConnectedCommisioned();

  /**
   * Send
   * @return boolean 
   */
  public boolean isSend();

  /**
   * Create IMD
   * @return boolean 
   */
  public boolean isCreateIMD();

  /**
   * Split
   * @return boolean 
   */
  public boolean isSplit();

  /**
   * Create Activity
   * @return boolean 
   */
  public boolean isCreateActivity();

  /**
   * A plain holder of public, non-final, non-volatile fields with no synchronization. Any code can
   * reassign a field, and other threads see the values from initialize() only if callers publish
   * that call themselves. A maintainer adding a value needs both a field here and an assignment in
   * initialize(). Otherwise the field stays null.
   */
  public static class Constants {

    /**
     * First field of the block that initialize() fills by looking up a code string. The field name
     * and the code are linked only by that assignment, so renaming a field leaves its code
     * unchanged.
     */
    public AccessModeLookup DISCARDED;

    public AccessModeLookup TRANSFORMED;

    public AccessModeLookup FROZEN;

    public AccessModeLookup OUTAGE_DEACTIVATE;

    public AccessModeLookup OUTAGE_ACTIVATE;

    public AccessModeLookup MANUAL_OVERRIDE;

    public AccessModeLookup WAIT_FOR_CALCULATION_BATCH;

    public AccessModeLookup DEMAND_RESET;

    public AccessModeLookup WAITING_FOR_BATCH;

    /**
     * Gets a two-letter code padded with two trailing spaces, "SE  ", rather than a D-prefixed
     * one. The spaces are part of the literal passed to the helper.
     */
    public AccessModeLookup SEND_ERR;

    public AccessModeLookup DISCONNECTED_COMMISIONED;

    public AccessModeLookup DISCONNECTED_DECOMMISIONED;

    public AccessModeLookup LOAD_READY;

    public AccessModeLookup LOADED;

    public AccessModeLookup VEE;

    public AccessModeLookup CHECK_FOR_VALIDATION;

    /**
     * Uses the name EXTRACED as it stands. Its code is "D1EX", and its query counterpart is
     * spelled the same way.
     */
    public AccessModeLookup EXTRACED;

    /**
     * Filled by a lookup here, while F_1_ERROR further down is copied from the base constants.
     * They are two separate fields with different sources.
     */
    public AccessModeLookup ERROR_D_1;

    public AccessModeLookup DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED;

    public AccessModeLookup OUTAGE_OVERRIDE;

    public AccessModeLookup COMMISSION_READY;

    /**
     * Uses the name MPPING_ERROR as it stands. Its code is "D1ME".
     */
    public AccessModeLookup MPPING_ERROR;

    public AccessModeLookup UNSUPPRESSED;

    public AccessModeLookup UPDATING;

    public AccessModeLookup WAIT_FOR_RUN_TO_FINISH;

    public AccessModeLookup OVERRIDE_EXCEPTION;

    public AccessModeLookup WAIT_FOR_APPOINTMENT;

    public AccessModeLookup WAITING_FOR_BILL;

    public AccessModeLookup NOT_PERFORMED;

    public AccessModeLookup VEE_EXCEPTION;

    /**
     * Its code is "D1FK", which is not built from the field name. Search initialize() by field
     * name, not by guessing the code from the name.
     */
    public AccessModeLookup RESOLVED;

    public AccessModeLookup PRORATED;

    public AccessModeLookup BUSINESS_FLAG_VALIDATION_ERROR;

    public AccessModeLookup FORCE_COMPLETE;

    public AccessModeLookup ACKNOWLEDGEMENT_SENT;

    public AccessModeLookup VEE_READY;

    public AccessModeLookup PRE_ADDED;

    public AccessModeLookup REQUEST_CALCULATION_BATCH;

    public AccessModeLookup APPROVED;

    public AccessModeLookup PRE_FINALIZE;

    public AccessModeLookup PRE_CONNECTED_COMMISIONED;

    /**
     * Looked up with "D2AI". APPROVAL_IN_PROGRESS_D_1 uses "D1AI", so the two fields come from
     * separate lookups with different keys, even though their query comments read the same.
     */
    public AccessModeLookup APPROVAL_IN_PROGRESS;

    public AccessModeLookup ON;

    public AccessModeLookup WAIT;

    public AccessModeLookup OFF;

    public AccessModeLookup WAITING_FOR_EFFECTIVE_DATE;

    public AccessModeLookup ISSUE_DETECTED;

    public AccessModeLookup SUBSEQUENT_CORRECTION;

    public AccessModeLookup DATA_ERROR;

    public AccessModeLookup REPROCESS;

    public AccessModeLookup PROCESS_SYNC;

    public AccessModeLookup HOLD_FOR_BATCH;

    public AccessModeLookup PROCESS_METER_READ;

    public AccessModeLookup WAIT_FOR_JOB_TO_FINISH;

    /**
     * The D_1 suffix keeps this field apart from other hold-related names. Its code is "D1HD".
     */
    public AccessModeLookup HOLD_D_1;

    public AccessModeLookup AWAIT_RESPONSE;

    public AccessModeLookup READY_FOR_PROCESSING;

    /**
     * Looked up here with code "D1AP". It is distinct from F_1_PROCESS, which the second block
     * copies from the base constants.
     */
    public AccessModeLookup PROCESS_D_1;

    public AccessModeLookup REQUEST_BATCH;

    public AccessModeLookup RETRY;

    /**
     * The only code in the lookup block whose prefix is "D7". It is "D7VC".
     */
    public AccessModeLookup VERIFY_COMMAND;

    public AccessModeLookup CALCULATE;

    public AccessModeLookup CALCULATE_IN_PROGRESS;

    /**
     * Keyed "D1AI", unlike APPROVAL_IN_PROGRESS ("D2AI"). Code that tests against one of these
     * fields gets no match from the other.
     */
    public AccessModeLookup APPROVAL_IN_PROGRESS_D_1;

    public AccessModeLookup ADDITIONAL_MAPPING;

    public AccessModeLookup SUPERSEDED;

    public AccessModeLookup AWAITING_ACTIVITY_COMPLETION;

    public AccessModeLookup CALCULATE_DEFER;

    public AccessModeLookup SENT;

    public AccessModeLookup AWAITING_ANALYSIS;

    public AccessModeLookup INCONCLUSIVE_INVESTIGATION;

    public AccessModeLookup AWAITING_FIELD_WORK_COMPLETION;

    public AccessModeLookup AGGREGATE;

    public AccessModeLookup ADDITIONAL_PROCESSING;

    public AccessModeLookup CALCULATED;

    public AccessModeLookup SUBMIT_JOB;

    public AccessModeLookup SEND_MANUALLY;

    public AccessModeLookup IMD_ERROR;

    public AccessModeLookup SCAN;

    public AccessModeLookup KEY_ALLOCATED;

    public AccessModeLookup DERIVE_DATA;

    public AccessModeLookup RETIRED;

    public AccessModeLookup RESPONSE_ERROR;

    public AccessModeLookup ANALYZE;

    public AccessModeLookup REMOVED_FROM_PROCESSING;

    /**
     * Uses the name REMOV as it stands. Its code is "D1RM", next to REMOVED_FROM_PROCESSING
     * ("D1RP").
     */
    public AccessModeLookup REMOV;

    public AccessModeLookup COMPUTE;

    public AccessModeLookup CREATE_SERVICE_ISSUE_MONITOR;

    public AccessModeLookup CONNECTION_READY;

    public AccessModeLookup CANCEL_SPECIFIC_ACTIVITY;

    public AccessModeLookup EXPORT;

    public AccessModeLookup COMMUNICATION_IN_PROGRESS;

    public AccessModeLookup KEYS_RESOLVED;

    public AccessModeLookup CONNECTED_PRECOMMISION;

    public AccessModeLookup CREATE_SNAPSHOTS;

    public AccessModeLookup CONSTRUCT_RECORD;

    public AccessModeLookup CONNECTED_DECOMMISIONED;

    public AccessModeLookup EXPORT_ERROR;

    public AccessModeLookup SUPPRESSED;

    public AccessModeLookup ARE_S_P_AND_DEVICE_READY;

    public AccessModeLookup CONNECTED_COMMISIONED;

    public AccessModeLookup SEND;

    public AccessModeLookup CREATE_I_M_D;

    public AccessModeLookup SPLIT;

    /**
     * Last field filled by a code lookup. The fields after it have no lookup of their own and take
     * whatever object the base constants hold.
     */
    public AccessModeLookup CREATE_ACTIVITY;

    /**
     * First field of the block that initialize() copies from the base interface's constants. This
     * field and the base one point to the same object until either is reassigned. A later change
     * to the base field is not reflected here unless initialize() runs again.
     */
    public AccessModeLookup MIGRATION_APPROVED;

    public AccessModeLookup APPLY;

    public AccessModeLookup ADD;

    public AccessModeLookup CHANGE;

    public AccessModeLookup FORWARD;

    public AccessModeLookup MIGRATION_CANCEL_APPLY;

    public AccessModeLookup DOWNLOAD;

    public AccessModeLookup INQUIRE;

    public AccessModeLookup DETERMINE_SYNC_NEEDED;

    public AccessModeLookup QUEUE;

    public AccessModeLookup REOPEN_TO_DO;

    public AccessModeLookup COMPLETE;

    /**
     * Name used as it stands. Its value comes from the base constant of the same name, not from a
     * code here.
     */
    public AccessModeLookup F_1_PROCESS;

    public AccessModeLookup DELETE_ENTITY;

    public AccessModeLookup RESTORE_REVISION;

    public AccessModeLookup ENABLE;

    /**
     * Copied from the base constants. It is a different field from ERROR_D_1, which is looked up
     * with "D1ER".
     */
    public AccessModeLookup F_1_ERROR;

    public AccessModeLookup COMPLETE_ALL;

    public AccessModeLookup DISCARD;

    public AccessModeLookup SUBMIT_VIEW_REPORT;

    public AccessModeLookup F_1_REPROCESSED;

    public AccessModeLookup FORCE_CHECK_IN;

    public AccessModeLookup CANCEL;

    public AccessModeLookup EXECUTE;

    /**
     * Copied from the base constant of the same name. No code string for it appears in this
     * interface.
     */
    public AccessModeLookup GET_NEXT_TO_DO_ASSIGNED_TO_YOU;

    public AccessModeLookup DELETE;

    public AccessModeLookup SUPERVISOR_ASSIGNMENT;

    public AccessModeLookup BUNDLE;

    public AccessModeLookup SYNC_ERROR;

    public AccessModeLookup PENDING;

    public AccessModeLookup ACTIVE;

    public AccessModeLookup SUPER_USER;

    public AccessModeLookup SEND_BACK;

    public AccessModeLookup MIGRATION_NEEDS_REVIEW;

    public AccessModeLookup GENERATE_OBJECTS;

    public AccessModeLookup SYNCHRONIZED;

    public AccessModeLookup INACTIVE;

    public AccessModeLookup MIGRATION_REJECTED;

    public AccessModeLookup MIGRATION_CANNOT_APPLY;

    public AccessModeLookup TRANSFER;

    public AccessModeLookup ASSIGN;

    public AccessModeLookup AWAITING_ACKNOWLEDGEMENT;

    public AccessModeLookup ERASED;

    public AccessModeLookup SEND_REQ;

    /**
     * Last field of the copied block. It is assigned last in initialize(), so it is the last field
     * to stop being null.
     */
    public AccessModeLookup CAPTURE_DATA;

    /**
     * Assigns every field in two passes. The lookup block runs top to bottom, then the copy block
     * reads the base constants. A call made before the base constants hold values leaves the
     * copied fields null, and a failing lookup stops the method partway with earlier fields
     * already set. Calling it again reassigns every field with fresh results.
     */
    public void initialize() {
      // Every assignment in this block has the same shape. It passes this interface's class, not
      // the base one, with a four-character code, then casts the returned value to this type. If
      // the returned object does not implement this interface, the cast throws ClassCastException.
      // A null result passes the cast and leaves the field null.
      DISCARDED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DS");
      TRANSFORMED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DT");
      FROZEN = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2FZ");
      OUTAGE_DEACTIVATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2OD");
      OUTAGE_ACTIVATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2OA");
      MANUAL_OVERRIDE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1MA");
      WAIT_FOR_CALCULATION_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2WC");
      DEMAND_RESET = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DR");
      WAITING_FOR_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2WB");
      // The literal is "SE  ", with two trailing spaces that this code does not trim. The helper
      // receives exactly that string, so removing the spaces would pass a different key.
      SEND_ERR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "SE  ");
      DISCONNECTED_COMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DC");
      DISCONNECTED_DECOMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DD");
      LOAD_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1LR");
      LOADED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1LD");
      VEE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VE");
      CHECK_FOR_VALIDATION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VL");
      EXTRACED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1EX");
      ERROR_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1ER");
      DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VD");
      OUTAGE_OVERRIDE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2OO");
      COMMISSION_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1MR");
      MPPING_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1ME");
      UNSUPPRESSED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1US");
      UPDATING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1UP");
      WAIT_FOR_RUN_TO_FINISH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2WR");
      OVERRIDE_EXCEPTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1OE");
      WAIT_FOR_APPOINTMENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WA");
      WAITING_FOR_BILL = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WB");
      NOT_PERFORMED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1NP");
      VEE_EXCEPTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VX");
      // The key "D1FK" shows that codes are not built from names. Keep each field paired with its
      // literal by this line alone.
      RESOLVED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1FK");
      PRORATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2PR");
      BUSINESS_FLAG_VALIDATION_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VO");
      FORCE_COMPLETE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1FC");
      ACKNOWLEDGEMENT_SENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1NK");
      VEE_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VR");
      PRE_ADDED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PA");
      REQUEST_CALCULATION_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2RC");
      APPROVED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2AP");
      PRE_FINALIZE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PF");
      PRE_CONNECTED_COMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PC");
      // "D2AI" here and "D1AI" for APPROVAL_IN_PROGRESS_D_1 are separate calls. Swapping the two
      // literals would silently swap which value each field holds.
      APPROVAL_IN_PROGRESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2AI");
      ON = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1ON");
      WAIT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WW");
      OFF = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1OF");
      WAITING_FOR_EFFECTIVE_DATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WT");
      ISSUE_DETECTED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2ID");
      SUBSEQUENT_CORRECTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SC");
      // Another space-padded two-letter code, "DE  ", passed as written.
      DATA_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "DE  ");
      REPROCESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PR");
      PROCESS_SYNC = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PS");
      HOLD_FOR_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1HB");
      PROCESS_METER_READ = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PM");
      WAIT_FOR_JOB_TO_FINISH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2JF");
      HOLD_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1HD");
      AWAIT_RESPONSE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AR");
      READY_FOR_PROCESSING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RD");
      // Keyed "D1AP", not a code that echoes the field name. Keep this literal when editing the
      // PROCESS_D_1 field.
      PROCESS_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AP");
      REQUEST_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RB");
      RETRY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RE");
      // The only key in this block starting with "D7". Nothing here limits keys to the D1 or D2
      // prefixes.
      VERIFY_COMMAND = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D7VC");
      CALCULATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CL");
      CALCULATE_IN_PROGRESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CI");
      APPROVAL_IN_PROGRESS_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AI");
      ADDITIONAL_MAPPING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AM");
      SUPERSEDED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SS");
      AWAITING_ACTIVITY_COMPLETION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AC");
      CALCULATE_DEFER = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CD");
      SENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2ST");
      AWAITING_ANALYSIS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AA");
      INCONCLUSIVE_INVESTIGATION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1II");
      AWAITING_FIELD_WORK_COMPLETION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AF");
      AGGREGATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AG");
      ADDITIONAL_PROCESSING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AD");
      CALCULATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CE");
      SUBMIT_JOB = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SJ");
      SEND_MANUALLY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SM");
      IMD_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1IE");
      SCAN = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SC");
      KEY_ALLOCATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1KA");
      // Third padded code, "DD  ". The trailing spaces keep the literal four characters long like
      // the others.
      DERIVE_DATA = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "DD  ");
      RETIRED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RT");
      RESPONSE_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RR");
      ANALYZE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AZ");
      REMOVED_FROM_PROCESSING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RP");
      REMOV = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RM");
      COMPUTE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CT");
      CREATE_SERVICE_ISSUE_MONITOR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CU");
      CONNECTION_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CR");
      CANCEL_SPECIFIC_ACTIVITY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CS");
      EXPORT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2EX");
      COMMUNICATION_IN_PROGRESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CM");
      KEYS_RESOLVED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1KR");
      CONNECTED_PRECOMMISION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CP");
      CREATE_SNAPSHOTS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CN");
      CONSTRUCT_RECORD = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CO");
      CONNECTED_DECOMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CD");
      EXPORT_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2EE");
      SUPPRESSED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SU");
      ARE_S_P_AND_DEVICE_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SR");
      CONNECTED_COMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CC");
      SEND = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SS");
      CREATE_I_M_D = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CI");
      SPLIT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SP");
      // Last lookup. From here on, no call to LookupHelper is made, so the rest of the method only
      // reads fields that already exist.
      CREATE_ACTIVITY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CA");

      // Inside Constants, the simple name AccessModeLookup means this interface, and this
      // interface's own constants field hides the inherited one. So the fully qualified name is
      // needed to reach the base values. Each field is read at this moment and cast down: a null
      // base field stays null, and a base object not implementing this interface throws
      // ClassCastException.
      MIGRATION_APPROVED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_APPROVED;

      APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.APPLY;

      ADD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ADD;

      CHANGE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CHANGE;

      FORWARD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.FORWARD;

      MIGRATION_CANCEL_APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_CANCEL_APPLY;

      DOWNLOAD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DOWNLOAD;

      INQUIRE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.INQUIRE;

      DETERMINE_SYNC_NEEDED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DETERMINE_SYNC_NEEDED;

      QUEUE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.QUEUE;

      REOPEN_TO_DO = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.REOPEN_TO_DO;

      COMPLETE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.COMPLETE;

      // Name kept as it stands. It takes the same object the base constant F_1_PROCESS holds at
      // this point.
      F_1_PROCESS = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_PROCESS;

      DELETE_ENTITY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DELETE_ENTITY;

      RESTORE_REVISION = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.RESTORE_REVISION;

      ENABLE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ENABLE;

      F_1_ERROR = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_ERROR;

      COMPLETE_ALL = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.COMPLETE_ALL;

      DISCARD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DISCARD;

      SUBMIT_VIEW_REPORT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUBMIT_VIEW_REPORT;

      F_1_REPROCESSED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_REPROCESSED;

      FORCE_CHECK_IN = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.FORCE_CHECK_IN;

      CANCEL = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CANCEL;

      EXECUTE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.EXECUTE;

      // Copies the base value by reference. Reassigning the field here later does not change the
      // base constant, and reassigning the base constant does not change this one.
      GET_NEXT_TO_DO_ASSIGNED_TO_YOU = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.GET_NEXT_TO_DO_ASSIGNED_TO_YOU;

      DELETE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DELETE;

      SUPERVISOR_ASSIGNMENT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUPERVISOR_ASSIGNMENT;

      BUNDLE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.BUNDLE;

      SYNC_ERROR = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNC_ERROR;

      PENDING = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.PENDING;

      ACTIVE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ACTIVE;

      // Copied the same way as its neighbours. Its value depends entirely on what the base
      // constants hold when this line runs.
      SUPER_USER = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUPER_USER;

      SEND_BACK = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SEND_BACK;

      MIGRATION_NEEDS_REVIEW = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_NEEDS_REVIEW;

      GENERATE_OBJECTS = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.GENERATE_OBJECTS;

      SYNCHRONIZED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNCHRONIZED;

      INACTIVE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.INACTIVE;

      MIGRATION_REJECTED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_REJECTED;

      MIGRATION_CANNOT_APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_CANNOT_APPLY;

      TRANSFER = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.TRANSFER;

      ASSIGN = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ASSIGN;

      AWAITING_ACKNOWLEDGEMENT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.AWAITING_ACKNOWLEDGEMENT;

      ERASED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ERASED;

      SEND_REQ = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SEND_REQ;

      // Final assignment. After this line every Constants field has been assigned, though a copied
      // field can still be null if its base field was null when read.
      CAPTURE_DATA = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CAPTURE_DATA;
    }
  }
}
