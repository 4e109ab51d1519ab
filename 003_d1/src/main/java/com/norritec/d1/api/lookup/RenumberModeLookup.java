/*
 * Declares a renumber-mode lookup with two named values, update and renumber, which
 * Constants.initialize fetches from LookupHelper by class and code; until then both are null and
 * neither test can match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RenumberModeLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isUpdate();

  public boolean isRenumber();

  public static class Constants {
    public RenumberModeLookup UPDATE;

    public RenumberModeLookup RENUMBER;

    public void initialize() {
      UPDATE = (RenumberModeLookup) LookupHelper.getLookupInstance(RenumberModeLookup.class, "D1UP");
      RENUMBER = (RenumberModeLookup) LookupHelper.getLookupInstance(RenumberModeLookup.class, "D1RN");
    }
  }
}
