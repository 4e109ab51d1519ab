/*
 * Declares a removal-type lookup with two named values, office exchange and physical removal,
 * which Constants.initialize fetches from LookupHelper by class and code; both stay null until
 * that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RemovalTypeLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isOfficeExchange();

  public boolean isPhysicalRemoval();

  public static class Constants {
    public RemovalTypeLookup OFFICE_EXCHANGE;

    public RemovalTypeLookup PHYSICAL_REMOVAL;

    public void initialize() {
      OFFICE_EXCHANGE = (RemovalTypeLookup) LookupHelper.getLookupInstance(RemovalTypeLookup.class, "D1OE");
      PHYSICAL_REMOVAL = (RemovalTypeLookup) LookupHelper.getLookupInstance(RemovalTypeLookup.class, "D1PR");
    }
  }
}
