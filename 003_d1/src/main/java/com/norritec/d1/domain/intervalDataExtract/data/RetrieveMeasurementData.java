package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 *           @Factory
 */
public interface RetrieveMeasurementData extends BusinessComponent {

  /**
   * @BusinessComponent
   *           name = condition
   *           javaType = java.lang.String
   */
  public java.lang.String getCondition();

  /**
   * @BusinessComponent
   *           name = condition
   *           javaType = java.lang.String
   */
  public void setCondition(java.lang.String condition);

  /**
   * @BusinessComponent
   *           name = consumptionAmount
   *           javaType = com.ibm.icu.math.BigDecimal
   */
  public com.ibm.icu.math.BigDecimal getConsumptionAmount();

  /**
   * @BusinessComponent
   *           name = consumptionAmount
   *           javaType = com.ibm.icu.math.BigDecimal
   */
  public void setConsumptionAmount(com.ibm.icu.math.BigDecimal consumptionAmount);

  /**
   * @BusinessComponent
   *           name = dateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public com.norritec.base.api.datatypes.DateTime getDateTime();

  /**
   * @BusinessComponent
   *           name = dateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public void setDateTime(com.norritec.base.api.datatypes.DateTime dateTime);

  /**
   * Holder for one measurement value with its dateTime and condition.
   */
  public static class Factory {

    /**
     * The consumptionAmount is a com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so convert
     * it before mixing it with JDK arithmetic.
     */
    public static RetrieveMeasurementData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(RetrieveMeasurementData.class);
    }
  }
}
