/*
 * Declares a per-time-of-use usage record: a TOU entity with its quantity, measurement count,
 * highlight date/condition entries, and max and min values, each exposed as a getter/setter pair.
 * The decimal values use ICU's com.ibm.icu.math.BigDecimal rather than java.math.BigDecimal, while
 * the count uses java.math.BigInteger, so callers must convert between the two decimal types.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;

import java.math.BigInteger;
import java.util.List;

public interface ApplyTOUMappingTouUsage extends BusinessComponent {
  public TimeOfUseD1 getTOU();
  public void setTOU(TimeOfUseD1 aTOU);
  public BigDecimal getQuantity();
  public void setQuantity(BigDecimal quantity);
  public BigInteger getMeasurementCount();
  public void setMeasurementCount(BigInteger measurementCount);
  public List<HighlightDateandConditionData> getHighlightDateConditionData();
  public void setHighlightDateConditionData(List<HighlightDateandConditionData> highlightDateandConditionData);
  public BigDecimal getTouMax();
  public void setTouMax(BigDecimal TOUMax);
  public BigDecimal getTouMin();
  public void setTouMin(BigDecimal touMin);

  /**
   * Factory for instantiating a new ApplyTOUMappingTouUsage.
   */
  public static class Factory {

    /**
     * Returns a new instance of ApplyTOUMappingTouUsage.
     */
    public static ApplyTOUMappingTouUsage newInstance() {
      // Obtained from the current session's business component registry instead of by
      // construction.
      return (ApplyTOUMappingTouUsage)SessionHolder.getSession().getBusinessComponent(ApplyTOUMappingTouUsage.class);
    }
  }

}
