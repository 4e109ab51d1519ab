/*
 * Wraps an action, a business object and a request so they can be handed to a
 * CalculateAverageDailyUsageAlgorithmSpot plug-in, and the possibly changed request read back
 * afterwards. prepareInputs pushes the three constructor values into the spot. prepareOutputs
 * replaces the held request with the spot's. getRequest therefore returns the constructor's
 * request until prepareOutputs has run, and the spot's request after that.
 */
package com.norritec.d1.domain.admin.serviceTaskType.calculateAverageDailyUsage;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;

public class CalculateAverageDailyUsageAlgorithmExecuter
  extends BusinessObjectEventAlgorithmExecuter<CalculateAverageDailyUsageAlgorithmSpot>
{
  private BusinessObjectActionLookup boAction;
  private BusinessObject bo;
  private BusinessObjectInstance boRequest;
  
  public CalculateAverageDailyUsageAlgorithmExecuter(BusinessObjectActionLookup action, BusinessObject bo, BusinessObjectInstance request)
  {
    this.boAction = action;
    this.bo = bo;
    this.boRequest = request;
  }
  
  public void prepareInputs(CalculateAverageDailyUsageAlgorithmSpot algWorker)
  {
    algWorker.setAction(this.boAction);
    algWorker.setBusinessObject(this.bo);
    algWorker.setRequest(this.boRequest);
  }
  
  /**
   * Overwrites the stored request with whatever the spot returns, so a null from the spot makes
   * getRequest return null.
   */
  protected void prepareOutputs(CalculateAverageDailyUsageAlgorithmSpot algWorker)
  {
    this.boRequest = algWorker.getRequest();
  }
  
  public BusinessObjectInstance getRequest()
  {
    return this.boRequest;
  }
}
