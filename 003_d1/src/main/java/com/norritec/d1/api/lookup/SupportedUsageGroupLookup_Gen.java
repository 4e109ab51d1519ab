/*
 * Tests which usage group the held lookup value is by comparing it, with equals, against the two
 * constants on SupportedUsageGroupLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SupportedUsageGroupLookup_Gen extends AbstractComponentLookup<SupportedUsageGroupLookup> {
  public String fieldName() {
    // The returned name keeps its trailing spaces as written.
    return "SUPP_USG_GRP_FLG              ";
  }

  public boolean isScalarUsageDetails() {
    return this.getLookup().equals(SupportedUsageGroupLookup.constants.SCALAR_USAGE_DETAILS);
  }

  public boolean isIntervalUsageDetails() {
    return this.getLookup().equals(SupportedUsageGroupLookup.constants.INTERVAL_USAGE_DETAILS);
  }
}
