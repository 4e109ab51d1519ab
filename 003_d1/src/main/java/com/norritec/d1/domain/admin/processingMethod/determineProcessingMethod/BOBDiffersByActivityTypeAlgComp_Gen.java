package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This component takes no typed parameters, so the check is empty and final.
 */
public abstract class BOBDiffersByActivityTypeAlgComp_Gen
extends
AbstractAlgorithmComponent
implements
BOBDiffersByActivityTypeAlgComp
{
  /**
   * Validates the parameter data type for the algorithm component.
   */
  protected final void validateParameterTypes(){
  }
}
