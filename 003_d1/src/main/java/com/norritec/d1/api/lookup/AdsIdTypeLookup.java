/*
 * Declares a lookup with three identifier-type values. Initialize gets them from LookupHelper, the
 * first under a D1 code and the other two under D2 codes. They are stored in the shared Constants
 * holder and are null until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AdsIdTypeLookup extends Lookup {
  public static class Constants {
    public AdsIdTypeLookup TARIFFID;
    public AdsIdTypeLookup EXTERNAL_ID;
    public AdsIdTypeLookup EXTERNAL_ACCOUNT_ID;

    public void initialize() {
      TARIFFID = (AdsIdTypeLookup) LookupHelper.getLookupInstance(AdsIdTypeLookup.class, "D1TI");
      EXTERNAL_ID = (AdsIdTypeLookup) LookupHelper.getLookupInstance(AdsIdTypeLookup.class, "D2EI");
      EXTERNAL_ACCOUNT_ID = (AdsIdTypeLookup) LookupHelper.getLookupInstance(AdsIdTypeLookup.class, "D2EA");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isTariffid();

  public boolean isExternalId();

  public boolean isExternalAccountId();
}
