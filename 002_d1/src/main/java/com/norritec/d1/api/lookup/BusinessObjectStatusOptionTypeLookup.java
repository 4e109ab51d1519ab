/*
 * Extends the base status-option lookup type with further named values, kept in a shared Constants
 * holder reached through the static constants field. The holder's fields start as null and are
 * filled only when initialize() runs. Fourteen are fetched by passing this interface's class
 * literal and a key to LookupHelper.getLookupInstance, and thirteen are copied from the base
 * interface's own constants holder with a cast to this subtype. Callers must run initialize()
 * before reading any field. The fourteen boolean is-methods pair by name with the fourteen fetched
 * values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusOptionTypeLookup extends com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup {

  /**
   * Hides the base interface's field of the same name, so code that goes through this interface
   * gets this holder, while the base set is reached only by the fully qualified base type, as
   * initialize() does. The holder object exists once the interface is initialized, but every field
   * in it reads as null until initialize() has been called.
   */
  public static final BusinessObjectStatusOptionTypeLookup.Constants constants = new BusinessObjectStatusOptionTypeLookup.Constants();

  /**
   * Each predicate's name matches one of the fourteen values fetched by key in
   * Constants.initialize(); the thirteen values copied from the base holder have no predicate
   * declared here.
   */
  boolean isUpdateOrchestratorRequired();

  boolean isValidPreviousTransactionState();

  boolean isEligibleForDelete();

  boolean isExecutionValidActionsPermitted();

  boolean isInstallationStatus();

  boolean isValidCompletionEvent();

  boolean isAreaColor();

  boolean isCancelOrchestratorRequired();

  boolean isEligibleForOverrideToggle();

  boolean isTimelineBPAScript();

  boolean isEligibleForView();

  boolean isEligibleForUpdate();

  boolean isLogicalStatus();

  boolean isStatusColor();

  /**
   * Fields are public and non-final so that initialize() can assign them after the holder has been
   * constructed; before that call every one of them is null.
   */
  public static class Constants {
    public BusinessObjectStatusOptionTypeLookup UPDATE_ORCHESTRATOR_REQUIRED;
    public BusinessObjectStatusOptionTypeLookup VALID_PREVIOUS_TRANSACTION_STATE;
    public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_DELETE;
    public BusinessObjectStatusOptionTypeLookup EXECUTION_VALID_ACTIONS_PERMITTED;
    public BusinessObjectStatusOptionTypeLookup INSTALLATION_STATUS;
    public BusinessObjectStatusOptionTypeLookup VALID_COMPLETION_EVENT;
    public BusinessObjectStatusOptionTypeLookup AREA_COLOR;
    public BusinessObjectStatusOptionTypeLookup CANCEL_ORCHESTRATOR_REQUIRED;
    public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_OVERRIDE_TOGGLE;
    public BusinessObjectStatusOptionTypeLookup TIMELINE_B_P_A_SCRIPT;
    public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_VIEW;
    public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_UPDATE;
    public BusinessObjectStatusOptionTypeLookup LOGICAL_STATUS;
    public BusinessObjectStatusOptionTypeLookup STATUS_COLOR;
    /**
     * From this field on, values are not looked up by key but taken from the matching field of the
     * base interface's holder.
     */
    public BusinessObjectStatusOptionTypeLookup POST_PROC_S_S;
    public BusinessObjectStatusOptionTypeLookup PRE_PROC_S_S;
    public BusinessObjectStatusOptionTypeLookup TO_DO_RETRY_FREQUENCY;
    public BusinessObjectStatusOptionTypeLookup STATE_TRANSITION_MAP;
    public BusinessObjectStatusOptionTypeLookup INACTIVE_ALGORITHM;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_ENTER;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_EXIT;
    public BusinessObjectStatusOptionTypeLookup AUTO_TRANSITION_REQUIRED;
    public BusinessObjectStatusOptionTypeLookup REQUIRED_FIELD;
    public BusinessObjectStatusOptionTypeLookup STATE_CONDITION;
    public BusinessObjectStatusOptionTypeLookup TO_DO_MAXIMUM_RETRIES;
    public BusinessObjectStatusOptionTypeLookup WEB_SERVICE_ACTION;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_MONITOR;

    /**
     * Must run before any field is read; it makes twenty-seven assignments in declaration order.
     * Calling it again repeats every fetch and copy and reassigns all of them.
     */
    public void initialize() {
      // The returned object is cast to this subinterface, and the cast throws ClassCastException
      // if it does not implement it, which stops the method before the later fields are set. All
      // fourteen keys in this block differ.
      UPDATE_ORCHESTRATOR_REQUIRED = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1UO");
      VALID_PREVIOUS_TRANSACTION_STATE = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1VP");
      ELIGIBLE_FOR_DELETE = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1ED");
      EXECUTION_VALID_ACTIONS_PERMITTED = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EP");
      INSTALLATION_STATUS = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1IS");
      VALID_COMPLETION_EVENT = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1VC");
      // AREA_COLOR's key differs from CANCEL_ORCHESTRATOR_REQUIRED's key two statements below by
      // only its second character, so keys must be copied exactly when entries are added or
      // edited.
      AREA_COLOR = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D2CO");
      CANCEL_ORCHESTRATOR_REQUIRED = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1CO");
      ELIGIBLE_FOR_OVERRIDE_TOGGLE = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1ET");
      TIMELINE_B_P_A_SCRIPT = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D2TB");
      ELIGIBLE_FOR_VIEW = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EV");
      ELIGIBLE_FOR_UPDATE = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EU");
      LOGICAL_STATUS = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1LS");
      STATUS_COLOR = (BusinessObjectStatusOptionTypeLookup) LookupHelper
          .getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1CL");
      // These lines read the base holder's fields at the moment this method runs and store the
      // same references, cast to this subtype. A null base field is copied as null, since casting
      // null succeeds, and a later reassignment in the base holder is not reflected here.
      POST_PROC_S_S = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.POST_PROC_S_S;
      PRE_PROC_S_S = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.PRE_PROC_S_S;
      TO_DO_RETRY_FREQUENCY = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.TO_DO_RETRY_FREQUENCY;
      STATE_TRANSITION_MAP = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_TRANSITION_MAP;
      INACTIVE_ALGORITHM = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.INACTIVE_ALGORITHM;
      BUSINESS_OBJECT_ENTER = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_ENTER;
      BUSINESS_OBJECT_EXIT = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_EXIT;
      AUTO_TRANSITION_REQUIRED = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.AUTO_TRANSITION_REQUIRED;
      REQUIRED_FIELD = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.REQUIRED_FIELD;
      STATE_CONDITION = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION;
      TO_DO_MAXIMUM_RETRIES = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.TO_DO_MAXIMUM_RETRIES;
      WEB_SERVICE_ACTION = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.WEB_SERVICE_ACTION;
      // Last of the thirteen copied values; a field added to the holder without an assignment in
      // this method keeps its null default.
      BUSINESS_OBJECT_MONITOR = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_MONITOR;
    }
  }
}
