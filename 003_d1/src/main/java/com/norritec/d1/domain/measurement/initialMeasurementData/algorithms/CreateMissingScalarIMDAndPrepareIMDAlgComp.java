package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Contract for an enter-status algorithm. The business object and its key arrive through the
 * setters for invoke() to use, and the status getters tell the caller where the object moves next.
 * The positional parameter getters are in CreateMissingScalarIMDAndPrepareIMDAlgComp_Gen.
 */
public interface CreateMissingScalarIMDAndPrepareIMDAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/*
	 * This method returns the `BusinessObjectStatusCode` of the `BusinessObject`
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus();

	/*
	 * This method returns the `BusinessObjectStatusTransitionConditionLookup` of the `BusinessObject`
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition(); 

	/*
	 * If this method returns 'false', then `getNextStatus()` method returns the status code of the `BusinessObject`.
	 */
	@Override
	public boolean getUseDefaultNextStatus(); 

	/*
	 * This method sets the `BusinessObject` passed by the service.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject); 

	/*
	 * This method sets the `BusinessObjectInstanceKey` passed by the service.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey); 

	/*
	 * This method implements the logic required to update status of `BusinessObject`.
	 */
	@Override
	public void invoke(); 
	
}
