// Stand-in for the application framework's BusinessObjectStatusOptionTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusOptionTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isInactiveAlgorithm();
  boolean isStateCondition();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BusinessObjectStatusOptionTypeLookup AUTO_TRANSITION_REQUIRED;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_ENTER;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_EXIT;
    public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_MONITOR;
    public BusinessObjectStatusOptionTypeLookup INACTIVE_ALGORITHM;
    public BusinessObjectStatusOptionTypeLookup POST_PROC_S_S;
    public BusinessObjectStatusOptionTypeLookup PRE_PROC_S_S;
    public BusinessObjectStatusOptionTypeLookup REQUIRED_FIELD;
    public BusinessObjectStatusOptionTypeLookup STATE_CONDITION;
    public BusinessObjectStatusOptionTypeLookup STATE_TRANSITION_MAP;
    public BusinessObjectStatusOptionTypeLookup TO_DO_MAXIMUM_RETRIES;
    public BusinessObjectStatusOptionTypeLookup TO_DO_RETRY_FREQUENCY;
    public BusinessObjectStatusOptionTypeLookup WEB_SERVICE_ACTION;

    Constants() {
      AUTO_TRANSITION_REQUIRED = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "AUTO_TRANSITION_REQUIRED");
      BUSINESS_OBJECT_ENTER = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "BUSINESS_OBJECT_ENTER");
      BUSINESS_OBJECT_EXIT = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "BUSINESS_OBJECT_EXIT");
      BUSINESS_OBJECT_MONITOR = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "BUSINESS_OBJECT_MONITOR");
      INACTIVE_ALGORITHM = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "INACTIVE_ALGORITHM");
      POST_PROC_S_S = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "POST_PROC_S_S");
      PRE_PROC_S_S = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "PRE_PROC_S_S");
      REQUIRED_FIELD = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "REQUIRED_FIELD");
      STATE_CONDITION = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "STATE_CONDITION");
      STATE_TRANSITION_MAP = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "STATE_TRANSITION_MAP");
      TO_DO_MAXIMUM_RETRIES = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "TO_DO_MAXIMUM_RETRIES");
      TO_DO_RETRY_FREQUENCY = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "TO_DO_RETRY_FREQUENCY");
      WEB_SERVICE_ACTION = LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "WEB_SERVICE_ACTION");
    }
  }
}
