/*
 * Reports whether the held mode equals the ASYNCHRONOUS or the SYNCHRONOUS constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SyncModeLookup_Gen extends AbstractComponentLookup<SyncModeLookup> {
  public String fieldName() {
    // The name is returned exactly as written, including its trailing spaces.
    return "MODE_FLG                      ";
  }

  public boolean isAsynchronous() {
    return this.getLookup().equals(SyncModeLookup.constants.ASYNCHRONOUS);
  }

  public boolean isSynchronous() {
    return this.getLookup().equals(SyncModeLookup.constants.SYNCHRONOUS);
  }
}
