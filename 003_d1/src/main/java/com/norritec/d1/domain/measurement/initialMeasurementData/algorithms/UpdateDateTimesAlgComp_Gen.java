/*
 * Abstract base for the date-time update component whose parameter validation is empty, so no
 * parameters are checked.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UpdateDateTimesAlgComp_Gen extends AbstractAlgorithmComponent implements
        UpdateDateTimesAlgComp {

  public UpdateDateTimesAlgComp_Gen() {
  }

  @Override
  protected final void validateParameterTypes() {

  }

}
