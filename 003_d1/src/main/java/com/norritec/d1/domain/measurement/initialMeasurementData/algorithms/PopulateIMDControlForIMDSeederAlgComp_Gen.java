/*
 * Supplies the fixed parts of the seeder algorithm that its implementation does not override.
 * There are no soft parameters to validate, the action is ignored, no status change reason is
 * given and post-processing is never forced. The status queries, setters and invoke are left to
 * the subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class PopulateIMDControlForIMDSeederAlgComp_Gen extends AbstractAlgorithmComponent
                                                                implements
                                                                  PopulateIMDControlForIMDSeederAlgComp {

  /**
   * @see com.norritec.base.support.algorithm.AlgorithmComponent#validateParameterTypes()
   */
  protected final void validateParameterTypes() {

  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup)
   */
  public void setAction(BusinessObjectActionLookup boAction) {

  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getStatusChangeReasonId()
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    // No reason is reported for the status change this algorithm takes part in.
    return null;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getForcePostProcessing()
   */
  public boolean getForcePostProcessing() {
    return false;
  }
}
