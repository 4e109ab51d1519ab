/*
 * Carries the component's result, a list of readings each paired with the newly applied condition,
 * back to the service that maps it onto the response list.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface SetConditionOutputData extends BusinessComponent {

  public List<ConsumptionAmountAndConditionData> getConsumptionList();

  public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList);

  /**
   * Session lookup by interface class, used by the component to create its return object.
   */
  static class Factory {
    public static SetConditionOutputData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(SetConditionOutputData.class);
    }
  }

}
