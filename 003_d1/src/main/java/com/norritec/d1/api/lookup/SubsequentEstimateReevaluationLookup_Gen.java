package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SubsequentEstimateReevaluationLookup_Gen extends AbstractComponentLookup<SubsequentEstimateReevaluationLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "SUBSEQUENT_EST_REEVAL_FLG     ";
  }

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo() {
    // isNo() and isYes() can both be false, so one is not the negation of the other.
    return (getLookup()).equals(SubsequentEstimateReevaluationLookup.constants.NO);
  }

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes() {
    return (getLookup()).equals(SubsequentEstimateReevaluationLookup.constants.YES);
  }
}
