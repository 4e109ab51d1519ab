/*
 * Declares a lookup type with no named values, so Constants.initialize() has nothing to assign.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface DynamicOptionEventCategoryLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public void initialize() {
    }
  }
}
