/*
 * Ties the determiner contract to the algorithm component base class, and declares no parameter
 * types to validate.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetermineBusinessObjectForSyncAddBOAlgComp_Gen extends AbstractAlgorithmComponent implements
    DetermineBusinessObjectForSyncAddBOAlgComp {

  protected final void validateParameterTypes() {
  }

}
