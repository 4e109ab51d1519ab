package com.norritec.d1.domain.aggregation.algorithm;

/**
 * getNextStatusCondition here returns the base BusinessObjectStatusTransitionConditionLookup, not
 * the d1 lookup used by the aggregation interfaces, so implementations must return that type.
 * setAction and getForcePostProcessing are defined by its generated base class.
 */
public interface CreateSubScannerActivityForDynamicUsageAlgComp
	extends com.norritec.base.api.BusinessComponent ,
		com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This is used to specify the status of the object once the business process is completed
	 */
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	/**
	 * Used to determine the transition condition. This can be null.
	 */
	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Used to indicate if the default next status of the currently executing transition is to be used.
	 */
	public boolean getUseDefaultNextStatus();

	/**
	 * This is the hook to set the document object instance
	 * @param bo
	 */
	public void setBusinessObject(
		com.norritec.base.domain.common.businessObject.BusinessObject bo);

	/**
	 * This is the hook to set the document key to the document object instance
	 * @param businessObjectKey
	 */
	public void setBusinessObjectKey(
		com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);

	/**
	 * This is the main method that will be called at runtime
	 */
	public void invoke();

	/**
	 * This is used to specify the status change reason.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId();

}
