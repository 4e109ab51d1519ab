/*
 * Declares a session-provided component that takes interval consumption and scalar values, adjusts
 * the intervals, and exposes the adjusted figures as a results list. Callers set both input lists,
 * call adjustIntervalsToSuppliedValue, then read getResultsList.
 */
package com.norritec.d1.domain.common.formulae;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface AdjustIntervalsToSuppliedValue extends BusinessComponent {
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();
  public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);
  public List<ResultsData> getResultsList();
  public void setResultsList(List<ResultsData> resultsList);
  public List<ScalarValuesData> getScalarValuesList();
  public void setScalarValuesList(List<ScalarValuesData> scalarValuesList);
  /**
   * In the implementation shown, this reads only the two stored input lists and overwrites the
   * stored results on each call.
   */
  public void adjustIntervalsToSuppliedValue();
  
  public static class Factory{
    /**
     * Resolves the implementation through the current session by interface class, so this works
     * only where SessionHolder has an active session.
     */
    public static AdjustIntervalsToSuppliedValue newInstance(){
      return SessionHolder.getSession().getBusinessComponent(AdjustIntervalsToSuppliedValue.class);
    }
  }
}
