package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * This algorithm matches the consumption values with the Gap period register information
 * for the Measuring component if the gap period exists on the D1-MonitorIntervalRegisters
 */
public interface GapPeriodConsumptionSyncAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    /**
     * This method matches the consumption values with the Gap period register information for the given Measuring Period
     */

    public abstract void invoke();

    /**
     * Retrieves the next Status
     *
     * @return next Status
     */
    public BusinessObjectStatusCode getNextStatus();

    /**
     * Retrieves the next status condition
     *
     * @return Status condition
     */
    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    /**
     * Identifies the status reason to be used when the Business Object transitions to a new status.
     * If Constant Status Reason parameter is populated, that status reason is returned from here.
     * If it is set to Blank, null is returned.
     * If it is set to Algorithm and the algorithm is populated on the Status Transition BO
     * the getStatusReason method of that algorithm is invoked.
     * If it is left blank, default status reason from Status Transition is used.
     * If the component reason is populated, then return that.
     *
     * @return statusChangeReasonValueId
     */

    public BusinessObjectStatusReason_Id getStatusChangeReasonId();

    /**
     * This method determines whether to use the Next Status on the Status Profile.
     * If false, will transition to the Constant Next Status parameter value, if populated.
     * otherwise will not perform any transition and just take remaining steps for posting.
     * It is only invoked if the Exit Condition was met.
     *
     * @return useDefaultStatus
     */

    public boolean getUseDefaultNextStatus();

    /**
     * First implement the Business Object
     *
     * @param object
     */
    public void setBusinessObject(BusinessObject object);

    /**
     * Then implement the Business Object Instance Key
     *
     * @param key
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey key);

}
