/*
 * Single-value lookup type: initialize() fills its one constant, which the generated check
 * compares against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OverrideQuantityLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isOverrideQuantityPresent();

  static class Constants {
    
    public OverrideQuantityLookup OVERRIDE_QUANTITY_PRESENT;

    public void initialize() {

      // Same code string as OpenCloseLookup.OPEN, but requested under this class.
      OVERRIDE_QUANTITY_PRESENT = LookupHelper.getLookupInstance(OverrideQuantityLookup.class, "D1OP");

    }
  }
}
