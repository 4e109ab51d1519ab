/*
 * Declares a yes/no lookup type whose YES and NO instances sit in the shared constants object and
 * are filled in by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipLookup extends com.norritec.base.api.datatypes.Lookup {
  public final static SkipLookup.Constants constants = new SkipLookup.Constants();

  public boolean isYes();

  public boolean isNo();

  public static class Constants {
    public SkipLookup YES;

    public SkipLookup NO;

    /**
     * Until this runs, both fields are null.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(SkipLookup.class, "D2YS");
      NO = LookupHelper.getLookupInstance(SkipLookup.class, "D2NO");
    }
  }
}
