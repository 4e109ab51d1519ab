package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

 /**
  * Algorithm interface for the preprocess business object request spot. It receives the business
  * object, the request instance and the action through setters, and exposes the request through
  * getRequest.
  */
 public interface BuildSummarySQsAlgComp
    extends
      BusinessComponent,
      PreprocessBusinessObjectRequestAlgorithmSpot
 {
  /**
   * Invokes the Algorithm Component.
   */
  public void invoke();
  
  /**
   * Sets the business object associated with this algorithm.
   * 
   * @param bo
   *            the business object.
   */
  public void setBusinessObject(BusinessObject bo);
  
  /**
   * Sets the request business object instance associated with this algorithm.
   * 
   * @param boInstance
   *            the request business object instance.
   */
  public void setRequest(BusinessObjectInstance boInstance);
  
  /**
   * Gets the request business object instance associated with this algorithm.
   * 
   * @return the request business object instance.
   */
  public BusinessObjectInstance getRequest();
  
  /**
   * Sets the action associated with this algorithm.
   * 
   * @param boAction
   *            the action.
   */
  public void setAction(BusinessObjectActionLookup boAction);
 }
