package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class StraightLineScalarMCWithNoProfileFactorLookup_Gen extends AbstractComponentLookup<StraightLineScalarMCWithNoProfileFactorLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with a trailing space to 30 characters.
    return "STRGHT_LINE_SCLR_MC_NO_PF_FLG ";
  }

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo() {
    // A value that is neither NO nor YES makes both checks false, so !isYes() does not imply
    // isNo().
    return (getLookup()).equals(StraightLineScalarMCWithNoProfileFactorLookup.constants.NO);
  }

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes() {
    return (getLookup()).equals(StraightLineScalarMCWithNoProfileFactorLookup.constants.YES);
  }
}
