/*
 * Declares a replacement-handling lookup with two named values, reject all and reject if manual,
 * fetched from LookupHelper by class and code in initialize. REJECT_ALL uses the same code string
 * as ReplacementMethodLookup's REJECT_ALL but is requested with this interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReplacementHandlingLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isRejectAll();

  public boolean isRejectIfManual();

  public static class Constants {
    public ReplacementHandlingLookup REJECT_ALL;

    public ReplacementHandlingLookup REJECT_IF_MANUAL;

    public void initialize() {
      REJECT_ALL = (ReplacementHandlingLookup) LookupHelper.getLookupInstance(ReplacementHandlingLookup.class, "D2RL");
      REJECT_IF_MANUAL = (ReplacementHandlingLookup) LookupHelper.getLookupInstance(ReplacementHandlingLookup.class, "D2RM");
    }
  }
}
