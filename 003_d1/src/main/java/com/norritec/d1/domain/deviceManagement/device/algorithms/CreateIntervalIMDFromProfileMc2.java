/*
 * Declares the contract for a business object status auto-transition algorithm. A key and a
 * business object are supplied through the setters, invoke does the work, and the next status, its
 * condition and the default-status flag are read back. The shown implementation does nothing
 * unless the key setter is called before invoke.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * @AlgorithmComponent
 */

public interface CreateIntervalIMDFromProfileMc2 extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

	public abstract void invoke();

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

	public abstract void setBusinessObject(BusinessObject businessObject);
}
