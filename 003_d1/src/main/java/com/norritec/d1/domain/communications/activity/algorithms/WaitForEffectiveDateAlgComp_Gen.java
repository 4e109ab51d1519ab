/*
 * Abstract base for the effective-date algorithm that supplies fixed defaults: no parameter types
 * to check, the action is ignored, no status change reason and no forced post-processing, which
 * leaves the decision to the subclass.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class WaitForEffectiveDateAlgComp_Gen extends AbstractAlgorithmComponent implements WaitForEffectiveDateAlgComp
{
  @Override
  protected final void validateParameterTypes() {
  }


	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
