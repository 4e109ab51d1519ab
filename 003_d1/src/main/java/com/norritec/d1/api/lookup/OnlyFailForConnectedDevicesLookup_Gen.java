/*
 * Concrete implementation of the yes/no checks, each comparing getLookup() with one constant by
 * equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OnlyFailForConnectedDevicesLookup_Gen extends AbstractComponentLookup<OnlyFailForConnectedDevicesLookup>  {

  // This name fills all 30 characters, so unlike its siblings it carries no padding.
  public String fieldName() {
    return "ONLY_FAIL_FOR_CONNECTD_DVC_FLG";
  }

  public boolean isYes() {
    return (getLookup().equals(OnlyFailForConnectedDevicesLookup.constants.YES));
  }

  public boolean isNo() {
    return (getLookup().equals(OnlyFailForConnectedDevicesLookup.constants.NO));
  }
}
