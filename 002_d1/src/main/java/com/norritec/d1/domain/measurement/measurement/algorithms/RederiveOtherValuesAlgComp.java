/*
 * Contract for an algorithm component that runs when a business object enters a status. A caller
 * passes the object or its key through the setters and then calls invoke. The implementation reads
 * the stored key inside invoke, so setBusinessObjectKey must run first.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface RederiveOtherValuesAlgComp extends BusinessComponent,
    BusinessObjectEnterStatusAlgorithmSpot {

  BusinessObjectStatusCode getNextStatus();

  /**
   * Re-declares the spot's method so it is visible on this component type.
   */
  @Override
  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();
  
  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
  
  public void invoke();

}
