package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This is the generated class for Find Constituent MC by Measurement Quantity RAW algorithm.
 */
public abstract class FindConstituentMCbyMeasurementQuantityRawAlgComp_Gen extends AbstractAlgorithmComponent
    implements FindConstituentMCbyMeasurementQuantityRawAlgComp {

  /**
   * Validates the types of the parameters.
   */
  protected final void validateParameterTypes() {
  }
}
