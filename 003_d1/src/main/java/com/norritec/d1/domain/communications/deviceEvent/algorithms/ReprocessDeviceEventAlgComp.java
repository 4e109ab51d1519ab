package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * @AlgorithmComponent ()
 */
public interface ReprocessDeviceEventAlgComp
    extends
    BusinessComponent,
    BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Returns the status after transition has occurred.
   * @return the next status.
   */
  public BusinessObjectStatusCode getNextStatus();

  /**
   * Returns the condition of business object after transition completed.
   * @return the next status condition.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Returns Boolean value indicating whether the default next status should be
   * used.
   * @return true to use the default next status; false otherwise.
   */
  public boolean getUseDefaultNextStatus();

  /**
   * Sets the business object instance on which the status transition policies
   * has been applied.
   * @param businessObject A BusinessObject instance for which the transition has
   *        to be performed.
   */
  public void setBusinessObject(BusinessObject businessObject);

  /**
   * Sets the business object instance key for the instance on which the status
   * transition policies have been applied.
   * @param businessObjectKey A BusinessObjectInstanceKey for the instance on
   *        which the status transition has to be performed.
   */
  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectKey);

  /**
   * method to invoke the algorithm
   */
  public void invoke();
}
