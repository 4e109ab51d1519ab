/*
 * Declares a lookup type with no named values; initialize() assigns nothing and there are no
 * is-checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface MeasurementDataSourceLookup extends Lookup {

  public static class Constants {

    public void initialize() {
    }
  }

  static final Constants constants = new Constants();

}
