/*
 * Carries the request for the set-condition component: the interval readings to relabel and the
 * single condition value to apply to each of them.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface SetConditionInputData extends BusinessComponent {

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

  public void
      setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

  public String getNewCondition();

  public void setNewCondition(String string);

  /**
   * Obtains an instance from the session by interface class, as the service does before filling it
   * from the request element.
   */
  static class Factory {
    public static SetConditionInputData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(SetConditionInputData.class);
    }
  }

}
