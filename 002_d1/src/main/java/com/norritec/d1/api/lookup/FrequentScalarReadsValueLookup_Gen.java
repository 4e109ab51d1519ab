/*
 * Supplies the field name and tests whether the current lookup value equals the shared GROUPED
 * constant; any other value yields false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see FrequentScalarReadsValueLookup
 */
public class FrequentScalarReadsValueLookup_Gen extends AbstractComponentLookup<FrequentScalarReadsValueLookup> {

  @Override
  public String fieldName() {
    return "FRE_SCLRS_READS_VALUE_FLG     "; //$NON-NLS-1$
  }

  public boolean isGrouped() {
    return getLookup().equals(FrequentScalarReadsValueLookup.constants.GROUPED);
  }
}
