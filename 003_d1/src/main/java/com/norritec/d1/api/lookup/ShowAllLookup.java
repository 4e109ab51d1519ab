/*
 * Declares a lookup type with one named value, YES, held in a shared Constants object and filled
 * in only when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllLookup extends com.norritec.base.api.datatypes.Lookup {

  public final static ShowAllLookup.Constants constants = new ShowAllLookup.Constants();

  public boolean isYes();

  public static class Constants {

    public ShowAllLookup YES;

    public void initialize() {
      YES = LookupHelper.getLookupInstance(ShowAllLookup.class, "D1YS");
    }
  }
}
