/*
 * Gives ShowSPWithManualDeviceOnlyLookup its stored field name and a check of the current value
 * against the shared YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowSPWithManualDeviceOnlyLookup_Gen extends AbstractComponentLookup<ShowSPWithManualDeviceOnlyLookup> {

  public String fieldName() {
    return "D1_SHOW_SP_MANUAL_DVC_FLG     ";
  }

  public boolean isYes() {
    return ((ShowSPWithManualDeviceOnlyLookup) getLookup())
      .equals(ShowSPWithManualDeviceOnlyLookup.constants.YES);
  }
}
