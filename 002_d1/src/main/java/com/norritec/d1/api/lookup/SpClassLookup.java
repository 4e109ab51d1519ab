/*
 * Defines a single value, SERVICE_POINT, that is fetched from LookupHelper when initialize() runs
 * and tested by isServicePoint().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpClassLookup extends Lookup {

  public static class Constants {
    /**
     * Service Point
     */
    public SpClassLookup SERVICE_POINT;

    /**
     * Until this runs the field is null, so isServicePoint() is false.
     */
    public void initialize() {
      this.SERVICE_POINT = LookupHelper.getLookupInstance(SpClassLookup.class, "D1SP");
    }
  }

  Constants constants = new Constants();

  boolean isServicePoint();
}
