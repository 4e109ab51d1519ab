/*
 * Contract for an algorithm run when a business object enters a status, combining
 * BusinessComponent with the enter-status spot. Callers supply the business object and its key
 * through the setters and run invoke. The three getters expose the next status, its transition
 * condition, and whether the default next status applies.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface DeviceConfigurationMCTypeValidationAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public BusinessObjectStatusCode getNextStatus();
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  public boolean getUseDefaultNextStatus();
  public void setBusinessObject(BusinessObject param0);
  public void setBusinessObjectKey(BusinessObjectInstanceKey param0);
  public void invoke();


}
