/*
 * Local business-component contract for the algorithm that sets an initial measurement data
 * record's start date-time when the record enters a status; the framework calls the setters, then
 * invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface DefaultStartDateTimeAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * The status methods let an implementation name a next status or condition, or use the default
	 * one.
	 */
	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void invoke();

}
