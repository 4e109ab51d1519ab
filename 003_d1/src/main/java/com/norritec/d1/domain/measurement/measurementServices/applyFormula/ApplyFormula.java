/*
 * Declares one operation that turns an ApplyFormulaInputData into an ApplyFormulaOutputData, plus
 * a factory that fetches the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public abstract interface ApplyFormula
  extends BusinessComponent
{
  public abstract ApplyFormulaOutputData applyFormula(ApplyFormulaInputData inputData);
  
  public static class Factory
  {
    public static ApplyFormula newInstance()
    {
      return (ApplyFormula)SessionHolder.getSession().getBusinessComponent(ApplyFormula.class);
    }
  }
}
