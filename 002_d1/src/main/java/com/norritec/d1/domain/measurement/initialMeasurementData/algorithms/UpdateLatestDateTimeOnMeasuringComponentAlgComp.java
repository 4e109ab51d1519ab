package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Enter-status spot that also reports how many records the algorithm processed through
 * getNumberofRecordsProcessed, a method none of the sibling interfaces declare.
 */
public interface UpdateLatestDateTimeOnMeasuringComponentAlgComp extends BusinessComponent, 
  BusinessObjectEnterStatusAlgorithmSpot {
  /**
   * Get Number of Records Processed by the algorithm.
   */
  public int getNumberofRecordsProcessed();
  
  /**
   *  Get the next status.
   */
  public BusinessObjectStatusCode getNextStatus();
  
  /**
   * Get the next business object status condition
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  /**
   * Get the value that decides whether to use the default or explicit status
   */
  public boolean getUseDefaultNextStatus();
  
  /**
   * Set the business object that the algorithm is acting on
   */
  public void setBusinessObject(BusinessObject bo);
  
  /**
   * Set the business object instance key that this algorithm is acting on.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
  
  /**
   * Execute.
   */
  public void invoke();
}
