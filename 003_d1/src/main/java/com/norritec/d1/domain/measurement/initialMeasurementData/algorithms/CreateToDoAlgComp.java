package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Create to do algorithm for Initial Measurement Data
 */
public interface CreateToDoAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * These three results are read by the caller after invoke(). The setters below supply its
	 * input beforehand.
	 */
	public BusinessObjectStatusCode getNextStatus() ;

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() ;

	public boolean getUseDefaultNextStatus() ;

	/**
	 * Business object the algorithm spot is invoked against.
	 */
	public void setBusinessObject ( BusinessObject businessObject );

	/**
	 * Key of the instance being processed. It is set together with setBusinessObject before
	 * invoke().
	 */
	public void setBusinessObjectKey ( BusinessObjectInstanceKey businessObjectKey );

	/**
	 * Main method to invoke to action the algorithm
	 */
	public void invoke( );
}
