/*
 * Maps the held lookup to the two suppression-action checks, using equals against the shared
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SuppressionActionLookup_Gen extends AbstractComponentLookup<SuppressionActionLookup> {
  public String fieldName() {
    return "SUP_ACT_FLG                   ";
  }

  /**
   * The result is true only when the held value equals UNSUPPRESSION, which has to be initialized
   * first.
   */
  public boolean isUnsuppression() {
    return this.getLookup().equals(SuppressionActionLookup.constants.UNSUPPRESSION);
  }

  public boolean isSuppression() {
    return this.getLookup().equals(SuppressionActionLookup.constants.SUPPRESSION);
  }
}
