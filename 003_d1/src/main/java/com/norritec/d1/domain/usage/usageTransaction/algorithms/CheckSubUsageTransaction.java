package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

 /**
  * Algorithm interface usable both as a status auto-transition algorithm and as a pre-transition
  * algorithm. Next status follows the same order: the default when requested, else a non-null
  * getNextStatus, else getNextStatusCondition. getSkipAutoTransitioning returning true stops it
  * running. The input instance can be read and replaced through its getter and setter.
  */
 public interface CheckSubUsageTransaction
    extends
      BusinessComponent,
      BusinessObjectStatusAutoTransitionAlgorithmSpot
 {
  /** 
   * Returns the ID of next state.
   * Algorithms which implement this method must return a non-null  
   * value if getUseDefaultNextStatus() returns false. 
   * If non null it overrides getNextStatusCondition() 
   */
  public BusinessObjectStatusCode getNextStatus();
   
  /** 
   * Returns the ID of the transition condition.
   * Algorithms which implement this method must return a 
   * non-null value if getUseDefaultNextStatus() returns false.
   * If the getNextStatus method returns a non-null value than it overrides 
   * this method.
   * If the getUseDefaultNextStatus returns true, this returned value 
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
   * must return true.
   * 
   */
  public boolean getUseDefaultNextStatus();
  
  /**
   * This algorithm can be used as either a Status Auto Transition Algorithm
   * or as a Pre-Transition Algorithm.
   * You can cause Status Auto Transition algorithms to be skipped
   * when performing a Transition action.
   * Return true if you don't want this algorithm to execute.
   */
  public boolean getSkipAutoTransitioning();
  
  /**
   * Sets the business object associated with this algorithm
   * 
   * @param bo
   *            the business object.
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
  
  /**
   * Gets the input business object instance associated with this algorithm.
   * 
   * @return the modifiable input business object instance.
   */
  public BusinessObjectInstance getInputBusinessObjectInstance();
  
  /**
   * Sets the input business object instance associated with this algorithm.
   * 
   * @param inputBoInstance
   *            the input business object instance.
   */
  public void setInputBusinessObjectInstance(BusinessObjectInstance inputBoInstance);
 }
