/*
 * Declares the re-estimating scalar variant of an enter-status algorithm. Besides setters for the
 * business object and its key, invoke, and getters for the next status, its condition and the
 * default-status flag, it reports a processed record count as an int.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    public void invoke();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    /**
     * This is the only member it adds beyond the plain scalar interface.
     */
    public int getNumberofRecordsProcessed();

    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();
}
