package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

 /**
  * Soft parameter 0, Issue Detected, is required, and parameter 1, Calculate Usage Per Meter, is
  * optional; both are returned as strings.
  */
 public abstract class CalculateUsageSub_Gen
  extends
  AbstractAlgorithmComponent
  implements
  CalculateUsageSub
 {
  
  /**
   * Constructor
   */
  public CalculateUsageSub_Gen() {
   // empty
  }
  
  /**
   * Access algorithm soft parameter "Issue Detected?".
   * 
   * @return the value stored in the algorithm soft parameter "Issue Detected?".
   */

  public final String getIssueDetected() {
   String result = getSoftParameter(0);
   // A missing required value is reported through reportRequiredParameter, which is also reached
   // from validateParameterTypes.
   if(result == null)
    reportRequiredParameter("issueDetected",0);
   return result;
  }
  
  /**
   * Access algorithm soft parameter "Calculate Usage Per Meter ".
   * 
   * @return the value stored in the algorithm soft parameter "Calculate Usage Per Meter ".
   */

  public final String getCalculateUsagePerMeter() {
   String result = getSoftParameter(1);
   return result;
  }
  
  /**
   * This method gets called after soft parameter values are set, to give the algorithm
   * a chance to check the soft parameter values.
   */
  protected final void validateParameterTypes(){
   this.getIssueDetected();
   this.getCalculateUsagePerMeter();
  }
  
  
  /**
   * The action is ignored, and no status change reason or forced post-processing is requested.
   */
  public void setAction(BusinessObjectActionLookup boAction) {}
  
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
   return null;
  }
  
  public boolean getForcePostProcessing() {
   return false;
  }
  }
