/*
 * Declares the contract of a status auto-transition algorithm. Callers set a business object key,
 * call invoke, and then read the skip flag and the next-status answers.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface HoldPairedDeviceEventAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {
  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * In the implementation this returns the flag that the last invoke computed, so read it only
   * after invoke.
   */
  boolean getSkipAutoTransitioning();

  boolean getUseDefaultNextStatus();

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  void invoke();

  void setBusinessObject(BusinessObject businessObject);
}
