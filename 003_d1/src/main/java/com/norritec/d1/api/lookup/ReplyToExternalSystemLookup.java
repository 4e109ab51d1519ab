/*
 * Declares a yes/no lookup for replying to an external system, with NO and YES fetched from
 * LookupHelper by class and code in initialize; isNo and isYes test a value against them, and both
 * fields stay null until that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReplyToExternalSystemLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isNo();

  public boolean isYes();

  public static class Constants {
    public ReplyToExternalSystemLookup NO;

    public ReplyToExternalSystemLookup YES;

    public void initialize() {
      NO = (ReplyToExternalSystemLookup) LookupHelper.getLookupInstance(ReplyToExternalSystemLookup.class, "D1NO");
      YES = (ReplyToExternalSystemLookup) LookupHelper.getLookupInstance(ReplyToExternalSystemLookup.class, "D1YS");
    }
  }
}
