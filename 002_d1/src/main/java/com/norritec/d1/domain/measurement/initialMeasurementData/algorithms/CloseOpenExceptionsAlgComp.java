package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * 
 * Close off all the Exceptions that are Open for the given IMD.
 * 
 */


public interface CloseOpenExceptionsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{

  /**
   * Get the next status
   */
  public BusinessObjectStatusCode getNextStatus();

  /**
   * Get the next status condition
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Whether to use the default next status
   */
  public boolean getUseDefaultNextStatus();
  
  /**
   * The business object and its instance key are handed in before invoke; invoke needs both to
   * locate the IMD.
   */
  public void setBusinessObject(BusinessObject bo);
  
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
  
  /**
   * Runs when the IMD enters the status this algorithm is attached to.
   */
  public void invoke();
}
