/*
 * Abstract base for the on-exception transition component that gives fixed answers to the spot
 * methods the implementation does not override: parameter validation does nothing, the action is
 * ignored, no status change reason is offered and post processing is never forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class TransitionOnExceptionAlgComp_Gen extends AbstractAlgorithmComponent implements
        TransitionOnExceptionAlgComp {

  public TransitionOnExceptionAlgComp_Gen() {
  }

  @Override
  protected final void validateParameterTypes() {

  }

  @Override
  public void setAction(BusinessObjectActionLookup boAction) {

  }

  /**
   * Always null, so a subclass that does not override this reports no reason id.
   */
  @Override
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

    return null;
  }

  @Override
  public boolean getForcePostProcessing() {

    return false;
  }

}
