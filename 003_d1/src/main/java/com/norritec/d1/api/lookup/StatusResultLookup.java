/*
 * Declares a two-valued result lookup whose values, ERROR_1 and SUCCESFUL, are resolved by code
 * into a shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StatusResultLookup extends Lookup {

  public static StatusResultLookup.Constants constants = new StatusResultLookup.Constants();

  boolean isError1();

  boolean isSuccesful();

  static class Constants {

    public StatusResultLookup ERROR_1;

    public StatusResultLookup SUCCESFUL;

    /**
     * Both fields are null until this runs. Each cast throws ClassCastException if LookupHelper
     * returns an object of another type.
     */
    public void initialize() {
      ERROR_1 = ((StatusResultLookup) LookupHelper.getLookupInstance(StatusResultLookup.class,
          "D8ER"));
      SUCCESFUL = ((StatusResultLookup) LookupHelper.getLookupInstance(StatusResultLookup.class,
          "D8SU"));
    }
  }
}
