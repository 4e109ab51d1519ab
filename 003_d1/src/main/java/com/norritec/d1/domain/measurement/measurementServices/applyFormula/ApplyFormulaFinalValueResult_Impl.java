/*
 * Plain field-backed implementation of ApplyFormulaFinalValueResult; neither setter validates its
 * argument.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;

public class ApplyFormulaFinalValueResult_Impl extends GenericBusinessComponent implements ApplyFormulaFinalValueResult
{
  /**
   * Starts at 0 until set because it is a primitive int, while the condition string starts null.
   */
  private int seqNo;
  private String measurementCondition;
  
  public String getMeasurementCondition()
  {
    return this.measurementCondition;
  }
  
  public void setMeasurementCondition(String measurementCondition)
  {
    this.measurementCondition = measurementCondition;
  }
  
  public int getSeqNo()
  {
    return this.seqNo;
  }
  
  public void setSeqNo(int seqNo)
  {
    this.seqNo = seqNo;
  }
}
