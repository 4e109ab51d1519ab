/*
 * Declares a session-provided component that multiplies the intervals falling within a condition
 * range by a scalar multiplier. Its inputs are set-only: the interval list, the bottom and top
 * condition bounds, and the multiplier. After multiplyIntervalsWithinConditionRangeByScalarValue
 * runs, the outcome is read through getResultList, which is spelled without the "s" used by its
 * siblings.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface MultiplyIntervalsWithinConditionRangeByScalarValue
    extends
      BusinessComponent {
  // ***Interface Definitions here***//

  public List<ResultsData> getResultList();

  /**
   * The multiplier type is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so callers must
   * convert values of the JDK type.
   */
  public void setAdjustmentMultiplier(
      BigDecimal adjustmentMultiplierWIP);

  /**
   * The bottom and top bounds are passed as strings, so their format is fixed by the
   * implementation rather than by this contract.
   */
  public void setBottomAdjustCondition(String bottomAdjustConditionWIP);

  public void setIntervalConsumptionList(
      List<ConsumptionAmountAndConditionData> intervalConsumptionListWIP);

  public void setTopAdjustCondition(String topAdjustConditionWIP);

  /**
   * Uses only the values passed to the setters, so all four inputs should be supplied before this
   * is called.
   */
  public void multiplyIntervalsWithinConditionRangeByScalarValue();

  // ***Inner Class Factory implementation ***//
  // DO NOT MODIFY THIS
  static public class Factory {
    /**
     * Obtains the implementation from the current session by interface class.
     */
    static public MultiplyIntervalsWithinConditionRangeByScalarValue newInstance() {
      return SessionHolder.getSession().getBusinessComponent(
          MultiplyIntervalsWithinConditionRangeByScalarValue.class);
    }
  }
}
