/*
 * Contract for an enter-status algorithm. It receives the business object and its key, runs
 * invoke, and then answers the next status, the transition condition and whether to use the
 * default next status.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateIMDSeederToDoAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{
    public abstract BusinessObjectStatusCode getNextStatus();

    public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public abstract boolean getUseDefaultNextStatus();


    public abstract void setBusinessObject(BusinessObject bo);

    public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

    public abstract void invoke();
}
