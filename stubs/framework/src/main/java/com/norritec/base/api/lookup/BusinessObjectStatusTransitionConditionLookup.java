// Stand-in for the application framework's BusinessObjectStatusTransitionConditionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusTransitionConditionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isException();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BusinessObjectStatusTransitionConditionLookup CANCEL;
    public BusinessObjectStatusTransitionConditionLookup EXCEPTION;
    public BusinessObjectStatusTransitionConditionLookup F_1_ERROR;
    public BusinessObjectStatusTransitionConditionLookup NEEDS_REVIEW;
    public BusinessObjectStatusTransitionConditionLookup OK;
    public BusinessObjectStatusTransitionConditionLookup REJECTION;

    Constants() {
      CANCEL = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "CANCEL");
      EXCEPTION = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "EXCEPTION");
      F_1_ERROR = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "F_1_ERROR");
      NEEDS_REVIEW = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "NEEDS_REVIEW");
      OK = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "OK");
      REJECTION = LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, "REJECTION");
    }
  }
}
