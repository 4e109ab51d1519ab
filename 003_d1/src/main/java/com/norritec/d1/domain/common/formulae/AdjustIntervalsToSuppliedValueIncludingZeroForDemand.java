/*
 * Declares the demand variant that keeps zeros. Its implementation scales intervals against their
 * maximum and, if that maximum is zero, yields zero rather than the scalar. The call order is the
 * same as for its siblings: set both input lists, call adjustIntervalsToSuppliedValue, then read
 * getResultsList.
 */
package com.norritec.d1.domain.common.formulae;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface AdjustIntervalsToSuppliedValueIncludingZeroForDemand extends BusinessComponent {
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();
  public void setIntervalConsumptionList(
      List<ConsumptionAmountAndConditionData> intervalConsumptionList);
  public List<ResultsData> getResultsList();
  public void setResultsList(List<ResultsData> resultsList);
  public List<ScalarValuesData> getScalarValuesList();
  public void setScalarValuesList(List<ScalarValuesData> scalarValuesList);
  
  /**
   * Replaces the stored results each time it runs, using only the two input lists set beforehand.
   */
  public void adjustIntervalsToSuppliedValue();
  
  public static class Factory {
    /**
     * Resolves the implementation through the session, so it depends on SessionHolder providing a
     * current session.
     */
    public static AdjustIntervalsToSuppliedValueIncludingZeroForDemand newInstance() {
      return SessionHolder.getSession().getBusinessComponent(
          AdjustIntervalsToSuppliedValueIncludingZeroForDemand.class);
    }
  }
}
