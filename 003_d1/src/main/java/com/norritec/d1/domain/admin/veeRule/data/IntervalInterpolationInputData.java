package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Parameters for one interval interpolation run, held as a session business component. Every
 * property is a plain get/set pair, and the interface itself checks nothing.
 */
public interface IntervalInterpolationInputData
  extends BusinessComponent
{
  public String getBottomRangeConditionValueForMissing();

  public void setBottomRangeConditionValueForMissing(String paramString);

  public String getBottomRangeConditionValueForOutage();

  public void setBottomRangeConditionValueForOutage(String paramString);

  public String getBottomRangeConditionValueToExclude();

  public void setBottomRangeConditionValueToExclude(String paramString);

  public String getBottomRangeConditionValueToInterpolate();

  public void setBottomRangeConditionValueToInterpolate(String paramString);

  public String getConditionValueToAssign();

  public void setConditionValueToAssign(String paramString);

  public DateTime getEndDateTime();

  public void setEndDateTime(DateTime paramDateTime);

  /**
   * This is the ICU BigDecimal, not java.math.BigDecimal, so callers must build the value with the
   * com.ibm.icu.math class.
   */
  public BigDecimal getMaximumIntervalsPerGroupInHours();

  public void setMaximumIntervalsPerGroupInHours(BigDecimal paramBigDecimal);

  public MeasuringComponent getMeasuringComponent();

  public void setMeasuringComponent(MeasuringComponent paramMC);

  public DateTime getStartDateTime();

  public void setStartDateTime(DateTime paramDateTime);

  public String getTopRangeConditionValueForMissing();

  public void setTopRangeConditionValueForMissing(String paramString);

  public String getTopRangeConditionValueForOutage();

  public void setTopRangeConditionValueForOutage(String paramString);

  public String getTopRangeConditionValueToExclude();

  public void setTopRangeConditionValueToExclude(String paramString);

  public String getTopRangeConditionValueToInterpolate();

  public void setTopRangeConditionValueToInterpolate(String paramString);

  public InterploateZeroQuantityIntervalLookup getInterpolateOnlyZeroQuantityIntervals();

  public void setInterpolateOnlyZeroQuantityIntervals(InterploateZeroQuantityIntervalLookup paramInterploateZeroQuantityIntervalLookup);

  public boolean isTraceOn();

  public void setTraceOn(boolean paramBoolean);

  public static class Factory
  {
    /**
     * Instances come from the current session's business component lookup rather than a
     * constructor, so a session must be in place before this is called.
     */
    public static IntervalInterpolationInputData newInstance()
    {
      return (IntervalInterpolationInputData)SessionHolder.getSession().getBusinessComponent(IntervalInterpolationInputData.class);
    }
  }
}
