/*
 * Declares a business component that is also an enter-status algorithm spot. Setters take the
 * business object and its instance key, and invoke runs without arguments or a return value. Its
 * result is read back through getters for the next status, the transition condition, the
 * default-next-status flag and a status change reason.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CreateToDoNoVeeExceptionTypeCheckAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * The reason identifier reported together with the status transition; it can be null, as in
	 * other enter-status implementations.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public void invoke();

}
