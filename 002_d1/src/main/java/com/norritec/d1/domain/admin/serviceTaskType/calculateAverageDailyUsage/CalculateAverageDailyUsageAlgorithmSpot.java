/*
 * Declares what a plug-in must offer to take part in the average-daily-usage calculation: three
 * setters receive the action, business object and request as inputs, and getRequest hands back the
 * request the executer keeps as its result.
 */
package com.norritec.d1.domain.admin.serviceTaskType.calculateAverageDailyUsage;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;

public abstract interface CalculateAverageDailyUsageAlgorithmSpot
  extends AlgorithmSpot
{
  public abstract void setAction(BusinessObjectActionLookup paramBusinessObjectActionLookup);
  
  public abstract void setBusinessObject(BusinessObject paramBusinessObject);
  
  public abstract void setRequest(BusinessObjectInstance paramBusinessObjectInstance);
  
  /**
   * Read by the executer's prepareOutputs; its value replaces the request the executer holds.
   */
  public abstract BusinessObjectInstance getRequest();
}
