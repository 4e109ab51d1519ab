/*
 * Contract for a component that sums interval values after zeroing those whose condition lies
 * within a given range. Instances come from the session through Factory. Callers set the list and
 * both bounds, call sumIntervalsOutsideConditionRange, then read getIntervalSum.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface SumIntervalsOutsideConditionRange extends BusinessComponent {

  public BigDecimal getIntervalSum();
  public void setBottomAdjustCondition(String bottomAdjustCondition);
  public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);
  public void setTopAdjustCondition(String topAdjustCondition);
  public void sumIntervalsOutsideConditionRange();
  public static class Factory{
    /**
     * Resolves the implementation registered for this interface in the current session.
     */
    public static SumIntervalsOutsideConditionRange newInstance() {
      return (SumIntervalsOutsideConditionRange) SessionHolder.getSession().getBusinessComponent(SumIntervalsOutsideConditionRange.class);
    }
  }

}
