/*
 * Declares a lookup with two named values, INTERVAL and TOU, resolved under this interface's own
 * class and with code strings different from MeasurementTypeLookup's, so the two INTERVAL
 * constants belong to different lookup types.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementQualityAssessmentMethodLookup extends Lookup {

  public static class Constants {

    public MeasurementQualityAssessmentMethodLookup INTERVAL;

    public MeasurementQualityAssessmentMethodLookup TOU;

    public void initialize() {
      INTERVAL =
          LookupHelper.getLookupInstance(MeasurementQualityAssessmentMethodLookup.class, "D2IN");
      TOU = LookupHelper.getLookupInstance(MeasurementQualityAssessmentMethodLookup.class, "D2TU");
    }
  }

  static final Constants constants = new Constants();

  public boolean isInterval();

  public boolean isTou();

}
