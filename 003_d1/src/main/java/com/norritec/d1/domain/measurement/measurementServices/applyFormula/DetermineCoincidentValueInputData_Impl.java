/*
 * Stores the amount, condition and sequence number of one coincident-value input row. The amount
 * uses com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so java.math values must be
 * converted before they are set. seqNo is a primitive int and reads 0 until setSeqNo is called.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

public class DetermineCoincidentValueInputData_Impl extends GenericBusinessComponent implements
    DetermineCoincidentValueInputData {
  private BigDecimal consumptionAmount;
  private String measurementCondition;
  private int seqNo;

  public BigDecimal getConsumptionAmount() {
    return this.consumptionAmount;
  }

  public void setConsumptionAmount(BigDecimal consumptionAmount) {
    this.consumptionAmount = consumptionAmount;
  }

  public String getMeasurementCondition() {
    return this.measurementCondition;
  }

  public void setMeasurementCondition(String measurementCondition) {
    this.measurementCondition = measurementCondition;
  }

  public int getSeqNo() {
    return this.seqNo;
  }

  public void setSeqNo(int SeqNo) {
    this.seqNo = SeqNo;
  }
}
