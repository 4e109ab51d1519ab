/*
 * Declares the contract for a component plugged into the business object enter-status spot. The
 * setters take the business object, its instance key and the action, and invoke() runs the
 * component. The getters then report the outcome: the request instance, the next status and its
 * transition condition, whether the default next status applies, a status change reason, and
 * whether post-processing is forced.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface GenericBypassMonitorAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    void invoke();

    BusinessObjectInstance getRequest();

    BusinessObjectStatusCode getNextStatus();

    @Override
    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    void setBusinessObject(BusinessObject businessObject);

    void setBusinessObjectKey(BusinessObjectInstanceKey busObjKey);

    boolean getUseDefaultNextStatus();

    void setAction(BusinessObjectActionLookup action);

    BusinessObjectStatusReason_Id getStatusChangeReasonId();

    boolean getForcePostProcessing();
}
