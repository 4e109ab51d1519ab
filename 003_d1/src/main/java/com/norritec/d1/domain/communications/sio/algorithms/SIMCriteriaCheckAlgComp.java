package com.norritec.d1.domain.communications.sio.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * This algorithm will check all criteria against what has happened for a specific
 * service point and give a status based on it unless a 
 * default status is given. If the default status is given it will use that status instead.
 */
public interface SIMCriteriaCheckAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  
  public BusinessObjectStatusReason_Id getStatusChangeReasonId ();
  
  public BusinessObjectStatusCode getNextStatus ();

  public void invoke ();
  
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition ();
  
  /**
   * When true, the default next status is used in place of the status the criteria would produce,
   * as the comment on this interface states.
   */
  public boolean getUseDefaultNextStatus ();

  /**
   * The business object and its instance key are supplied through these setters before the
   * algorithm acts on that instance.
   */
  void setBusinessObject(BusinessObject paramBusinessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey paramBusinessObjectInstanceKey);
}
