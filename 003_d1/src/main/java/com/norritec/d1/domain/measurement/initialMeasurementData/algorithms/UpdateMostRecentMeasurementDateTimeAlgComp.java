/*
 * Declares a minimal enter-status algorithm with setters for the business object and its instance
 * key plus invoke, and no next-status or record count members of its own.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UpdateMostRecentMeasurementDateTimeAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    public void invoke();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
