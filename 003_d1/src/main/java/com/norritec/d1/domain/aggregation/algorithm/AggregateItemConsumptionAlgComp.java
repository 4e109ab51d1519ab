package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Business object enter status algorithm that aggregates item consumption.
 *
 * Parameters
 * 1. Measurement Value Definition (required).
 * 2. - 11. Measurement Value Definition 1 to Measurement Value Definition 10 (optional).
 * 12. Default Measurement Condition Of Aggregated Measurements (required).
 */
public interface AggregateItemConsumptionAlgComp
	extends com.norritec.base.api.BusinessComponent ,
		com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This is the main method that will be called at runtime
	 */
	public void invoke();

	/**
	 * This is the hook to set the document object instance
	 * @param bo
	 */
	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject bo);

	/**
	 * This is the hook to set the document key to the document object instance
	 * @param businessObjectKey
	 */
	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);

	/**
	 * This is used to specify the status of the object once the business process is completed
	 */
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	/**
	 * Used to determine the transition condition. This can be null.
	 */
	public com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * This is used to specify the status change reason.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * Used to indicate if the default next status of the currently executing transition is to be used.
	 */
	public boolean getUseDefaultNextStatus();

}
