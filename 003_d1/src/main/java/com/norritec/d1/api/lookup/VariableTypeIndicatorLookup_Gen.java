/*
 * Holds a math variable type and tests it against CHANNEL_ACCUMULATION, FACTOR and
 * USAGE_PERIOD_HOURS by equals. Each predicate is independent, so a value matching none makes all
 * three false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VariableTypeIndicatorLookup_Gen extends AbstractComponentLookup<VariableTypeIndicatorLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "VAR_TYPE_IND_FLG              ";
  }

  public boolean isChannelAccumulation() {
    return getLookup().equals(VariableTypeIndicatorLookup.constants.CHANNEL_ACCUMULATION);
  }

  public boolean isFactor() {
    return getLookup().equals(VariableTypeIndicatorLookup.constants.FACTOR);
  }

  public boolean isUsagePeriodHours() {
    return getLookup().equals(VariableTypeIndicatorLookup.constants.USAGE_PERIOD_HOURS);
  }
}
