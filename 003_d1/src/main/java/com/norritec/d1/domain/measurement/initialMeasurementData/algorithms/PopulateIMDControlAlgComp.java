/*
 * Declares an enter-status algorithm that fills the IMD control table. The status queries let it
 * propose a transition, the two setters hand over the business object and its instance key, and
 * invoke does the work with them, so invoke writes nothing unless both setters ran.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface PopulateIMDControlAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  void invoke();
}
