package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Implementers inherit SECONDS_PER_DAY, since interface fields are implicitly public, static and
 * final.
 */
public interface ValidateMeasurementCurveContinuity extends BusinessComponent {

  /**
   * 24 × 60 × 60 = 86400. It converts days to seconds, e.g. 2 days = 172800 seconds.
   */
  public static final int SECONDS_PER_DAY = 86400;
  
  /**
   * Validates the continuity of the measurement curve of the measuring component.
   * 
   * @param measuringComponent
   * @param validateMeasurementCurveContinuityInputData 
   * @return ValidateMeasurementCurveContinuityOutputData
   */
  public ValidateMeasurementCurveContinuityOutputData validateContinuity(MeasuringComponent measuringComponent, ValidateMeasurementCurveContinuityInputData validateMeasurementCurveContinuityInputData);

  /**
   * Factory for instantiating a new ValidateMeasurementCurveContinuity.
   */
  public static class Factory {

    /**
     * Returns a new instance of ValidateMeasurementCurveContinuity.
     */
    public static ValidateMeasurementCurveContinuity newInstance() {
      // Session lookup of the registered implementation.
      return (ValidateMeasurementCurveContinuity)SessionHolder.getSession().getBusinessComponent(ValidateMeasurementCurveContinuity.class);
    }
  }
}
