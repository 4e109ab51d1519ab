/*
 * Defines the result object returned by ApplyFormula.applyFormula. It holds a single final value,
 * a list of ResultsData, a list of ApplyFormulaFinalValueResult entries and a lookup that gives
 * the final value result type.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FinalValueResultTypeLookup;

import java.util.List;

public abstract interface ApplyFormulaOutputData
  extends BusinessComponent
{
  public abstract BigDecimal getFinalValueResult();
  
  public abstract void setFinalValueResult(BigDecimal finalValueResult);
  
  public abstract List<ResultsData> getResultsList();
  
  public abstract void setResultsList(List<ResultsData> resultsList);
  
  /**
   * Each entry is an ApplyFormulaFinalValueResult carrying a condition string and a sequence
   * number.
   */
  public abstract List<ApplyFormulaFinalValueResult> getFinalValueResultsList();
  
  public abstract void setFinalValueResultsList(List<ApplyFormulaFinalValueResult> finalValueResultsList);
  
  public abstract FinalValueResultTypeLookup getFinalValueResultTypeLookup();
  
  public abstract void setFinalValueResultTypeLookup(FinalValueResultTypeLookup finalValueResultTypeLookup);
  
  public static class Factory
  {
    public static ApplyFormulaOutputData newInstance()
    {
      return (ApplyFormulaOutputData)SessionHolder.getSession().getBusinessComponent(ApplyFormulaOutputData.class);
    }
  }
}
