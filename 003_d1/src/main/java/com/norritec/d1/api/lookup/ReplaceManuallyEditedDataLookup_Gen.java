/*
 * Supplies the field name and the isNo equality test against the shared NO constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReplaceManuallyEditedDataLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.ReplaceManuallyEditedDataLookup> {
  public String fieldName() {
    // This name fills all 30 characters, so it carries no padding.
    return "REPLACE_MANULY_EDITED_DATA_FLG";
  }

  public boolean isNo() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplaceManuallyEditedDataLookup.constants.NO);
  }
}
