/*
 * Declares, as a business component, the enter-status algorithm contract for creating a
 * reconciliation IMD. It restates the spot's methods: setters hand in the business object and its
 * instance key, invoke does the work, and getters report the next status, its transition condition
 * and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateReconciliationImdAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{

    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    public void invoke();

}
