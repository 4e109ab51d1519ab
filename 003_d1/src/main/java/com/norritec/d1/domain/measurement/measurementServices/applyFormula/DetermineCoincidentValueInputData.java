/*
 * Declares one input row for DetermineCoincidentValue: an ICU BigDecimal consumption amount, a
 * measurement condition string and an int sequence number. Factory.newInstance gets the
 * implementation from the current session, so callers depend only on this interface.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DetermineCoincidentValueInputData extends BusinessComponent {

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
    public static DetermineCoincidentValueInputData newInstance() {
      return (DetermineCoincidentValueInputData) SessionHolder.getSession().getBusinessComponent(
          DetermineCoincidentValueInputData.class);
    }
  }
}
