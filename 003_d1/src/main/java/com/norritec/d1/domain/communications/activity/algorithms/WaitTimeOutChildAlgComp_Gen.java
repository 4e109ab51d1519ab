/*
 * Exposes the algorithm's soft parameters by position, 0 through 8, as typed String getters. The
 * spot methods of WaitTimeOutChildAlgComp are left to a subclass, apart from setAction and
 * getForcePostProcessing.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class WaitTimeOutChildAlgComp_Gen extends AbstractAlgorithmComponent implements WaitTimeOutChildAlgComp
{
  public final String getStatusReason()
  {
    String result = getSoftParameter(0);
    
    return result;
  }
  
  public final String getExpirationDaysXpath()
  {
    String result = getSoftParameter(1);
    
    return result;
  }
  
  public final String getExpirationDateTimeXpath()
  {
    String result = getSoftParameter(2);
    // Position 2 is the only required parameter. A null value is reported through
    // reportRequiredParameter, and null is still returned.
    if (result == null) {
      reportRequiredParameter("expirationDateTimeXpath", 2);
    }
    return result;
  }
  
  public final String getBaseDateTimeXpath()
  {
    String result = getSoftParameter(3);
    
    return result;
  }
  
  public final String getTransitionCondition()
  {
    String result = getSoftParameter(4);
    
    return result;
  }
  
  public final String getExpirationMinutesXpath()
  {
    String result = getSoftParameter(5);
    
    return result;
  }
  
  public final String getCompleteLogicalStatus()
  {
    String result = getSoftParameter(6);
    
    return result;
  }
  
  public final String getTransitionConditionforNoCompleteChildren()
  {
    String result = getSoftParameter(7);
    
    return result;
  }
  
  public final String getTransitionConditionforOneCompleteChild()
  {
    String result = getSoftParameter(8);
    
    return result;
  }
  
  /**
   * Calls every getter so that the required check on position 2 runs; the returned values are
   * discarded.
   */
  protected final void validateParameterTypes()
  {
    getStatusReason();
    
    getExpirationDaysXpath();
    
    getExpirationDateTimeXpath();
    
    getBaseDateTimeXpath();
    
    getTransitionCondition();
    
    getExpirationMinutesXpath();
    
    getCompleteLogicalStatus();
    
    getTransitionConditionforNoCompleteChildren();
    
    getTransitionConditionforOneCompleteChild();
  }
  
  /**
   * Ignores the action passed in.
   */
  public void setAction(BusinessObjectActionLookup action) {}
  
  /**
   * Returns false.
   */
  public boolean getForcePostProcessing()
  {
    return false;
  }
}
