/*
 * Defines the values NO and YES, fetched from LookupHelper by this interface class. The generated
 * class tests a value against them in isNo() and isYes().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpConnectedLookup extends Lookup {

  public static class Constants {
    /**
     * No
     */
    public SpConnectedLookup NO;
    /**
     * Yes
     */
    public SpConnectedLookup YES;

    /**
     * Each code ends with a space that fills it to four characters. An edit must keep that space,
     * since it is part of the code.
     */
    public void initialize() {
      this.NO = LookupHelper.getLookupInstance(SpConnectedLookup.class, "D1N ");
      this.YES = LookupHelper.getLookupInstance(SpConnectedLookup.class, "D1Y ");
    }
  }

  Constants constants = new Constants();

  boolean isNo();

  boolean isYes();
}
