/*
 * Contract for an exit-status algorithm that receives the business object and its key through
 * setters, then runs invoke to act on that record.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

public interface CompleteToDoAlgComp extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot
{

    public abstract void setBusinessObject(BusinessObject bo);

    public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

    public abstract void invoke();
}
