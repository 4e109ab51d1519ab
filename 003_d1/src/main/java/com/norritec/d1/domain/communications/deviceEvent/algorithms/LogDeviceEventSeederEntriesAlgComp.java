/*
 * Declares an enter-status algorithm for device events. It has an invoke step, setters for the
 * business object and its key, and queries for the next status, its transition condition and
 * whether the default next status is used.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface LogDeviceEventSeederEntriesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  void invoke();

  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
