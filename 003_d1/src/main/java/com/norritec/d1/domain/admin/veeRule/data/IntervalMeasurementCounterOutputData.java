/*
 * Declares the result of a measurement count. It holds per-condition-range counts, user-edited and
 * normal high-quality counts as BigInteger, and totals and a maximum as ICU BigDecimal. Instances
 * come from the nested Factory through the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

public interface IntervalMeasurementCounterOutputData
  extends BusinessComponent
{
  public List<ConditionRangeCountListData> getConditionRangeListData();

  public void setConditionRangeListData(List<ConditionRangeCountListData> paramConditionRangeListData);

  public BigDecimal getMaxConsumption();

  public void setMaxConsumption(BigDecimal paramMaxConsumption);

  public BigInteger getNumberOfUserEditedMeasurements();

  public void setNumberOfUserEditedMeasurements(BigInteger paramNumberOfUserEditedMeasurements);

  public BigDecimal getTotalConsumption();

  public void setTotalConsumption(BigDecimal paramTotalConsumption);

  /**
   * The total measurement count is an ICU BigDecimal while the other counts are BigInteger, so
   * callers combining them must convert one of the two.
   */
  public BigDecimal getTotalMeasurements();

  public void setTotalMeasurements(BigDecimal paramTotalMeasurements);

  public BigInteger getNumberOfNormalNonUserEditedHighQualityMeasurements();

  public void setNumberOfNormalNonUserEditedHighQualityMeasurements(BigInteger paramNumberOfNormalNonUserEditedHighQualityMeasurements);

  public static class Factory
  {
    public static IntervalMeasurementCounterOutputData newInstance()
    {
      // Session lookup and cast. A session that returns another type causes a ClassCastException.
      return (IntervalMeasurementCounterOutputData)SessionHolder.getSession().getBusinessComponent(IntervalMeasurementCounterOutputData.class);
    }
  }
}
