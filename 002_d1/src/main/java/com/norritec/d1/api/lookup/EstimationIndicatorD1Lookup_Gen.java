/*
 * Answers each estimation-indicator predicate by testing the current lookup value for equality
 * with its shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see EstimationIndicatorD1Lookup
 */
public class EstimationIndicatorD1Lookup_Gen extends AbstractComponentLookup<EstimationIndicatorD1Lookup> {

  @Override
  public String fieldName() {
    // The name is padded with spaces to 30 characters, and that padding is part of the returned
    // value.
    return "EST_IND_FLG                   "; //$NON-NLS-1$
  }

  public boolean isEstimatedRead() {
    return getLookup().equals(EstimationIndicatorD1Lookup.constants.ESTIMATED_READ);
  }

  public boolean isActualReadByUtility() {
    return getLookup().equals(EstimationIndicatorD1Lookup.constants.ACTUAL_READ_BY_UTILITY);
  }
}
