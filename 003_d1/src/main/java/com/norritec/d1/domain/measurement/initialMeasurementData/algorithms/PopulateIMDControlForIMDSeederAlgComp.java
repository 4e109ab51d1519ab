/*
 * Declares the seeder algorithm as a business component for the enter-status spot. It has queries
 * for the next status, its condition and the default-status flag, setters for the business object
 * and its key, and invoke. In the shown implementation, invoke reads what the setters stored.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface PopulateIMDControlForIMDSeederAlgComp
    extends
      BusinessComponent,
      BusinessObjectEnterStatusAlgorithmSpot {

  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  void invoke();
}
