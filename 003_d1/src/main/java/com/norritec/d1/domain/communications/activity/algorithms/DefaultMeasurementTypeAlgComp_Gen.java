package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Framework base for the measurement-type algorithm; it declares no parameters, so the validation
 * is empty.
 */
public abstract class DefaultMeasurementTypeAlgComp_Gen
  extends AbstractAlgorithmComponent
  implements DefaultMeasurementTypeAlgComp
{
  protected final void validateParameterTypes()
  {
  }
}
