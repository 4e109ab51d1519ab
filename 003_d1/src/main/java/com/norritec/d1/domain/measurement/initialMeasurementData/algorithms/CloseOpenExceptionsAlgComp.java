/*
 * Contract for an enter-status algorithm component: it receives the business object and instance
 * key through the setters and runs invoke. Through its getters it also reports the next status,
 * that status's transition condition, and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CloseOpenExceptionsAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {
	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void invoke();
}
