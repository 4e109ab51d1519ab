/*
 * Declares the inputs for one interval interpolation step. They are a measuring component, a start
 * and end time, bottom and top pairs of condition values held as strings, one condition value to
 * assign, a per-group limit, a lookup value and a trace flag. Callers get an instance from the
 * nested Factory, fill it through the setters and pass it on. The interface holds no logic and
 * checks none of the values.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Extends BusinessComponent so the session can supply instances by interface type, as the Factory
 * below does.
 */
public interface IntervalInterpolationInputData
  extends BusinessComponent
{
  /**
   * Each condition category has a bottom and a top value, and each is set on its own. Nothing here
   * ties a bottom to its top or checks their order.
   */
  public String getBottomRangeConditionValueForMissing();

  public void setBottomRangeConditionValueForMissing(String paramBottomRangeConditionValueForMissing);

  public String getBottomRangeConditionValueForOutage();

  public void setBottomRangeConditionValueForOutage(String paramBottomRangeConditionValueForOutage);

  public String getBottomRangeConditionValueToExclude();

  public void setBottomRangeConditionValueToExclude(String paramBottomRangeConditionValueToExclude);

  public String getBottomRangeConditionValueToInterpolate();

  public void setBottomRangeConditionValueToInterpolate(String paramBottomRangeConditionValueToInterpolate);

  public String getConditionValueToAssign();

  public void setConditionValueToAssign(String paramConditionValueToAssign);

  public DateTime getEndDateTime();

  public void setEndDateTime(DateTime paramEndDateTime);

  /**
   * Uses the ICU BigDecimal type, not java.math.BigDecimal, so callers holding a java.math value
   * must convert it before calling the setter.
   */
  public BigDecimal getMaximumIntervalsPerGroupInHours();

  public void setMaximumIntervalsPerGroupInHours(BigDecimal paramMaximumIntervalsPerGroupInHours);

  public MeasuringComponent getMeasuringComponent();

  public void setMeasuringComponent(MeasuringComponent paramMC);

  public DateTime getStartDateTime();

  public void setStartDateTime(DateTime paramStartDateTime);

  public String getTopRangeConditionValueForMissing();

  public void setTopRangeConditionValueForMissing(String paramTopRangeConditionValueForMissing);

  public String getTopRangeConditionValueForOutage();

  public void setTopRangeConditionValueForOutage(String paramTopRangeConditionValueForOutage);

  public String getTopRangeConditionValueToExclude();

  public void setTopRangeConditionValueToExclude(String paramTopRangeConditionValueToExclude);

  public String getTopRangeConditionValueToInterpolate();

  public void setTopRangeConditionValueToInterpolate(String paramTopRangeConditionValueToInterpolate);

  public InterploateZeroQuantityIntervalLookup getInterpolateOnlyZeroQuantityIntervals();

  public void setInterpolateOnlyZeroQuantityIntervals(InterploateZeroQuantityIntervalLookup paramInterpolateOnlyZeroQuantityIntervals);

  public boolean isTraceOn();

  public void setTraceOn(boolean isTraceOn);

  public static class Factory
  {
    public static IntervalInterpolationInputData newInstance()
    {
      // Asks the current session for the component registered under this interface and casts it. A
      // session returning another type causes a ClassCastException, and a null session causes a
      // NullPointerException.
      return (IntervalInterpolationInputData)SessionHolder.getSession().getBusinessComponent(IntervalInterpolationInputData.class);
    }
  }
}
