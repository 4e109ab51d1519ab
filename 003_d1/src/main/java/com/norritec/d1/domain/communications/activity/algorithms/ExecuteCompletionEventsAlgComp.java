/*
 * Declares an algorithm that runs when a business object enters a status. It is given the business
 * object and the instance key, then invoked. It exposes the next status, that status's transition
 * condition and whether the default next status applies.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ExecuteCompletionEventsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

    public void invoke();
}
