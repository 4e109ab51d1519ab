/*
 * Declares a lookup with two priority values that initialize() fetches into the shared Constants
 * object by four-character codes, each two-digit code padded with two spaces.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PriorityLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PriorityLookup PRIORITY_9_0;

    public PriorityLookup PRIORITY_1_0;

    public void initialize() {
      // Both constants stay null until this runs.
      PRIORITY_9_0 = (PriorityLookup) LookupHelper.getLookupInstance(PriorityLookup.class, "90  ");
      PRIORITY_1_0 = (PriorityLookup) LookupHelper.getLookupInstance(PriorityLookup.class, "10  ");
    }
  }

  boolean isPriority90();

  boolean isPriority10();

}
