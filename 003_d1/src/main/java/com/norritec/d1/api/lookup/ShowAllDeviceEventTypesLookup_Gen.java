/*
 * Maps the ShowAllDeviceEventTypesLookup type to its flag field name and tests the current value
 * against its one shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowAllDeviceEventTypesLookup_Gen extends AbstractComponentLookup<ShowAllDeviceEventTypesLookup> {

  public String fieldName() {
    // The trailing spaces are part of the returned name.
    return "D1_SHOW_ALL_DVC_EVT_TYP_FLG   ";
  }

  public boolean isShouldShowAllDeviceEventTypes() {
    return ((ShowAllDeviceEventTypesLookup) getLookup())
      .equals(ShowAllDeviceEventTypesLookup.constants.SHOULD_SHOW_ALL_DEVICE_EVENT_TYPES);
  }
}
