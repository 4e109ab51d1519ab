package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * This BO enter status algorithm completes the current and previous ToDo
 * Entries referenced by the BO, unless a ToDo Entry carries the configured
 * exclusion characteristic type and value.
 */
public interface CompleteOutstandingToDoAlgComp extends
	BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Results that the enter-status framework reads after invoke(). The setters below supply the
     * business object and its instance key.
     */
    BusinessObjectStatusCode getNextStatus();

    @Override
    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    boolean getUseDefaultNextStatus();

    BusinessObjectStatusReason_Id getStatusChangeReasonId();

    void setBusinessObject(BusinessObject boParam);

    void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

    boolean getForcePostProcessing();

    void setAction(BusinessObjectActionLookup action);

    /**
     * Does the work. It relies on the instance key being set beforehand, because the
     * implementation reads the BO through that key.
     */
    void invoke();
}
