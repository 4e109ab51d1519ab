/*
 * Contract for a small holder of a measurement condition string and an int sequence number;
 * instances come from the current session through the nested Factory rather than from a
 * constructor.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public abstract interface ApplyFormulaFinalValueResult
  extends BusinessComponent
{
  public abstract String getMeasurementCondition();
  
  public abstract void setMeasurementCondition(String measurementCondition);
  
  public abstract int getSeqNo();
  
  public abstract void setSeqNo(int seqNo);
  
  public static class Factory
  {
    public static ApplyFormulaFinalValueResult newInstance()
    {
      return (ApplyFormulaFinalValueResult)SessionHolder.getSession().getBusinessComponent(ApplyFormulaFinalValueResult.class);
    }
  }
}
