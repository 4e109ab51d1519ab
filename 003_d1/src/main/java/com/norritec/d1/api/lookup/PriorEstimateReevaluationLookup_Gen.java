/*
 * Implements isNo() and isYes() by comparing getLookup() with the shared constants; fieldName()
 * returns the field name padded with trailing spaces to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PriorEstimateReevaluationLookup_Gen extends AbstractComponentLookup<PriorEstimateReevaluationLookup> {

  public String fieldName() {
    return "PRIOR_EST_REEVAL_FLG          ";
  }

  public boolean isNo() {
    return getLookup().equals(PriorEstimateReevaluationLookup.constants.NO);
  }

  public boolean isYes() {
    return getLookup().equals(PriorEstimateReevaluationLookup.constants.YES);
  }
}
