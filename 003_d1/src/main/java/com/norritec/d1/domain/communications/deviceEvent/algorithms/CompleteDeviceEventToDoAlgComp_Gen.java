package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm has no soft parameters and never forces post processing. It ignores the action,
 * so it behaves the same for every action.
 */
public abstract class CompleteDeviceEventToDoAlgComp_Gen extends
        AbstractAlgorithmComponent implements CompleteDeviceEventToDoAlgComp {

  /**
   * The algorithm has no parameters to validate.
   */
  protected final void validateParameterTypes() {

  
  }

  /**
   * Post processing is not forced.
   * 
   * @return boolean always false
   */
  public boolean getForcePostProcessing() {
    return false;
  }

  /**
   * The business object action is not used.
   * 
   * @param businessObjectActionLookup
   */
  public void setAction(
      BusinessObjectActionLookup businessObjectActionLookup) {

  }
}
