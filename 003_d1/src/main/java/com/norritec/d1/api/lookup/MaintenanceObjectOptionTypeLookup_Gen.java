/*
 * Adds the single ILM check to the inherited base implementation by comparing getLookup() with the
 * d1 constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup_Impl;

public class MaintenanceObjectOptionTypeLookup_Gen
  extends
    MaintenanceObjectOptionTypeLookup_Impl {

  public boolean isIlmDateParitionMonths() {
    return getLookup().equals(
        MaintenanceObjectOptionTypeLookup.constants.ILM_DATE_PARITION_MONTHS);
  }
}
