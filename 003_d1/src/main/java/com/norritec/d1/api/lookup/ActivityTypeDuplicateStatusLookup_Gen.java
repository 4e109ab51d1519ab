/*
 * Answers the two duplicate-status queries by testing the wrapped lookup with equals against the
 * shared constants, which must already be initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeDuplicateStatusLookup_Gen
  extends AbstractComponentLookup<ActivityTypeDuplicateStatusLookup> {
  public String fieldName() {
    // Thirty characters wide: twenty-eight letters plus two trailing spaces.
    return "D1_ACTIVITY_TYPE_DUP_STA_FLG  ";
  }

  public boolean isActTypeCreateInactive() {
    return this.getLookup().equals(ActivityTypeDuplicateStatusLookup.constants.ACT_TYPE_CREATE_INACTIVE);
  }

  public boolean isActTypeCreateActiveDeativateOriginal() {
    return this.getLookup()
      .equals(
        ActivityTypeDuplicateStatusLookup.constants.ACT_TYPE_CREATE_ACTIVE_DEATIVATE_ORIGINAL);
  }
}
