/*
 * Base class joining the validation interface to the algorithm component support; its
 * parameter-type check reads no soft parameters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDCommonInputValidationAlgComp_Gen extends AbstractAlgorithmComponent implements IMDCommonInputValidationAlgComp {

  protected final void validateParameterTypes() {
  }
}
