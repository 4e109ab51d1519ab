// Stand-in for the application framework's AccessModeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AccessModeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isActive();
  boolean isAdd();
  boolean isDelete();
  boolean isInactive();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public AccessModeLookup ACTIVE;
    public AccessModeLookup ADD;
    public AccessModeLookup APPLY;
    public AccessModeLookup ASSIGN;
    public AccessModeLookup AWAITING_ACKNOWLEDGEMENT;
    public AccessModeLookup BUNDLE;
    public AccessModeLookup CANCEL;
    public AccessModeLookup CAPTURE_DATA;
    public AccessModeLookup CHANGE;
    public AccessModeLookup COMPLETE;
    public AccessModeLookup COMPLETE_ALL;
    public AccessModeLookup DEACTIVATE_ALL_KEYS;
    public AccessModeLookup DELETE;
    public AccessModeLookup DELETE_ENTITY;
    public AccessModeLookup DETERMINE_SYNC_NEEDED;
    public AccessModeLookup DISCARD;
    public AccessModeLookup DOWNLOAD;
    public AccessModeLookup DO_NOT_APPLY_REDACT_RULES;
    public AccessModeLookup ENABLE;
    public AccessModeLookup ERASED;
    public AccessModeLookup EXECUTE;
    public AccessModeLookup FORCE_CHECK_IN;
    public AccessModeLookup FORWARD;
    public AccessModeLookup F_1_ERROR;
    public AccessModeLookup F_1_PROCESS;
    public AccessModeLookup F_1_REPROCESSED;
    public AccessModeLookup GENERATE_OBJECTS;
    public AccessModeLookup GET_NEXT_TO_DO_ASSIGNED_TO_YOU;
    public AccessModeLookup INACTIVE;
    public AccessModeLookup INQUIRE;
    public AccessModeLookup MIGRATION_APPROVED;
    public AccessModeLookup MIGRATION_CANCEL_APPLY;
    public AccessModeLookup MIGRATION_CANNOT_APPLY;
    public AccessModeLookup MIGRATION_NEEDS_REVIEW;
    public AccessModeLookup MIGRATION_REJECTED;
    public AccessModeLookup PENDING;
    public AccessModeLookup QUEUE;
    public AccessModeLookup REOPEN_TO_DO;
    public AccessModeLookup RESTORE_REVISION;
    public AccessModeLookup SEND_BACK;
    public AccessModeLookup SEND_REQ;
    public AccessModeLookup SUBMIT_VIEW_REPORT;
    public AccessModeLookup SUPERVISOR_ASSIGNMENT;
    public AccessModeLookup SUPER_USER;
    public AccessModeLookup SYNCHRONIZED;
    public AccessModeLookup SYNC_ERROR;
    public AccessModeLookup SYNC_REQ_ACKNOWLEDGED;
    public AccessModeLookup SYNC_REQ_SENT;
    public AccessModeLookup TRANSFER;

    Constants() {
      ACTIVE = LookupHelper.getLookupInstance(AccessModeLookup.class, "ACTIVE");
      ADD = LookupHelper.getLookupInstance(AccessModeLookup.class, "ADD");
      APPLY = LookupHelper.getLookupInstance(AccessModeLookup.class, "APPLY");
      ASSIGN = LookupHelper.getLookupInstance(AccessModeLookup.class, "ASSIGN");
      AWAITING_ACKNOWLEDGEMENT = LookupHelper.getLookupInstance(AccessModeLookup.class, "AWAITING_ACKNOWLEDGEMENT");
      BUNDLE = LookupHelper.getLookupInstance(AccessModeLookup.class, "BUNDLE");
      CANCEL = LookupHelper.getLookupInstance(AccessModeLookup.class, "CANCEL");
      CAPTURE_DATA = LookupHelper.getLookupInstance(AccessModeLookup.class, "CAPTURE_DATA");
      CHANGE = LookupHelper.getLookupInstance(AccessModeLookup.class, "CHANGE");
      COMPLETE = LookupHelper.getLookupInstance(AccessModeLookup.class, "COMPLETE");
      COMPLETE_ALL = LookupHelper.getLookupInstance(AccessModeLookup.class, "COMPLETE_ALL");
      DEACTIVATE_ALL_KEYS = LookupHelper.getLookupInstance(AccessModeLookup.class, "DEACTIVATE_ALL_KEYS");
      DELETE = LookupHelper.getLookupInstance(AccessModeLookup.class, "DELETE");
      DELETE_ENTITY = LookupHelper.getLookupInstance(AccessModeLookup.class, "DELETE_ENTITY");
      DETERMINE_SYNC_NEEDED = LookupHelper.getLookupInstance(AccessModeLookup.class, "DETERMINE_SYNC_NEEDED");
      DISCARD = LookupHelper.getLookupInstance(AccessModeLookup.class, "DISCARD");
      DOWNLOAD = LookupHelper.getLookupInstance(AccessModeLookup.class, "DOWNLOAD");
      DO_NOT_APPLY_REDACT_RULES = LookupHelper.getLookupInstance(AccessModeLookup.class, "DO_NOT_APPLY_REDACT_RULES");
      ENABLE = LookupHelper.getLookupInstance(AccessModeLookup.class, "ENABLE");
      ERASED = LookupHelper.getLookupInstance(AccessModeLookup.class, "ERASED");
      EXECUTE = LookupHelper.getLookupInstance(AccessModeLookup.class, "EXECUTE");
      FORCE_CHECK_IN = LookupHelper.getLookupInstance(AccessModeLookup.class, "FORCE_CHECK_IN");
      FORWARD = LookupHelper.getLookupInstance(AccessModeLookup.class, "FORWARD");
      F_1_ERROR = LookupHelper.getLookupInstance(AccessModeLookup.class, "F_1_ERROR");
      F_1_PROCESS = LookupHelper.getLookupInstance(AccessModeLookup.class, "F_1_PROCESS");
      F_1_REPROCESSED = LookupHelper.getLookupInstance(AccessModeLookup.class, "F_1_REPROCESSED");
      GENERATE_OBJECTS = LookupHelper.getLookupInstance(AccessModeLookup.class, "GENERATE_OBJECTS");
      GET_NEXT_TO_DO_ASSIGNED_TO_YOU = LookupHelper.getLookupInstance(AccessModeLookup.class, "GET_NEXT_TO_DO_ASSIGNED_TO_YOU");
      INACTIVE = LookupHelper.getLookupInstance(AccessModeLookup.class, "INACTIVE");
      INQUIRE = LookupHelper.getLookupInstance(AccessModeLookup.class, "INQUIRE");
      MIGRATION_APPROVED = LookupHelper.getLookupInstance(AccessModeLookup.class, "MIGRATION_APPROVED");
      MIGRATION_CANCEL_APPLY = LookupHelper.getLookupInstance(AccessModeLookup.class, "MIGRATION_CANCEL_APPLY");
      MIGRATION_CANNOT_APPLY = LookupHelper.getLookupInstance(AccessModeLookup.class, "MIGRATION_CANNOT_APPLY");
      MIGRATION_NEEDS_REVIEW = LookupHelper.getLookupInstance(AccessModeLookup.class, "MIGRATION_NEEDS_REVIEW");
      MIGRATION_REJECTED = LookupHelper.getLookupInstance(AccessModeLookup.class, "MIGRATION_REJECTED");
      PENDING = LookupHelper.getLookupInstance(AccessModeLookup.class, "PENDING");
      QUEUE = LookupHelper.getLookupInstance(AccessModeLookup.class, "QUEUE");
      REOPEN_TO_DO = LookupHelper.getLookupInstance(AccessModeLookup.class, "REOPEN_TO_DO");
      RESTORE_REVISION = LookupHelper.getLookupInstance(AccessModeLookup.class, "RESTORE_REVISION");
      SEND_BACK = LookupHelper.getLookupInstance(AccessModeLookup.class, "SEND_BACK");
      SEND_REQ = LookupHelper.getLookupInstance(AccessModeLookup.class, "SEND_REQ");
      SUBMIT_VIEW_REPORT = LookupHelper.getLookupInstance(AccessModeLookup.class, "SUBMIT_VIEW_REPORT");
      SUPERVISOR_ASSIGNMENT = LookupHelper.getLookupInstance(AccessModeLookup.class, "SUPERVISOR_ASSIGNMENT");
      SUPER_USER = LookupHelper.getLookupInstance(AccessModeLookup.class, "SUPER_USER");
      SYNCHRONIZED = LookupHelper.getLookupInstance(AccessModeLookup.class, "SYNCHRONIZED");
      SYNC_ERROR = LookupHelper.getLookupInstance(AccessModeLookup.class, "SYNC_ERROR");
      SYNC_REQ_ACKNOWLEDGED = LookupHelper.getLookupInstance(AccessModeLookup.class, "SYNC_REQ_ACKNOWLEDGED");
      SYNC_REQ_SENT = LookupHelper.getLookupInstance(AccessModeLookup.class, "SYNC_REQ_SENT");
      TRANSFER = LookupHelper.getLookupInstance(AccessModeLookup.class, "TRANSFER");
    }
  }
}
