/*
 * Concrete allowed/not-allowed checks, each comparing getLookup() by equals with one constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OverrideRestrictionsLookup_Gen extends AbstractComponentLookup<OverrideRestrictionsLookup>  {

  // Unlike its siblings here, this name starts with D1_, and its trailing spaces are part of the
  // value.
  public String fieldName() {
    return "D1_OVERRIDE_RESTRICTIONS_FLG  ";
  }

  public boolean isAllowed() {
    return (getLookup().equals(OverrideRestrictionsLookup.constants.ALLOWED));
  }

  public boolean isNotAllowed() {
    return (getLookup().equals(OverrideRestrictionsLookup.constants.NOT_ALLOWED));
  }
}
