/*
 * Implements the removal-type lookup's field name and both tests; each test reports whether the
 * wrapped value equals the matching constant, so neither can be true before the constants are
 * initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RemovalTypeLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RemovalTypeLookup> {
  public String fieldName() {
    return "REMOVAL_TYPE_FLG              ";
  }

  public boolean isOfficeExchange() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemovalTypeLookup.constants.OFFICE_EXCHANGE);
  }

  public boolean isPhysicalRemoval() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemovalTypeLookup.constants.PHYSICAL_REMOVAL);
  }
}
