/*
 * Contract for an enter-status algorithm: the business object and its key come in through the
 * setters, and invoke does the work. The three getters report the next status, the transition
 * condition, and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Algorithm component interface for the enter status algorithm logging IMD seeder entries
 * 
 */
public interface LogIMDSeederEntriesAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {

	public void invoke();

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
