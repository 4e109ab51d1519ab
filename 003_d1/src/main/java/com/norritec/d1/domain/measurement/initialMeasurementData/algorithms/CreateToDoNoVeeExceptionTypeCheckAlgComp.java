package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Creates to-do for exception while executing NoVee type check algorithm
 */
public interface CreateToDoNoVeeExceptionTypeCheckAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * Next-status results are read by the caller after invoke().
	 */
	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() ;

	public boolean getUseDefaultNextStatus() ;

	/**
	 * Business object the algorithm spot is invoked against.
	 */
	public void setBusinessObject ( BusinessObject businessObject );

	/**
	 * Key of the instance being processed. It is set before invoke().
	 */
	public void setBusinessObjectKey ( BusinessObjectInstanceKey businessObjectKey );

	/**
	 * Reason of creating the to-do
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	/**
	 * Main method to invoke to action the algorithm
	 */
	public void invoke( );
}
