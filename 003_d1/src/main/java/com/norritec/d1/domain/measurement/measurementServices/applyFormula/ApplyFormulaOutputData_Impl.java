/*
 * Field-backed ApplyFormulaOutputData with no logic: each getter returns the value its setter last
 * stored, and every field is null until set.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.FinalValueResultTypeLookup;

import java.util.List;

public class ApplyFormulaOutputData_Impl extends GenericBusinessComponent implements ApplyFormulaOutputData
{
  private List<ResultsData> resultsList;
  /**
   * Held as com.ibm.icu.math.BigDecimal; this class neither rounds nor rescales it, so the value
   * keeps whatever precision the setter received.
   */
  private BigDecimal finalValueResult;
  private FinalValueResultTypeLookup finalValueResultTypeLookup;
  /**
   * Both result lists are stored by reference, so adding to a list after calling its setter
   * changes what the getter returns.
   */
  private List<ApplyFormulaFinalValueResult> finalValueResultsList;
  
  public BigDecimal getFinalValueResult()
  {
    return this.finalValueResult;
  }
  
  public void setFinalValueResult(BigDecimal finalValueResult)
  {
    this.finalValueResult = finalValueResult;
  }
  
  public List<ResultsData> getResultsList()
  {
    return this.resultsList;
  }
  
  public void setResultsList(List<ResultsData> resultsList)
  {
    this.resultsList = resultsList;
  }
  
  public List<ApplyFormulaFinalValueResult> getFinalValueResultsList()
  {
    return this.finalValueResultsList;
  }
  
  public void setFinalValueResultsList(List<ApplyFormulaFinalValueResult> finalValueResultsList)
  {
    this.finalValueResultsList = finalValueResultsList;
  }
  
  public FinalValueResultTypeLookup getFinalValueResultTypeLookup()
  {
    return this.finalValueResultTypeLookup;
  }
  
  public void setFinalValueResultTypeLookup(FinalValueResultTypeLookup finalValueResultTypeLookup)
  {
    this.finalValueResultTypeLookup = finalValueResultTypeLookup;
  }
}
