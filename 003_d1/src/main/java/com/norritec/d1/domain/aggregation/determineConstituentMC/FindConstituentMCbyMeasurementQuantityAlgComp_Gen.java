package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This class is generated and deployed by the framework. Please do not change.
 * 
 * Finds the next measurement quantity in the hierarchy
 */
public abstract class FindConstituentMCbyMeasurementQuantityAlgComp_Gen extends AbstractAlgorithmComponent implements FindConstituentMCbyMeasurementQuantityAlgComp {

  /**
   * Validates the types of the parameters.
   */
  protected final void validateParameterTypes() {
  }
}
