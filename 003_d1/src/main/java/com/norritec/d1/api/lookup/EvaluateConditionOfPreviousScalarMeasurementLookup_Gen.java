package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EvaluateConditionOfPreviousScalarMeasurementLookup.
 */
public class EvaluateConditionOfPreviousScalarMeasurementLookup_Gen extends AbstractComponentLookup<EvaluateConditionOfPreviousScalarMeasurementLookup> {

  @Override
  public String fieldName() {
    // This name is exactly 30 characters, so unlike the others it carries no trailing padding.
    return "EVAL_COND_OF_PREV_SCA_MSRT_FLG";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EvaluateConditionOfPreviousScalarMeasurementLookup.constants.YES);
  }
}
