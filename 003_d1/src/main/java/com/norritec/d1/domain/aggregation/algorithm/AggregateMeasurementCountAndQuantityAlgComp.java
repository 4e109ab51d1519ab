package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Business object enter status algorithm that aggregates measurement count and quantity.
 *
 * Parameters
 * 1. - 20. Top and bottom condition ranges for Regular, Estimated, No Read (Outage), No Read (Other), Missing,
 *     Misc Condition 1, Misc Condition 2 and To Treat As Missing 1 to 3 (optional integers).
 * 21. Condition For New Aggregated Measurements (required).
 * 22. Include User Edited Measure (optional).
 */
public interface AggregateMeasurementCountAndQuantityAlgComp
	extends com.norritec.base.api.BusinessComponent ,
		com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This is used to specify the status of the object once the business process is completed
	 */
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	/**
	 * Used to determine the transition condition. This can be null.
	 */
	public com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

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

}
