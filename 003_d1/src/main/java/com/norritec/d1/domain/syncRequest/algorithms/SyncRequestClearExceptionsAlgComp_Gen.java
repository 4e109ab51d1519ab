package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Check Clear Exceptions and if the clear exceptions flag is set, then the algorithm
 * will clear the exceptions from Sync Request and reset the flag.
 */
public abstract class SyncRequestClearExceptionsAlgComp_Gen extends AbstractAlgorithmComponent implements
    SyncRequestClearExceptionsAlgComp {

  /**
   * No parameters are declared.
   */
  protected final void validateParameterTypes() {
  }

  /**
   * The action is ignored and post-processing is never forced.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public boolean getForcePostProcessing() {
    return false;
  }
}
