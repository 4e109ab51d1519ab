/*
 * Gives fixed results for part of the status-entry contract: no status change reason, no forced
 * post-processing, an action setter that ignores its argument, and an empty parameter check.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ExecuteCompletionEventsAlgComp_Gen extends AbstractAlgorithmComponent implements ExecuteCompletionEventsAlgComp
{

  public BusinessObjectStatusReason_Id getStatusChangeReasonId()
  {
    return null;
  }
  public boolean getForcePostProcessing()
  {
    return false;
  }
  public void setAction(final BusinessObjectActionLookup boAction)
  {
  }
  protected final void validateParameterTypes()
  {
  }
}
