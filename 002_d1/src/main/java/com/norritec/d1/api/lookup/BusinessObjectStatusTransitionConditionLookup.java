/*
 * Extends the base transition-condition lookup type with a larger set of named condition values,
 * held in a shared Constants object exposed through the static constants field. Those fields begin
 * as null. initialize() fills thirty of them by passing this interface's class literal and a key
 * to LookupHelper.getLookupInstance, then copies six more from the base interface's constants
 * holder, casting each to this subtype. The thirty boolean is-methods pair by name with the thirty
 * fetched values, and callers must invoke initialize() before relying on any field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusTransitionConditionLookup extends com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup {

  /**
   * Shadows the base type's constants field, so references made through this interface see this
   * holder. The six inherited values are still read from the base holder by its fully qualified
   * name. The holder is built when the interface is initialized, yet its fields hold null until
   * initialize() is called on it.
   */
  public static final BusinessObjectStatusTransitionConditionLookup.Constants constants = new BusinessObjectStatusTransitionConditionLookup.Constants();

  /**
   * Predicates here are named for the thirty key-fetched values. EXCEPTION, F_1_ERROR, OK, CANCEL,
   * REJECTION and NEEDS_REVIEW come from the base holder and get no predicate in this interface.
   */
  boolean isDiscarded();

  boolean isVerifyDates();

  boolean isExport();

  boolean isRederive();

  boolean isApprovalRequired();

  boolean isEvaluate();

  boolean isVerifyCommand();

  boolean isApprove();

  /**
   * Distinct from isApprovalRequired(): the two pair with separate fields, APPROVAL_REQUIRED and
   * D_1_APPROVAL_REQUIRED, which initialize() fetches under different keys.
   */
  boolean isD1ApprovalRequired();

  boolean isRecalculate();

  boolean isVeeState();

  boolean isExecute();

  boolean isConfirmed();

  boolean isCompleted();

  boolean isCalculateInProgress();

  boolean isD1Inactive();

  boolean isActive();

  boolean isCalculateDefer();

  boolean isAddlProcessing();

  boolean isOpen();

  boolean isInconclusive();

  boolean isOverrideException();

  boolean isOutageDeactivate();

  boolean isSubsequentCorrection();

  /**
   * Distinct from isDiscarded(); DISCARD and DISCARDED are separate fields fetched under different
   * keys.
   */
  boolean isDiscard();

  boolean isWaitingForBatch();

  boolean isRetry();

  boolean isDefer();

  boolean isNotPerformed();

  boolean isProrated();

  /**
   * Every field is public and non-final so initialize() can set it after the holder is built; any
   * read before that call returns null.
   */
  public static class Constants {
    /**
     * The first thirty fields, down to PRORATED, are filled by key lookup in initialize(); the
     * last six are filled by copying from the base holder.
     */
    public BusinessObjectStatusTransitionConditionLookup DISCARDED;
    public BusinessObjectStatusTransitionConditionLookup VERIFY_DATES;
    public BusinessObjectStatusTransitionConditionLookup EXPORT;
    public BusinessObjectStatusTransitionConditionLookup REDERIVE;
    public BusinessObjectStatusTransitionConditionLookup APPROVAL_REQUIRED;
    public BusinessObjectStatusTransitionConditionLookup EVALUATE;
    public BusinessObjectStatusTransitionConditionLookup VERIFY_COMMAND;
    public BusinessObjectStatusTransitionConditionLookup APPROVE;
    public BusinessObjectStatusTransitionConditionLookup D_1_APPROVAL_REQUIRED;
    public BusinessObjectStatusTransitionConditionLookup RECALCULATE;
    public BusinessObjectStatusTransitionConditionLookup VEE_STATE;
    public BusinessObjectStatusTransitionConditionLookup EXECUTE;
    public BusinessObjectStatusTransitionConditionLookup CONFIRMED;
    public BusinessObjectStatusTransitionConditionLookup COMPLETED;
    public BusinessObjectStatusTransitionConditionLookup CALCULATE_IN_PROGRESS;
    public BusinessObjectStatusTransitionConditionLookup D_1_INACTIVE;
    public BusinessObjectStatusTransitionConditionLookup ACTIVE;
    public BusinessObjectStatusTransitionConditionLookup CALCULATE_DEFER;
    public BusinessObjectStatusTransitionConditionLookup ADDL_PROCESSING;
    public BusinessObjectStatusTransitionConditionLookup OPEN;
    public BusinessObjectStatusTransitionConditionLookup INCONCLUSIVE;
    public BusinessObjectStatusTransitionConditionLookup OVERRIDE_EXCEPTION;
    public BusinessObjectStatusTransitionConditionLookup OUTAGE_DEACTIVATE;
    public BusinessObjectStatusTransitionConditionLookup SUBSEQUENT_CORRECTION;
    public BusinessObjectStatusTransitionConditionLookup DISCARD;
    public BusinessObjectStatusTransitionConditionLookup WAITING_FOR_BATCH;
    public BusinessObjectStatusTransitionConditionLookup RETRY;
    public BusinessObjectStatusTransitionConditionLookup DEFER;
    public BusinessObjectStatusTransitionConditionLookup NOT_PERFORMED;
    public BusinessObjectStatusTransitionConditionLookup PRORATED;
    /**
     * Start of the six fields whose values are taken from the base interface's holder rather than
     * fetched under a key of their own.
     */
    public BusinessObjectStatusTransitionConditionLookup EXCEPTION;
    public BusinessObjectStatusTransitionConditionLookup F_1_ERROR;
    public BusinessObjectStatusTransitionConditionLookup OK;
    public BusinessObjectStatusTransitionConditionLookup CANCEL;
    public BusinessObjectStatusTransitionConditionLookup REJECTION;
    public BusinessObjectStatusTransitionConditionLookup NEEDS_REVIEW;

    /**
     * Assigns all thirty-six fields in declaration order, one statement each. A ClassCastException
     * on any cast ends the method there, leaving that field and every later one at its previous
     * value. Running it again repeats all fetches and copies and reassigns every field.
     */
    public void initialize() {
      // Keys are four characters long and do not share a single prefix. Several differ from
      // another key by one character, as D2AR for APPROVAL_REQUIRED and D1AR for
      // D_1_APPROVAL_REQUIRED do, so keys need to be copied exactly when entries change.
      DISCARDED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2DC");
      VERIFY_DATES = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1VT");
      EXPORT = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2EX");
      REDERIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1RD");
      APPROVAL_REQUIRED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2AR");
      EVALUATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D3EV");
      VERIFY_COMMAND = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D7VC");
      APPROVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2AP");
      D_1_APPROVAL_REQUIRED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1AR");
      RECALCULATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1RC");
      VEE_STATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1VE");
      EXECUTE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1XE");
      CONFIRMED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1CN");
      COMPLETED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2CM");
      CALCULATE_IN_PROGRESS = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2CI");
      D_1_INACTIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1IN");
      ACTIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1AC");
      CALCULATE_DEFER = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2CD");
      ADDL_PROCESSING = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1AD");
      OPEN = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1OP");
      INCONCLUSIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1IC");
      OVERRIDE_EXCEPTION = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1OE");
      OUTAGE_DEACTIVATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2OD");
      SUBSEQUENT_CORRECTION = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1SC");
      // DISCARD is fetched under D1DR, while DISCARDED at the top of this method uses D2DC; the
      // two fields are looked up independently.
      DISCARD = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1DR");
      WAITING_FOR_BATCH = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2WB");
      RETRY = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D7RT");
      DEFER = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1DF");
      NOT_PERFORMED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D1NP");
      PRORATED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "D2PR");
      // Copies the references the base holder has at this moment, so these six fields are non-null
      // only if the base fields are already set. A later reassignment in the base holder is not
      // seen here. Each cast requires the base object to implement this subinterface.
      EXCEPTION = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
      F_1_ERROR = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.F_1_ERROR;
      OK = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.OK;
      CANCEL = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.CANCEL;
      REJECTION = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
      // Last assignment; a field added to the holder without a matching line in this method keeps
      // its null default.
      NEEDS_REVIEW = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.NEEDS_REVIEW;
    }
  }
}
