package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * This is the interface for the "Update Rollover Threshold Measurement to Do Not Use" algorithm. This component will be
 * called at the entry of a business object status.
 */
public interface UpdateRolloverThresholdMeasurementToDoNotUseAlgComp extends BusinessComponent		, BusinessObjectEnterStatusAlgorithmSpot{

	public void invoke();

	public BusinessObjectStatusCode getNextStatus();

	/**
	 * The override annotation ties this to a declaration in an inherited interface, so compilation
	 * fails if that declaration is removed or its signature changes.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	/**
	 * The business object and its instance key are supplied through separate setters.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
