/*
 * Declares a two-value lookup type whose YES and NO instances live on one shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActiveInactiveD1Lookup extends Lookup {

  public final Constants constants = new Constants();

  public static class Constants {
    public ActiveInactiveD1Lookup YES;

    public ActiveInactiveD1Lookup NO;

    /**
     * Both fields stay null until this runs, and the YES/NO checks compare against them, so this
     * must run before those checks are used.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(ActiveInactiveD1Lookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(ActiveInactiveD1Lookup.class, "D1NO");
    }
  }

  boolean isYes();

  boolean isNo();
}
