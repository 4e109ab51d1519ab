/*
 * Lookup type with no named values, so its Constants.initialize() has nothing to fill.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface RuleTypeLookup extends Lookup {

  public static class Constants {

    public void initialize() {
    }
  }

  Constants constants = new Constants();
}
