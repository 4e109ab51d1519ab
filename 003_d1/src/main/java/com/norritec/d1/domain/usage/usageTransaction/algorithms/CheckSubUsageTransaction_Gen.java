package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

 /**
  * All three soft parameters are required strings, each naming a transition condition: 0 is send,
  * 1 is approval in progress, 2 is discarded.
  */
 public abstract class CheckSubUsageTransaction_Gen
  extends
  AbstractAlgorithmComponent
  implements
  CheckSubUsageTransaction
 {
  
  /**
   * Constructor
   */
  public CheckSubUsageTransaction_Gen() {
   // empty
  }
  
  /**
   * Access algorithm soft parameter "Send Transition Condition".
   * 
   * @return the value stored in the algorithm soft parameter "Send Transition Condition".
   */

  public final String getSendTransitionCondition() {
   String result = getSoftParameter(0);
   // An absent value is reported with the parameter name and its position.
   if(result == null)
    reportRequiredParameter("sendTransitionCondition",0);
   return result;
  }
  
  /**
   * Access algorithm soft parameter "Approval in Progress Transition Condition".
   * 
   * @return the value stored in the algorithm soft parameter "Approval in Progress Transition Condition".
   */

  public final String getApprovalInProgressTransitionCondition() {
   String result = getSoftParameter(1);
   if(result == null)
    reportRequiredParameter("approvalInProgressTransitionCondition",1);
   return result;
  }
  
  /**
   * Access algorithm soft parameter "Discarded Transition Condition".
   * 
   * @return the value stored in the algorithm soft parameter "Discarded Transition Condition".
   */

  public final String getDiscardedTransitionCondition() {
   String result = getSoftParameter(2);
   if(result == null)
    reportRequiredParameter("discardedTransitionCondition",2);
   return result;
  }
  
  /**
   * This method gets called after soft parameter values are set, to give the algorithm
   * a chance to check the soft parameter values.
   */
  protected final void validateParameterTypes(){
   // Calling all three getters makes a missing parameter be reported when parameters are
   // validated, not first at run time.
   this.getSendTransitionCondition();
   this.getApprovalInProgressTransitionCondition();
   this.getDiscardedTransitionCondition();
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
