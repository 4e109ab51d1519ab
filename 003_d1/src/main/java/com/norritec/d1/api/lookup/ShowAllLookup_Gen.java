/*
 * Names the stored field for ShowAllLookup and reports whether the current value is its YES
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowAllLookup_Gen extends AbstractComponentLookup<ShowAllLookup> {

  public String fieldName() {
    return "D1_SHOW_ALL_FLG               ";

  }

  public boolean isYes() {
    return ((ShowAllLookup) getLookup()).equals(ShowAllLookup.constants.YES);
  }
}
