/*
 * Abstract base that answers the yes and no checks by comparing the held value with equals;
 * TraceOnLookup_Impl is the concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class TraceOnLookup_Gen extends AbstractComponentLookup<TraceOnLookup> {
  public String fieldName() {
    return "TRACE_ON_FLG                  ";
  }

  public boolean isNo() {
    return this.getLookup().equals(TraceOnLookup.constants.NO);
  }

  public boolean isYes() {
    return this.getLookup().equals(TraceOnLookup.constants.YES);
  }
}
