package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EstimateIfNotAttachedToSpLookup.
 */
public abstract class EstimateIfNotAttachedToSpLookup_Gen extends AbstractComponentLookup<EstimateIfNotAttachedToSpLookup> {

  @Override
  public String fieldName() {
    // The 25-character name plus five trailing spaces gives the 30-character width shared by these
    // lookups.
    return "EST_IF_NOT_LINK_TO_SP_FLG     ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isDoNotEstimate(){
    return getLookup().equals(EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isEstimate(){
    return getLookup().equals(EstimateIfNotAttachedToSpLookup.constants.ESTIMATE);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isDoNotEstimateIMDEnd(){
    // The method name drops the underscores of DO_NOT_ESTIMATE_I_M_D_END.
    return getLookup().equals(EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE_I_M_D_END);
  }
}
