/*
 * Declares a business component that is also an enter-status algorithm spot. Besides the business
 * object and key setters and a parameterless, void invoke, it accepts a business object action. It
 * exposes getters for the next status, the transition condition, the default-next-status flag, a
 * status change reason and a post-processing flag.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();

	/**
	 * Specifies the business object action
	 */
	public void setAction(BusinessObjectActionLookup action);
	
	/**
	 * Null is a possible answer, as in the other enter-status implementations that return no
	 * reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * Reports whether post-processing is forced, alongside the transition getters.
	 */
	public boolean getForcePostProcessing();
}
