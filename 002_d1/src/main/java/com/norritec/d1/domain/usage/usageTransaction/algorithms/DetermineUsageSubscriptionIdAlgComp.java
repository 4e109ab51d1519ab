package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Business component for a BO preprocessing algorithm. The framework sets the request, action and
 * business object before invoke; getRequest must then return non-null. Invoke works on the
 * request's BusinessObjectInstance, not on the stored objects. The next-status getters let
 * preprocessing choose a transition: a status, a condition, or the default when
 * getUseDefaultNextStatus is true.
 */
public interface DetermineUsageSubscriptionIdAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Get the request for the algorithm, i.e., the business object instance
	 * for the root business object of the business object request.
	 * This must return a non-null value.
	 */
	public BusinessObjectInstance getRequest();

	/**
	 * Set the request for the algorithm, i.e., the business object instance
	 * for the root business object of the business object request.
	 * This must be set only once and before the isValid and invoke methods
	 * So that isValid and invoke methods can use it.
	 * This must be set before calling this algorithm.
	 * This just needs to be set and does not need to read anything back.
	 */
	public void setRequest(BusinessObjectInstance businessObjectInstance);

	/**
	 * To get the NextStatus from Preprocessing
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * To get the Next Status Condition from Preprocessing
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * To check if default next status is to be used or not
	 */
	public boolean getUseDefaultNextStatus();

	/**
	 * Set the business object upon which this algorithm is invoked.  This will
	 * always be invoked before methods isApplicable and invoke, such that
	 * this business object can be used by those methods.  This just needs to 
	 * be set and does not need to read any values back.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * Get the action to be performed by the Request
	 */
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	/**
	 * Set the action that is being performed by the business object request.  This
	 * will always be set before methods isApplicable() and invoke().
	 */
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup);

	/**
	 * This method is called to invoke the algorithm.  If the invocation is
	 * supported, this will be done within a valid context.
	 * This method should not modify business objects, and should be restricted
	 * to work with "detached" versions of the objects found inside business 
	 * objects after those objects have been populated into BusinessObjectInstance.
	 */
	public void invoke();
}
