package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * This algorithm is used to retry and re-process the imd records.
 */
public interface IMDRetryAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

    /**
     * This method allows the algorithm access to entity/business object instance data.
     * @param businessObject the inputBO to set.
     */
    public void setBusinessObject(BusinessObject businessObject);
    
    /**
     * Invoke the algorithm component.
     */
    public void invoke();

    /**
     * This method allows the algorithm to determine the next status. Note: this value will not be
     * used if the algorithm causes a transition using service calls or added postponed requests.
     * 
     * @return The next status.
     */
	public BusinessObjectStatusCode getNextStatus();

    /**
     * The method allows the algorithm to determine the next status transition condition. Note: this
     * value will not be used if the algorithm causes a transition using service calls or added
     * postponed requests.
     * 
     * @return The next status transition condition.
     */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    /**
     * Return the next status reason. Note:this value will not be used if the algorithm causes a
     * transition using service calls or added postponed requests.
     */
    public BusinessObjectStatusReason_Id getStatusChangeReasonId();
    
    /**
     * Determines whether the next status and status condition are used. Return true
     * if the next status retrieved from the context should be used.
     */
    public boolean getUseDefaultNextStatus();

    /**
     * This method determines whether all activities related to status transitioning should be
     * skipped. Use this option to completely customize transitioning. This method is invoked after
     * the setInvocationPoint(). If six methods of this spot are specified in the algorithm type then
     * returning “true” from this method will prevent the engine from executing these other six
     * methods. If those methods have decorations that should be honored, then implement the
     * “forcePostProcessing” method. Note that if this method returns “true” then the framework will
     * not place any update requests in the status history.
     */
    public boolean getSkipAutoTransitioning();

    /**
     * This method allows the algorithm access to the business object instance key.
     * @param businessObjectKey the businessObjectKey to set.
     */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
