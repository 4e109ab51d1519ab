/*
 * Gives fixed answers for the enter-status spot methods the implementation leaves alone: no
 * parameters to validate, the action is ignored, no status change reason is given, and
 * post-processing is not forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class PopulateIMDControlAlgComp_Gen extends AbstractAlgorithmComponent implements PopulateIMDControlAlgComp {

  protected final void validateParameterTypes() {

  }


  public void setAction(BusinessObjectActionLookup boAction) {

  }


  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }


  public boolean getForcePostProcessing() {
    return false;
  }
}
