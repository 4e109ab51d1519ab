/*
 * Tests the current lookup value against the shared YES and NO constants, so a value that equals
 * neither makes both predicates return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see ExcludeOffsetDaysForInitialBillD1Lookup
 */
public class ExcludeOffsetDaysForInitialBillD1Lookup_Gen extends AbstractComponentLookup<ExcludeOffsetDaysForInitialBillD1Lookup> {

  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "D1_EXCLUDE_OFFSET_FLG         "; //$NON-NLS-1$
  }

  public boolean isYes() {
    return getLookup().equals(ExcludeOffsetDaysForInitialBillD1Lookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(ExcludeOffsetDaysForInitialBillD1Lookup.constants.NO);
  }
}
