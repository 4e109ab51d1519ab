/*
 * Declares a lookup type whose only named value, YES, is fetched by initialize() from LookupHelper
 * using this interface's class and a value code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllSyncReqInLookup extends com.norritec.base.api.datatypes.Lookup {
  public final static ShowAllSyncReqInLookup.Constants constants = new ShowAllSyncReqInLookup.Constants();

  public boolean isYes();

  public static class Constants {
    public ShowAllSyncReqInLookup YES;

    public void initialize() {
      YES = LookupHelper.getLookupInstance(ShowAllSyncReqInLookup.class, "D1YS");
    }
  }
}
