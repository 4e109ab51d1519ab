/*
 * Declares the enter-status algorithm contract for usage transaction creation: the setters supply
 * the business object or its key, invoke does the work, and the three getters report the next
 * status, its condition and whether the default next status applies.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Create usage transactions for the active usage subscriptions of a service point with a device installation.
 *
 */
public interface CreateUsageTransactionAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    public BusinessObjectStatusCode getNextStatus();

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    /**
     * The implementation reads its measurement cycle, route, selection date and service point from
     * this key, so the key must be set before invoke.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    public void invoke();

}
