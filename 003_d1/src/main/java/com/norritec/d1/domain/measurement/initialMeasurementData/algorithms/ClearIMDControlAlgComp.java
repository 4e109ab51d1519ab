/*
 * Contract for an enter-status algorithm component on initial measurement data: a caller hands it
 * the business object and its instance key through the two setters, then calls invoke to act on
 * them.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface ClearIMDControlAlgComp extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {
    void setBusinessObject(BusinessObject businessObject);

    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    void invoke();
}
