/*
 * Plain holder behind the input contract: the service fills both fields and the component reads
 * them during validation and copying.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class SetConditionInputData_Impl extends GenericBusinessComponent
    implements SetConditionInputData {

  /**
   * Stays null unless the service finds an input list on the request; a null or empty list makes
   * validation report that at least one row is needed.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList = null;

  private String newCondition;

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
    return this.intervalConsumptionList;
  }

  public void setIntervalConsumptionList(
      List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
    // Stores the caller's list reference as given, without copying it.
    this.intervalConsumptionList = intervalConsumptionList;
  }

  public String getNewCondition() {
    return this.newCondition;
  }

  public void setNewCondition(String string) {
    newCondition = string;
  }

}
