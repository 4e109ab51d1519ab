/*
 * Declares one output row of DetermineCoincidentValue with the same three fields as the input row
 * type: an ICU BigDecimal amount, a condition string and an int sequence number. Instances come
 * from the current session through Factory.newInstance.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DetermineCoincidentValueOutputData extends BusinessComponent {

  public BigDecimal getConsumptionAmount();

  public void setConsumptionAmount(BigDecimal consumptionAmount);

  public String getMeasurementCondition();

  public void setMeasurementCondition(String measurementCondition);

  public int getSeqNo();

  public void setSeqNo(int SeqNo);

  /**
   * Business component factory.
   */
  public static class Factory {
    public static DetermineCoincidentValueOutputData newInstance() {
      return (DetermineCoincidentValueOutputData) SessionHolder.getSession().getBusinessComponent(
          DetermineCoincidentValueOutputData.class);
    }
  }

}
