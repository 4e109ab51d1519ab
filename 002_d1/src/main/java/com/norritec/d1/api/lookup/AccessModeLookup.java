/*
 * Declares the extended set of access-mode lookup values for this layer and the means of resolving
 * them into shared objects. The interface adds one boolean query for each locally defined value on
 * top of the inherited base lookup interface. Its nested Constants class holds one reference per
 * value, both the local ones and those taken over from the base interface. A single shared
 * Constants instance is created with the interface, and its fields start out null. They are filled
 * only when initialize() runs, which resolves 119 values by code through LookupHelper and then
 * copies 49 more from the base interface's shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Extends the base interface of the same simple name, so any instance of this type can also be
 * passed wherever the base lookup type is expected. Inside this file the simple name
 * AccessModeLookup always means this extended interface, including inside the nested Constants
 * class. That is why the base type is written out with its full package name wherever it is meant.
 */
public interface AccessModeLookup extends com.norritec.base.api.lookup.AccessModeLookup {

    /**
     * Interface fields are implicitly public, static and final, so this is one Constants object
     * shared by the whole program, created when the interface is initialized. The reference can
     * never be replaced, but the object's own fields can, and each reads as null until
     * initialize() assigns it. This field also hides the base interface's field named constants.
     * As a result, AccessModeLookup.constants in this file means this object, and the base one has
     * to be reached through its fully qualified name, as initialize() does.
     */
    AccessModeLookup.Constants constants = new AccessModeLookup.Constants();

    /**
     * None of the is-methods declared here has a body, so every concrete class implementing this
     * interface must define each one. The 119 queries follow the same order as the first 119
     * fields of Constants and the first 119 LookupHelper calls in initialize(). For example,
     * isDiscarded lines up with DISCARDED, which is resolved from the code "D1DS". The pairing
     * rests only on name and position; the compiler does not tie a query to its constant.
     */
    public boolean isDiscarded();

    public boolean isTransformed();

    public boolean isFrozen();

    public boolean isOutageDeactivate();

    public boolean isOutageActivate();

    public boolean isManualOverride();

    public boolean isWaitForCalculationBatch();

    public boolean isDemandReset();

    public boolean isWaitingForBatch();

    /**
     * The constant paired with this query, SEND_ERR, is resolved from a code written with two
     * trailing spaces. Only two other local codes are padded this way: those for DATA_ERROR and
     * DERIVE_DATA, which pair with isDataError and isDeriveData.
     */
    public boolean isSendErr();

    public boolean isDefer();

    public boolean isDisconnectedCommisioned();

    public boolean isDisconnectedDecommisioned();

    public boolean isLoadReady();

    public boolean isLoaded();

    public boolean isEvaluateState();

    public boolean isVee();

    public boolean isCheckForValidation();

    public boolean isExtraced();

    /**
     * A D1 suffix in a query name becomes _D_1 in the matching constant name. So this query pairs
     * with ERROR_D_1, isHoldD1 pairs with HOLD_D_1, and isProcessD1 pairs with PROCESS_D_1. A
     * search for the unsplit upper-case form will not find these fields.
     */
    public boolean isErrorD1();

    public boolean isDataTransformedBasicSchemaValidated();

    public boolean isOutageOverride();

    public boolean isCommissionReady();

    public boolean isMppingError();

    public boolean isUnsuppressed();

    public boolean isUpdating();

    public boolean isWaitForRunToFinish();

    public boolean isWaitingForFieldworkState();

    public boolean isOverrideException();

    public boolean isWaitForAppointment();

    public boolean isWaitingForBill();

    public boolean isNotPerformed();

    public boolean isVeeException();

    public boolean isFieldworkErrorState();

    public boolean isResolved();

    public boolean isProrated();

    public boolean isBusinessFlagValidationError();

    public boolean isForceComplete();

    public boolean isAcknowledgementSent();

    public boolean isVerifyDates();

    public boolean isNoIssueState();

    public boolean isVeeReady();

    public boolean isPreAdded();

    public boolean isRequestCalculationBatch();

    public boolean isApproved();

    public boolean isPreEvent();

    public boolean isPreFinalize();

    public boolean isPreConnectedCommisioned();

    /**
     * Approval in progress has two separate queries. This one pairs with APPROVAL_IN_PROGRESS,
     * which is resolved from "D2AI", while isApprovalInProgressD1 pairs with
     * APPROVAL_IN_PROGRESS_D_1, which is resolved from "D1AI". Because the codes differ, the two
     * objects are looked up independently, and changing one pairing leaves the other untouched.
     */
    public boolean isApprovalInProgress();

    public boolean isOpenState();

    /**
     * isOn, isWait and isOff are three separate abstract queries, each paired with its own
     * constant: ON, WAIT and OFF. Nothing in this interface states that exactly one of them holds
     * at a time. A result for isOff therefore cannot be derived from isOn here.
     */
    public boolean isOn();

    public boolean isWait();

    public boolean isOff();

    public boolean isWaitingForEffectiveDate();

    public boolean isIssueDetected();

    public boolean isSubsequentCorrection();

    public boolean isDataError();

    /**
     * This query pairs with the locally resolved REPROCESS. It is distinct from the inherited
     * F_1_REPROCESSED constant copied in initialize(), for which this interface declares no query.
     */
    public boolean isReprocess();

    public boolean isProcessSync();

    public boolean isHoldForBatch();

    public boolean isProcessMeterRead();

    public boolean isWaitForJobToFinish();

    public boolean isHoldD1();

    public boolean isAwaitResponse();

    public boolean isReadyForProcessing();

    public boolean isProcessD1();

    public boolean isRequestBatch();

    public boolean isRetry();

    public boolean isVerifyCommand();

    public boolean isIssueResolvedState();

    public boolean isCalculate();

    public boolean isCalculateInProgress();

    public boolean isApprovalInProgressD1();

    public boolean isAdditionalMapping();

    public boolean isAwaitingCompletion();

    public boolean isSuperseded();

    public boolean isAwaitingActivityCompletion();

    public boolean isCalculateDefer();

    /**
     * isSent and isSend are different queries backed by different constants. SENT is resolved from
     * "D2ST" and SEND from "D1SS". The inherited SEND_REQ and SEND_BACK fields have no query
     * declared here at all.
     */
    public boolean isSent();

    public boolean isAwaitingAnalysis();

    public boolean isInconclusiveInvestigation();

    public boolean isAwaitingFieldWorkCompletion();

    public boolean isAggregate();

    public boolean isAdditionalProcessing();

    public boolean isCalculated();

    public boolean isInconclusiveState();

    public boolean isSubmitJob();

    public boolean isSendManually();

    public boolean isImdError();

    public boolean isPostEvent();

    public boolean isScan();

    public boolean isKeyAllocated();

    public boolean isDeriveData();

    public boolean isRetired();

    public boolean isResponseError();

    public boolean isBatchFailed();

    public boolean isAnalyze();

    public boolean isRemovedFromProcessing();

    /**
     * isRemovedFromProcessing and this query are separate, paired with REMOVED_FROM_PROCESSING
     * ("D1RP") and REMOV ("D1RM"). The name REMOV is used exactly as declared in both the query
     * and the field.
     */
    public boolean isRemov();

    public boolean isCompute();

    public boolean isCreateServiceIssueMonitor();

    public boolean isConnectionReady();

    public boolean isCancelSpecificActivity();

    public boolean isExport();

    public boolean isClosedEvent();

    public boolean isCommunicationInProgress();

    public boolean isKeysResolved();

    public boolean isConnectedPrecommision();

    public boolean isCreateSnapshots();

    public boolean isConstructRecord();

    public boolean isConnectedDecommisioned();

    public boolean isExportError();

    public boolean isSuppressed();

    /**
     * Consecutive capital letters in a query name are split by underscores in the constant name.
     * This query therefore pairs with ARE_S_P_AND_DEVICE_READY, and isCreateIMD pairs with
     * CREATE_I_M_D.
     */
    public boolean isAreSPAndDeviceReady();

    public boolean isConnectedCommisioned();

    public boolean isSend();

    public boolean isCreateIMD();

    public boolean isSplit();

    /**
     * This is the last of the 119 queries. Keeping the pattern for a new local value means adding
     * a query here, a field in Constants before the block copied from the base, and a LookupHelper
     * call in initialize() at the matching position.
     */
    public boolean isCreateActivity();

    /**
     * A plain holder with one public, non-final instance field per value and no constructor logic,
     * so a fresh instance is all nulls until its initialize() is called. Because the fields belong
     * to the instance, a Constants object created elsewhere with new is separate from the shared
     * constants object. Such an object stays empty unless initialize() is called on it as well.
     */
    public static class Constants {

        /**
         * The first 119 fields, from DISCARDED through CREATE_ACTIVITY, are filled in initialize()
         * by looking up a code through LookupHelper, in the same order as they are declared here.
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

        public AccessModeLookup SEND_ERR;

        public AccessModeLookup DEFER;

        public AccessModeLookup DISCONNECTED_COMMISIONED;

        public AccessModeLookup DISCONNECTED_DECOMMISIONED;

        public AccessModeLookup LOAD_READY;

        public AccessModeLookup LOADED;

        public AccessModeLookup EVALUATE_STATE;

        public AccessModeLookup VEE;

        public AccessModeLookup CHECK_FOR_VALIDATION;

        public AccessModeLookup EXTRACED;

        public AccessModeLookup ERROR_D_1;

        public AccessModeLookup DATA_TRANSFORMED_BASIC_SCHEMA_VALIDATED;

        public AccessModeLookup OUTAGE_OVERRIDE;

        public AccessModeLookup COMMISSION_READY;

        public AccessModeLookup MPPING_ERROR;

        public AccessModeLookup UNSUPPRESSED;

        public AccessModeLookup UPDATING;

        public AccessModeLookup WAIT_FOR_RUN_TO_FINISH;

        public AccessModeLookup WAITING_FOR_FIELDWORK_STATE;

        public AccessModeLookup OVERRIDE_EXCEPTION;

        public AccessModeLookup WAIT_FOR_APPOINTMENT;

        public AccessModeLookup WAITING_FOR_BILL;

        public AccessModeLookup NOT_PERFORMED;

        public AccessModeLookup VEE_EXCEPTION;

        public AccessModeLookup FIELDWORK_ERROR_STATE;

        public AccessModeLookup RESOLVED;

        public AccessModeLookup PRORATED;

        public AccessModeLookup BUSINESS_FLAG_VALIDATION_ERROR;

        public AccessModeLookup FORCE_COMPLETE;

        public AccessModeLookup ACKNOWLEDGEMENT_SENT;

        public AccessModeLookup VERIFY_DATES;

        public AccessModeLookup NO_ISSUE_STATE;

        public AccessModeLookup VEE_READY;

        public AccessModeLookup PRE_ADDED;

        public AccessModeLookup REQUEST_CALCULATION_BATCH;

        public AccessModeLookup APPROVED;

        public AccessModeLookup PRE_EVENT;

        public AccessModeLookup PRE_FINALIZE;

        public AccessModeLookup PRE_CONNECTED_COMMISIONED;

        public AccessModeLookup APPROVAL_IN_PROGRESS;

        public AccessModeLookup OPEN_STATE;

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
         * This field pairs with isHoldD1 and is resolved from "D1HD". It is separate from
         * HOLD_FOR_BATCH, which has its own code and query.
         */
        public AccessModeLookup HOLD_D_1;

        public AccessModeLookup AWAIT_RESPONSE;

        public AccessModeLookup READY_FOR_PROCESSING;

        public AccessModeLookup PROCESS_D_1;

        public AccessModeLookup REQUEST_BATCH;

        public AccessModeLookup RETRY;

        public AccessModeLookup VERIFY_COMMAND;

        public AccessModeLookup ISSUE_RESOLVED_STATE;

        public AccessModeLookup CALCULATE;

        public AccessModeLookup CALCULATE_IN_PROGRESS;

        public AccessModeLookup APPROVAL_IN_PROGRESS_D_1;

        public AccessModeLookup ADDITIONAL_MAPPING;

        public AccessModeLookup AWAITING_COMPLETION;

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

        public AccessModeLookup INCONCLUSIVE_STATE;

        public AccessModeLookup SUBMIT_JOB;

        public AccessModeLookup SEND_MANUALLY;

        public AccessModeLookup IMD_ERROR;

        public AccessModeLookup POST_EVENT;

        public AccessModeLookup SCAN;

        public AccessModeLookup KEY_ALLOCATED;

        public AccessModeLookup DERIVE_DATA;

        public AccessModeLookup RETIRED;

        public AccessModeLookup RESPONSE_ERROR;

        public AccessModeLookup BATCH_FAILED;

        public AccessModeLookup ANALYZE;

        public AccessModeLookup REMOVED_FROM_PROCESSING;

        public AccessModeLookup REMOV;

        public AccessModeLookup COMPUTE;

        public AccessModeLookup CREATE_SERVICE_ISSUE_MONITOR;

        public AccessModeLookup CONNECTION_READY;

        public AccessModeLookup CANCEL_SPECIFIC_ACTIVITY;

        public AccessModeLookup EXPORT;

        public AccessModeLookup CLOSED_EVENT;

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
         * This is the last field filled by a LookupHelper lookup; every field after it is copied
         * from the base interface instead.
         */
        public AccessModeLookup CREATE_ACTIVITY;

        /**
         * The 49 fields from ADD through ERASED are not looked up here. They are copied from the
         * base interface's shared constants object, so callers can reach both local and inherited
         * values, typed as the extended interface, through this one object. None of these 49
         * fields has an is-method declared in this interface.
         */
        public AccessModeLookup ADD;

        public AccessModeLookup FORWARD;

        public AccessModeLookup QUEUE;

        public AccessModeLookup REOPEN_TO_DO;

        public AccessModeLookup RESTORE_REVISION;

        public AccessModeLookup ENABLE;

        public AccessModeLookup F_1_ERROR;

        public AccessModeLookup F_1_REPROCESSED;

        public AccessModeLookup FORCE_CHECK_IN;

        public AccessModeLookup CANCEL;

        public AccessModeLookup DELETE;

        public AccessModeLookup BUNDLE;

        public AccessModeLookup DO_NOT_APPLY_REDACT_RULES;

        public AccessModeLookup PENDING;

        public AccessModeLookup SUPER_USER;

        public AccessModeLookup SYNC_REQ_SENT;

        public AccessModeLookup GENERATE_OBJECTS;

        public AccessModeLookup SYNCHRONIZED;

        public AccessModeLookup SEND_REQ;

        public AccessModeLookup CAPTURE_DATA;

        public AccessModeLookup MIGRATION_APPROVED;

        public AccessModeLookup APPLY;

        public AccessModeLookup CHANGE;

        public AccessModeLookup MIGRATION_CANCEL_APPLY;

        public AccessModeLookup DOWNLOAD;

        public AccessModeLookup INQUIRE;

        public AccessModeLookup DETERMINE_SYNC_NEEDED;

        public AccessModeLookup COMPLETE;

        public AccessModeLookup F_1_PROCESS;

        public AccessModeLookup DELETE_ENTITY;

        public AccessModeLookup DEACTIVATE_ALL_KEYS;

        public AccessModeLookup COMPLETE_ALL;

        /**
         * This is a different field from DISCARDED near the top. DISCARDED is resolved locally
         * from "D1DS" and has the query isDiscarded, whereas DISCARD is copied from the base
         * constants and has no query here.
         */
        public AccessModeLookup DISCARD;

        public AccessModeLookup SUBMIT_VIEW_REPORT;

        public AccessModeLookup EXECUTE;

        public AccessModeLookup GET_NEXT_TO_DO_ASSIGNED_TO_YOU;

        public AccessModeLookup SUPERVISOR_ASSIGNMENT;

        public AccessModeLookup SYNC_REQ_ACKNOWLEDGED;

        public AccessModeLookup SYNC_ERROR;

        /**
         * ACTIVE and INACTIVE both come from the base constants. Like every copied field, each
         * holds whatever object the base field referred to when initialize() ran.
         */
        public AccessModeLookup ACTIVE;

        public AccessModeLookup SEND_BACK;

        public AccessModeLookup MIGRATION_NEEDS_REVIEW;

        public AccessModeLookup INACTIVE;

        public AccessModeLookup MIGRATION_REJECTED;

        public AccessModeLookup MIGRATION_CANNOT_APPLY;

        public AccessModeLookup TRANSFER;

        public AccessModeLookup ASSIGN;

        public AccessModeLookup AWAITING_ACKNOWLEDGEMENT;

        /**
         * This is the last field. initialize() has one assignment per field, 168 in all, in
         * declaration order. A field added here without a matching assignment would stay null.
         */
        public AccessModeLookup ERASED;

        /**
         * Fills every field of this object in two phases. First the locally defined values are
         * resolved by code through LookupHelper; then the inherited values are copied from the
         * base interface's constants. Calling it again overwrites each field with a fresh lookup
         * result or copy. If LookupHelper or a cast throws, the method stops at that line, and
         * every later field keeps the value it had before the call.
         */
        public void initialize() {
            // LookupHelper.getLookupInstance receives this extended interface's Class object and a
            // code string, and its result is cast to this interface. The cast is checked at run
            // time: a returned object of another type throws ClassCastException, while a null
            // return passes the cast and leaves the field null. The same pattern repeats for each
            // of the 119 local values.
            DISCARDED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DS");
            TRANSFORMED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DT");
            FROZEN = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2FZ");
            OUTAGE_DEACTIVATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2OD");
            OUTAGE_ACTIVATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2OA");
            MANUAL_OVERRIDE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1MA");
            WAIT_FOR_CALCULATION_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2WC");
            DEMAND_RESET = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DR");
            WAITING_FOR_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2WB");
            // This code is passed with two trailing spaces, so the string given to LookupHelper is
            // four characters long like every other code here. Trimming or retyping it changes the
            // argument, so it must be kept exactly as written.
            SEND_ERR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "SE  ");
            DEFER = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DF");
            DISCONNECTED_COMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DC");
            DISCONNECTED_DECOMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DD");
            LOAD_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1LR");
            LOADED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1LD");
            EVALUATE_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1EV");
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
            WAITING_FOR_FIELDWORK_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WF");
            OVERRIDE_EXCEPTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1OE");
            WAIT_FOR_APPOINTMENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WA");
            WAITING_FOR_BILL = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WB");
            NOT_PERFORMED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1NP");
            VEE_EXCEPTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VX");
            FIELDWORK_ERROR_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1FE");
            RESOLVED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1FK");
            PRORATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2PR");
            BUSINESS_FLAG_VALIDATION_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VO");
            FORCE_COMPLETE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1FC");
            ACKNOWLEDGEMENT_SENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1NK");
            VERIFY_DATES = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VT");
            NO_ISSUE_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1NI");
            VEE_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1VR");
            PRE_ADDED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PA");
            REQUEST_CALCULATION_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2RC");
            APPROVED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2AP");
            PRE_EVENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PE");
            PRE_FINALIZE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PF");
            PRE_CONNECTED_COMMISIONED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PC");
            APPROVAL_IN_PROGRESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2AI");
            OPEN_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1OP");
            ON = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1ON");
            WAIT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WW");
            OFF = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1OF");
            WAITING_FOR_EFFECTIVE_DATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1WT");
            ISSUE_DETECTED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2ID");
            SUBSEQUENT_CORRECTION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SC");
            // This is the second of the three padded codes. It is kept at four characters with two
            // trailing spaces in the same way as the code for SEND_ERR.
            DATA_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "DE  ");
            REPROCESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PR");
            PROCESS_SYNC = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PS");
            HOLD_FOR_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1HB");
            PROCESS_METER_READ = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1PM");
            WAIT_FOR_JOB_TO_FINISH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2JF");
            HOLD_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1HD");
            AWAIT_RESPONSE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AR");
            READY_FOR_PROCESSING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RD");
            PROCESS_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AP");
            REQUEST_BATCH = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RB");
            RETRY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RE");
            VERIFY_COMMAND = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D7VC");
            ISSUE_RESOLVED_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1IR");
            CALCULATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CL");
            CALCULATE_IN_PROGRESS = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2CI");
            APPROVAL_IN_PROGRESS_D_1 = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AI");
            ADDITIONAL_MAPPING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AM");
            AWAITING_COMPLETION = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AB");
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
            INCONCLUSIVE_STATE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1IC");
            SUBMIT_JOB = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SJ");
            SEND_MANUALLY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2SM");
            IMD_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1IE");
            POST_EVENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SE");
            SCAN = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1SC");
            KEY_ALLOCATED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1KA");
            // This is the third padded code. Any search or comparison that matches these codes by
            // exact text has to include the trailing spaces.
            DERIVE_DATA = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "DD  ");
            RETIRED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RT");
            RESPONSE_ERROR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RR");
            BATCH_FAILED = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1BF");
            ANALYZE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1AZ");
            REMOVED_FROM_PROCESSING = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RP");
            REMOV = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1RM");
            COMPUTE = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CT");
            CREATE_SERVICE_ISSUE_MONITOR = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CU");
            CONNECTION_READY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CR");
            CANCEL_SPECIFIC_ACTIVITY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CS");
            EXPORT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D2EX");
            CLOSED_EVENT = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CL");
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
            // This is the last value resolved through LookupHelper. From the next line on, each
            // field takes its object from the base interface rather than from a lookup by code.
            CREATE_ACTIVITY = (AccessModeLookup) LookupHelper.getLookupInstance(AccessModeLookup.class, "D1CA");
            // Reads the base interface's shared constants object through its fully qualified name,
            // because the simple name would resolve to this interface's own constants field. The
            // base field is read when this line runs, so this field gets whatever it holds at that
            // moment; a later reassignment of the base field is not reflected here. The cast
            // succeeds only if that object also implements this extended interface or is null.
            // Otherwise ClassCastException is thrown and the remaining fields are not assigned.
            ADD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ADD;
            FORWARD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.FORWARD;
            QUEUE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.QUEUE;
            REOPEN_TO_DO = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.REOPEN_TO_DO;
            RESTORE_REVISION = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.RESTORE_REVISION;
            ENABLE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ENABLE;
            F_1_ERROR = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_ERROR;
            F_1_REPROCESSED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_REPROCESSED;
            FORCE_CHECK_IN = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.FORCE_CHECK_IN;
            CANCEL = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CANCEL;
            DELETE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DELETE;
            BUNDLE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.BUNDLE;
            DO_NOT_APPLY_REDACT_RULES = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DO_NOT_APPLY_REDACT_RULES;
            PENDING = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.PENDING;
            SUPER_USER = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUPER_USER;
            SYNC_REQ_SENT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNC_REQ_SENT;
            GENERATE_OBJECTS = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.GENERATE_OBJECTS;
            SYNCHRONIZED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNCHRONIZED;
            SEND_REQ = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SEND_REQ;
            CAPTURE_DATA = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CAPTURE_DATA;
            MIGRATION_APPROVED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_APPROVED;
            APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.APPLY;
            CHANGE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.CHANGE;
            MIGRATION_CANCEL_APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_CANCEL_APPLY;
            DOWNLOAD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DOWNLOAD;
            INQUIRE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.INQUIRE;
            DETERMINE_SYNC_NEEDED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DETERMINE_SYNC_NEEDED;
            COMPLETE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.COMPLETE;
            F_1_PROCESS = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.F_1_PROCESS;
            DELETE_ENTITY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DELETE_ENTITY;
            DEACTIVATE_ALL_KEYS = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DEACTIVATE_ALL_KEYS;
            COMPLETE_ALL = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.COMPLETE_ALL;
            DISCARD = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.DISCARD;
            SUBMIT_VIEW_REPORT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUBMIT_VIEW_REPORT;
            EXECUTE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.EXECUTE;
            GET_NEXT_TO_DO_ASSIGNED_TO_YOU = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.GET_NEXT_TO_DO_ASSIGNED_TO_YOU;
            SUPERVISOR_ASSIGNMENT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SUPERVISOR_ASSIGNMENT;
            SYNC_REQ_ACKNOWLEDGED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNC_REQ_ACKNOWLEDGED;
            SYNC_ERROR = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SYNC_ERROR;
            ACTIVE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ACTIVE;
            SEND_BACK = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.SEND_BACK;
            MIGRATION_NEEDS_REVIEW = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_NEEDS_REVIEW;
            INACTIVE = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.INACTIVE;
            MIGRATION_REJECTED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_REJECTED;
            MIGRATION_CANNOT_APPLY = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.MIGRATION_CANNOT_APPLY;
            TRANSFER = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.TRANSFER;
            ASSIGN = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ASSIGN;
            AWAITING_ACKNOWLEDGEMENT = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.AWAITING_ACKNOWLEDGEMENT;
            // This is the last copied value; once it completes, every field of the object has been
            // assigned. Any field may still be null if its lookup returned null or its base field
            // held null.
            ERASED = (AccessModeLookup) com.norritec.base.api.lookup.AccessModeLookup.constants.ERASED;
        }
    }

}
