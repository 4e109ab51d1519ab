// Stand-in for the application framework's StateConditionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StateConditionLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public StateConditionLookup AWAITING_ACKNOWLEDGEMENT;
    public StateConditionLookup DETERMINE_SYNC_NEEDED;
    public StateConditionLookup DISCARDED;
    public StateConditionLookup ERROR;
    public StateConditionLookup F_1ACTIVE;
    public StateConditionLookup F_1CANCELED;
    public StateConditionLookup F_1INACTIVE;
    public StateConditionLookup F_1_PROCESSED;
    public StateConditionLookup F_1_QUEUED;
    public StateConditionLookup PENDING_STATE;
    public StateConditionLookup REQUEST_SENT;
    public StateConditionLookup SYNCHRONIZED;

    Constants() {
      AWAITING_ACKNOWLEDGEMENT = LookupHelper.getLookupInstance(StateConditionLookup.class, "AWAITING_ACKNOWLEDGEMENT");
      DETERMINE_SYNC_NEEDED = LookupHelper.getLookupInstance(StateConditionLookup.class, "DETERMINE_SYNC_NEEDED");
      DISCARDED = LookupHelper.getLookupInstance(StateConditionLookup.class, "DISCARDED");
      ERROR = LookupHelper.getLookupInstance(StateConditionLookup.class, "ERROR");
      F_1ACTIVE = LookupHelper.getLookupInstance(StateConditionLookup.class, "F_1ACTIVE");
      F_1CANCELED = LookupHelper.getLookupInstance(StateConditionLookup.class, "F_1CANCELED");
      F_1INACTIVE = LookupHelper.getLookupInstance(StateConditionLookup.class, "F_1INACTIVE");
      F_1_PROCESSED = LookupHelper.getLookupInstance(StateConditionLookup.class, "F_1_PROCESSED");
      F_1_QUEUED = LookupHelper.getLookupInstance(StateConditionLookup.class, "F_1_QUEUED");
      PENDING_STATE = LookupHelper.getLookupInstance(StateConditionLookup.class, "PENDING_STATE");
      REQUEST_SENT = LookupHelper.getLookupInstance(StateConditionLookup.class, "REQUEST_SENT");
      SYNCHRONIZED = LookupHelper.getLookupInstance(StateConditionLookup.class, "SYNCHRONIZED");
    }
  }
}
