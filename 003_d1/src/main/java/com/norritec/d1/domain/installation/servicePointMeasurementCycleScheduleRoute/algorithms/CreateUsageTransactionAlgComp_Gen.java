/*
 * Base for the usage transaction algorithm with fixed defaults: no soft parameters are validated,
 * the action is ignored, no status change reason is returned and post-processing is not forced.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateUsageTransactionAlgComp_Gen extends AbstractAlgorithmComponent implements CreateUsageTransactionAlgComp {
  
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
