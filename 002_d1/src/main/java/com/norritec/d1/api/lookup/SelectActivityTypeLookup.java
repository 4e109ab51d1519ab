/*
 * Defines the two activity selection values. initialize() fetches them from LookupHelper by this
 * interface class and a code, and the generated class compares a value against them in isAll() and
 * isSpecific().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SelectActivityTypeLookup extends Lookup {

  public static class Constants {
    /**
     * All
     */
    public SelectActivityTypeLookup ALL;
    /**
     * Specific
     */
    public SelectActivityTypeLookup SPECIFIC;

    /**
     * Both fields stay null until this runs. The code D1AL is also requested by
     * ServicePointDeviceConditionSourceLookup, but that request passes a different class.
     */
    public void initialize() {
      this.ALL = LookupHelper.getLookupInstance(SelectActivityTypeLookup.class, "D1AL");
      this.SPECIFIC = LookupHelper.getLookupInstance(SelectActivityTypeLookup.class, "D1SP");
    }
  }

  Constants constants = new Constants();

  boolean isAll();

  boolean isSpecific();
}
