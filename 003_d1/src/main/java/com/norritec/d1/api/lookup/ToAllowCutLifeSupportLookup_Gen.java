/*
 * Reports whether the held lookup value equals ALLOWED or NOT_ALLOWED, comparing with equals
 * against the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ToAllowCutLifeSupportLookup_Gen extends AbstractComponentLookup<ToAllowCutLifeSupportLookup> {
  public String fieldName() {
    return "D1_ALW_CLS_FLG                ";
  }

  public boolean isAllowed() {
    return this.getLookup().equals(ToAllowCutLifeSupportLookup.constants.ALLOWED);
  }

  public boolean isNotAllowed() {
    return this.getLookup().equals(ToAllowCutLifeSupportLookup.constants.NOT_ALLOWED);
  }
}
