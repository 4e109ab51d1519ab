/*
 * Declares a business object status auto-transition algorithm component: getters for the next
 * status, transition condition, status reason and the skip and default-status flags, setters for
 * the business object and its key, invoke, and createId, which turns maintenance object info into
 * an entity id.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;

/**
 * BO status auto transition algorithm for revalidating a BO in error.
 */
public interface RevalidateBOInErrorAlgComp extends
	BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

    BusinessObjectStatusCode getNextStatus();

    /**
     * The condition type here is the base lookup, not the d1 lookup that
     * CompleteOutstandingToDoAlgComp uses.
     */
    @Override
    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    boolean getSkipAutoTransitioning();

    boolean getUseDefaultNextStatus();

    void setBusinessObject(BusinessObject boParam);

    void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

    BusinessObjectStatusReason_Id getStatusChangeReasonId();

    void invoke();

    EntityId createId(MaintenanceObjectInfo maintenanceobjectinfo);
}
