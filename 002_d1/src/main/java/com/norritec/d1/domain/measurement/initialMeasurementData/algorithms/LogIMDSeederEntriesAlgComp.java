/*
 * Declares a business component that also serves as a business object enter-status algorithm spot,
 * restating the spot's contract: two setters receive the business object and its instance key,
 * invoke runs the work, and three getters report the next status, its transition condition and
 * whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface LogIMDSeederEntriesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public void invoke();

	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject boArg);

	public void setBusinessObjectKey(BusinessObjectInstanceKey objectKey);
}
