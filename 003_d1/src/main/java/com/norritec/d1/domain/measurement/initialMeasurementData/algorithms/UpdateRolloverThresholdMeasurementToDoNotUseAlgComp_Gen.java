/*
 * Reads one soft parameter for the component and fixes default answers for the action, status
 * reason and post-processing callbacks; being abstract, it leaves invoke() and the next-status
 * getters to subclasses.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UpdateRolloverThresholdMeasurementToDoNotUseAlgComp_Gen
  extends AbstractAlgorithmComponent
  implements UpdateRolloverThresholdMeasurementToDoNotUseAlgComp
{
  public final String getTriggerBoAlgorithmOnMcUpdate()
  {
    // Position 0 is the only soft parameter this class reads.
    String result = getSoftParameter(0);
    return result;
  }
  
  protected final void validateParameterTypes()
  {
    getTriggerBoAlgorithmOnMcUpdate();
  }
  
	public void setAction(BusinessObjectActionLookup boAction) {
	}
  
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
	    // No status change reason is given.
	    return null;
	}
	  
	/**
	 * Post processing is not forced by default.
	 */
	public boolean getForcePostProcessing() {
	  return false;
	}
}
