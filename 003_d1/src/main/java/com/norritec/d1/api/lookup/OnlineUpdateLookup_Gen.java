/*
 * Abstract yes/no checks, each an equals test of getLookup() against one OnlineUpdateLookup
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public abstract class OnlineUpdateLookup_Gen extends AbstractComponentLookup<OnlineUpdateLookup>  {

  public String fieldName() {
    return "ONLINE_UPDATE_FLG             ";
  }

  // Neither check is true when the value matches neither constant.
  public boolean isNo() {
    return (getLookup().equals(OnlineUpdateLookup.constants.NO));
  }

  public boolean isYes() {
    return (getLookup().equals(OnlineUpdateLookup.constants.YES));
  }
}
