/*
 * Plain holder for the output list: the component sets it once per call and the service reads it
 * to build response rows.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class SetConditionOutputData_Impl extends GenericBusinessComponent
    implements SetConditionOutputData {

  /**
   * Null until set; the service treats null or empty as an empty output list.
   */
  private List<ConsumptionAmountAndConditionData> consumptionList;

  public List<ConsumptionAmountAndConditionData> getConsumptionList() {
    return this.consumptionList;
  }

  public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList) {
    this.consumptionList = consumptionList;
  }

}
