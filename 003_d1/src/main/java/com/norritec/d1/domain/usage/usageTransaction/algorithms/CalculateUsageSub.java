package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

 /**
  * Enter-status algorithm interface. When getUseDefaultNextStatus returns true, the configured
  * default next status is used and the other two getters are ignored. Otherwise a non-null
  * getNextStatus wins; if it is null, getNextStatusCondition decides. In that case one of them
  * must be non-null.
  */
 public interface CalculateUsageSub
    extends
      BusinessComponent,
      BusinessObjectEnterStatusAlgorithmSpot
 {
  /** 
   * Returns the ID of next state entered.
   * Algorithms which implement this method must return a non-null  
   * value if getUseDefaultNextStatus() returns false. 
   * If non null it overrides getNextStatusCondition() 
   */
  public BusinessObjectStatusCode getNextStatus();
   
  /** 
   * Returns the ID of the transition condition.
   * Algorithms which implement this method must return a 
   * non-null value if getUseDefaultNextStatus method returns false.
   * If the getNextStatus method returns a non-null value than it overrides 
   * this method.
   * If the getUseDefaultNextStatus method returns true, this returned value 
   * can be null.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
    
  /** 
   * The value returned by this method determines whether the framework 
   * uses the default next status defined in the business object status. 
   * Returns true Framework ignores  
   * the return values of getNextStatus(),getNextStatusCondition(). 
   * The next status will be the default next status defined in 
   * admin tool. Algorithms which intend to implement these methods 
   * must return true 
   */
  public boolean getUseDefaultNextStatus();
  
  /**
   * Sets the business object associated with this algorithm.
   * 
   * @param bo
   *            the business object
   */
  public void setBusinessObject(BusinessObject bo);
  
  /**
   * Sets the instance key of the business object associated with this algorithm.
   * 
   * @param key
   *            the business object instance key.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey key);
  
  /**
   * Invokes this algorithm.
   */
  public void invoke();
 }
