package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * This algorithm triggers the Scalar Estimation process.
 */
public interface ReEstimateScalarMCAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    /**
     * Retrieves the next Status
     * 
     * @return next Status
     */
    public abstract BusinessObjectStatusCode getNextStatus();

    /**
     * Triggers the Scalar Estimation Process
     */
    public abstract void invoke();

    /**
     * Retrieves the next status condition
     * 
     * @return Status condition
     */
    @Override
	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    /**
     * Identifies the status reason to be used when the Business Object
     * transitions to a new status.If it is set to Constant and value exists,
     * then return that status reason. If it is set to Constant and the value is
     * blank, see if the component reason is populated. If it is set to
     * Algorithm, see if the component reason is populated. If the component
     * reason is populated, then return that. Otherwise, return null. If it is
     * set to Blank, see if the component reason is populated. If the component
     * reason is populated, then return that. If it is left blank, use the
     * default status reason from Status Transitions. <br/>
     * <br/>
     * If you want the status reason to be blank, at the BO Status Transitions
     * oob level of the process flow, set the status reason to 'ZZ- User
     * Defined'.
     * 
     * @return statusChangeReasonValueId
     */
    public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

    /**
     * This method determines whether to use the Next Status on the Status
     * Profile. It is only invoked if the Exit Condition was met. If false skip
     * updating the status.
     * 
     * @return useDefaultNextStatus
     */
    public abstract boolean getUseDefaultNextStatus();

    /**
     * First implement the Business Object
     * 
     * @param object
     */
    public abstract void setBusinessObject(BusinessObject object);

    /**
     * Then implement the Business Object Instance Key
     * 
     * @param key
     */
    public abstract void setBusinessObjectKey(BusinessObjectInstanceKey key);
}
