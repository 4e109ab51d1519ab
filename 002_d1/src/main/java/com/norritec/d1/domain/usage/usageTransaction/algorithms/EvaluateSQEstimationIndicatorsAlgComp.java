package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * @algorithm Evaluate SQ Estimation Indicators
 * 
 */
public interface EvaluateSQEstimationIndicatorsAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This method is called to invoke the algorithm.  If the invocation is
	 * supported, this will be done within a valid context.
	 * This method should not modify business object, and should be restricted
	 * to work with "detached" versions of the object found inside the business 
	 * object after it has been populated into BusinessObjectInstance.
	 */
	public void invoke();

	/**
	 * Set the business object upon which this algorithm is invoked.  This will
	 * always be invoked before methods isApplicable and invoke, such that
	 * this business object can be used by those methods.  This just needs to 
	 * be set and does not need to read any values back.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * Set the business object key upon which this algorithm is invoked.  This
	 * will always be invoked before methods isApplicable() and invoke() except for the parameterExpressionQueryString() 
	 * and parameterExpressionBindMap() methods 
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
