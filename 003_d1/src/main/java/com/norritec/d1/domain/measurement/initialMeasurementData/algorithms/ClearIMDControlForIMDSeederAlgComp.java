/*
 * Contract for the seeder variant of the IMD control clearing component: the business object and
 * its instance key are supplied through the setters, and invoke then performs the work.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface ClearIMDControlForIMDSeederAlgComp extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {
    void setBusinessObject(BusinessObject businessObject);

    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    void invoke();
}
