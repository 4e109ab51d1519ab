/*
 * Answers isYes and isNo by comparing the current lookup value with the shared constants, so a
 * value equal to neither makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see IncludeRunDateTimeLookup
 */
public class IncludeRunDateTimeLookup_Gen extends AbstractComponentLookup<IncludeRunDateTimeLookup> {

  @Override
  public String fieldName() {
    return "INCLUDE_RUN_DTTM_FLG          "; //$NON-NLS-1$
  }

  public boolean isYes() {
    return getLookup().equals(IncludeRunDateTimeLookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(IncludeRunDateTimeLookup.constants.NO);
  }
}
