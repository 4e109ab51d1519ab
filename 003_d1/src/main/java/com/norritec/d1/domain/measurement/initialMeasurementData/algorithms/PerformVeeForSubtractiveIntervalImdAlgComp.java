package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * <p>
 * Performs verification, estimation, and editing of the eligible data for Subtractive Interval Measurement Data.
 * <p>
 * PerformVeeForSubtractiveInterval
 *
 */
public interface PerformVeeForSubtractiveIntervalImdAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{
	

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	public BusinessObjectStatusCode getNextStatus();
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	public boolean getUseDefaultNextStatus();
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	public void setBusinessObject(BusinessObject businessObject);
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#invoke()
	 */
	public void invoke();
	
}
