/*
 * Reports which of the three identifier types the wrapped lookup equals, comparing it with the
 * shared constants. A null lookup makes every query throw a NullPointerException, because equals
 * is called on it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AdsIdTypeLookup_Gen
  extends AbstractComponentLookup<AdsIdTypeLookup> {
  public String fieldName() {
    return "ADS_ID_TYPE_FLG               ";
  }

  public boolean isTariffid() {
    return this.getLookup().equals(AdsIdTypeLookup.constants.TARIFFID);
  }

  public boolean isExternalId() {
    return this.getLookup().equals(AdsIdTypeLookup.constants.EXTERNAL_ID);
  }

  public boolean isExternalAccountId() {
    return this.getLookup().equals(AdsIdTypeLookup.constants.EXTERNAL_ACCOUNT_ID);
  }
}
