package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This is the generated class for Find Constituent MC by Service Type, Postal and Head End algorithm.
 */
public abstract class FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp_Gen extends AbstractAlgorithmComponent
    implements FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp {

  /**
   * Validates the types of the parameters.
   */
  protected final void validateParameterTypes() {
  }
}
