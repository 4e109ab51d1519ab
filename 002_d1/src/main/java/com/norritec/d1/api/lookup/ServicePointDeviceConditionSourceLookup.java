/*
 * Defines the two values TABLE and ALGORITHM. initialize() fetches them from LookupHelper, and the
 * generated class tests a value against them in isTable() and isAlgorithm().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServicePointDeviceConditionSourceLookup extends Lookup {

  public static class Constants {
    /**
     * Table
     */
    public ServicePointDeviceConditionSourceLookup TABLE;
    /**
     * Algorithm
     */
    public ServicePointDeviceConditionSourceLookup ALGORITHM;

    /**
     * D1AL matches the code of SelectActivityTypeLookup.ALL. Passing this interface class is what
     * tells the two requests apart.
     */
    public void initialize() {
      this.TABLE = LookupHelper.getLookupInstance(ServicePointDeviceConditionSourceLookup.class, "D1TB");
      this.ALGORITHM = LookupHelper.getLookupInstance(ServicePointDeviceConditionSourceLookup.class, "D1AL");
    }
  }

  Constants constants = new Constants();

  boolean isTable();

  boolean isAlgorithm();
}
