/*
 * Ties ShowAllSyncReqInLookup to its stored field name and compares the current value with the
 * shared YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowAllSyncReqInLookup_Gen extends AbstractComponentLookup<ShowAllSyncReqInLookup> {

  public String fieldName() {
    return "D1_SHOW_ALL_SYNC_REQ_IN       ";
  }

  public boolean isYes() {
    return ((ShowAllSyncReqInLookup) getLookup()).equals(ShowAllSyncReqInLookup.constants.YES);
  }
}
