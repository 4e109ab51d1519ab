package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementQualityAssessmentMethodLookup_Gen extends AbstractComponentLookup<MeasurementQualityAssessmentMethodLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // This name is exactly 30 characters, so unlike the other field names it carries no trailing
    // padding.
    return "MSRMT_QUALITY_ASSMT_METHOD_FLG";
  }

  /**
  * Returns true if the current state of this lookup is INTERVAL, false otherwise.
  */
  public boolean isInterval() {
    // Tests this lookup's own INTERVAL, not the one in MeasurementTypeLookup.
    return getLookup().equals(MeasurementQualityAssessmentMethodLookup.constants.INTERVAL);
  }
  /**
  * Returns true if the current state of this lookup is TOU, false otherwise.
  */
  public boolean isTou() {
    return getLookup().equals(MeasurementQualityAssessmentMethodLookup.constants.TOU);
  }
}
