// Stand-in for the application framework's BusinessObjectStatusConditionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusConditionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isFinal();
  boolean isInitial();

  /** The framework's values of this lookup, filled when the interface is first used; the codes are those the application's SQL compares with. */
  class Constants {
    public BusinessObjectStatusConditionLookup FINAL;
    public BusinessObjectStatusConditionLookup INITIAL;

    Constants() {
      FINAL = LookupHelper.getLookupInstance(BusinessObjectStatusConditionLookup.class, "F1FL");
      INITIAL = LookupHelper.getLookupInstance(BusinessObjectStatusConditionLookup.class, "F1IN");
    }
  }
}
