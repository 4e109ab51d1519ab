// Stand-in for the application framework's BusinessObjectStatusConditionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusConditionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isFinal();
  boolean isInitial();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BusinessObjectStatusConditionLookup FINAL;
    public BusinessObjectStatusConditionLookup INITIAL;

    Constants() {
      FINAL = LookupHelper.getLookupInstance(BusinessObjectStatusConditionLookup.class, "FINAL");
      INITIAL = LookupHelper.getLookupInstance(BusinessObjectStatusConditionLookup.class, "INITIAL");
    }
  }
}
