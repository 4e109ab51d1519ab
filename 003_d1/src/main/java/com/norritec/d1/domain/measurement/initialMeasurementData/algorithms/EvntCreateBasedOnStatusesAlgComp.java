/*
 * Declares an algorithm component for a business object's enter-status spot, repeating the spot's
 * invoke, next-status and BO-setting methods next to BusinessComponent.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface EvntCreateBasedOnStatusesAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Runs the algorithm after the business object and key setters have been called.
	 */
	public abstract void invoke();

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

}
