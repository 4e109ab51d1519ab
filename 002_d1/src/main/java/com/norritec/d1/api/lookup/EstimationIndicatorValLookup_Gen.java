/*
 * Abstract base for the estimation-indicator value lookup that supplies the field name and both
 * predicates; EstimationIndicatorValLookup_Impl extends it without adding any members.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see EstimationIndicatorValLookup
 */
public abstract class EstimationIndicatorValLookup_Gen extends AbstractComponentLookup<EstimationIndicatorValLookup> {

  @Override
  public String fieldName() {
    return "EST_IND_VALUE_FLG             "; //$NON-NLS-1$
  }

  public boolean isUseYesOrNo() {
    return getLookup().equals(EstimationIndicatorValLookup.constants.USE_YES_OR_NO);
  }

  public boolean isUseAOrE() {
    return getLookup().equals(EstimationIndicatorValLookup.constants.USE_A_OR_E);
  }
}
