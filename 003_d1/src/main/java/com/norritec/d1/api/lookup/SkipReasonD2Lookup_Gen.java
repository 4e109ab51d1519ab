/*
 * Abstract base giving SkipReasonD2Lookup its stored field name and a test for NO_SCHEDULED_READ;
 * SkipReasonD2Lookup_Impl makes it concrete.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SkipReasonD2Lookup_Gen extends AbstractComponentLookup<SkipReasonD2Lookup> {

  public String fieldName() {
    return "D2_SKIP_REASON_FLG            ";
  }

  public boolean isNoScheduledRead() {
    return ((SkipReasonD2Lookup) getLookup()).equals(SkipReasonD2Lookup.constants.NO_SCHEDULED_READ);
  }
}
