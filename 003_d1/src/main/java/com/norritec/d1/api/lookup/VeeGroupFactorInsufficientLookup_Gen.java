/*
 * Abstract base reporting whether the held lookup equals ERROR or SKIP, each by one equals call on
 * getLookup().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class VeeGroupFactorInsufficientLookup_Gen extends AbstractComponentLookup<VeeGroupFactorInsufficientLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "VEE_GRP_FACT_INSUFF_FLG       ";
  }

  public boolean isError() {
    return getLookup().equals(VeeGroupFactorInsufficientLookup.constants.ERROR);
  }

  public boolean isSkip() {
    return getLookup().equals(VeeGroupFactorInsufficientLookup.constants.SKIP);
  }
}
