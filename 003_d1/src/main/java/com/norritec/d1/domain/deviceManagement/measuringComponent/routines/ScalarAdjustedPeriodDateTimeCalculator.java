/*
 * Declares five date/time operations for scalar measurements, each taking a single
 * ScalarAdjustedPeriodDateTimeCalculatorInputData. identifyGaps and
 * retrieveLastContiguousMeasurement return the shared output data object, while the other three
 * return one DateTime. Implementations are obtained through the nested Factory from the current
 * session.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;

/**
 * Calculates and adjusts period measurement date/times of scalar measurements.
 */

public interface ScalarAdjustedPeriodDateTimeCalculator extends BusinessComponent {
  public ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(ScalarAdjustedPeriodDateTimeCalculatorInputData scalarAdjustedPeriodDateTimeCalculatorInputData);
  public ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(ScalarAdjustedPeriodDateTimeCalculatorInputData scalarAdjustedPeriodDateTimeCalculatorInputData);
  /**
   * Like the two methods below, this returns a bare DateTime instead of the output data object.
   */
  public DateTime retrieveMeasurementDateTimeAdjustedDateTime(ScalarAdjustedPeriodDateTimeCalculatorInputData scalarAdjustedPeriodDateTimeCalculatorInputData);
  public DateTime retrievePeriodMeasurementDateTime(ScalarAdjustedPeriodDateTimeCalculatorInputData scalarAdjustedPeriodDateTimeCalculatorInputData);
  public DateTime adjustMeasurementDateTime(ScalarAdjustedPeriodDateTimeCalculatorInputData scalarAdjustedPeriodDateTimeCalculatorInputData);
  
  /**
   * Factory for instantiating a new ScalarAdjustedPeriodDateTimeCalculator.
   */
  public static class Factory {

    /**
     * Returns a new instance of ScalarAdjustedPeriodDateTimeCalculator.
     */
    public static ScalarAdjustedPeriodDateTimeCalculator newInstance() {
      // The session supplies the registered implementation; the cast relies on that implementation
      // being of this interface.
      return (ScalarAdjustedPeriodDateTimeCalculator)SessionHolder.getSession().getBusinessComponent(ScalarAdjustedPeriodDateTimeCalculator.class);
    }
  }
}
