/*
 * Local business-component contract for the scalar default algorithm that runs when a business
 * object enters a status. The framework passes in the business object and its key, then calls
 * invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface DefaultIMDScalarAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	void invoke();

	/**
	 * These three methods let an implementation name a next status or a transition condition, or
	 * fall back to the default next status.
	 */
	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
