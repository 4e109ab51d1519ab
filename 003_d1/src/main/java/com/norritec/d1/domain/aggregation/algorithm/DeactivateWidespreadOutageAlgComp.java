package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Declares setAction and getForcePostProcessing explicitly, alongside the status methods and
 * invoke. Its generated base class takes no parameters and defines only validateParameterTypes.
 * Every other method must therefore come from AbstractAlgorithmComponent or the concrete subclass.
 */
public interface DeactivateWidespreadOutageAlgComp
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
	public void setBusinessObject(
		com.norritec.base.domain.common.businessObject.BusinessObject bo);

	/**
	 * This is the hook to set the document key to the document object instance
	 * @param businessObjectKey
	 */
	public void setBusinessObjectKey(
		com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);

	/**
	 * This is the hook to set the Business Object Action.
	 * @param boAction
	 */
	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup boAction);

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
	 * This is used to specify the status change reason.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * Force Post Processing
	 */
	public boolean getForcePostProcessing();

}
