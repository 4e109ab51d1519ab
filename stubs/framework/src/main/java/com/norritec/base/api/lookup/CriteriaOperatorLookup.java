// Stand-in for the application framework's CriteriaOperatorLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CriteriaOperatorLookup extends Lookup {

  Constants constants = new Constants();

  boolean isIn();

  boolean isBetween();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public CriteriaOperatorLookup IN;
    public CriteriaOperatorLookup BETWEEN;

    Constants() {
      IN = LookupHelper.getLookupInstance(CriteriaOperatorLookup.class, "IN");
      BETWEEN = LookupHelper.getLookupInstance(CriteriaOperatorLookup.class, "BETWEEN");
    }
  }
}
