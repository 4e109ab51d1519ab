/*
 * Tells a field's lookup value apart by comparing getLookup() with the PreOrPostVeeIndicatorLookup
 * constants PRE_VEE and POST_VEE, so both checks are false when it matches neither.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreOrPostVeeIndicatorLookup_Gen extends AbstractComponentLookup<PreOrPostVeeIndicatorLookup> {

  public String fieldName() {
    return "D2_PRE_POST_VEE_IND_FLG       ";
  }

  public boolean isPreVee() {
    return getLookup().equals(PreOrPostVeeIndicatorLookup.constants.PRE_VEE);
  }

  public boolean isPostVee() {
    return getLookup().equals(PreOrPostVeeIndicatorLookup.constants.POST_VEE);
  }
}
