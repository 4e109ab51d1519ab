package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

/**
 * Results of the interval measurement counter. Counts of measurements use java.math.BigInteger,
 * while totals and consumption use ICU BigDecimal.
 */
public interface IntervalMeasurementCounterOutputData
  extends BusinessComponent
{
  public List<ConditionRangeCountListData> getConditionRangeListData();

  public void setConditionRangeListData(List<ConditionRangeCountListData> paramList);

  public BigDecimal getMaxConsumption();

  public void setMaxConsumption(BigDecimal paramBigDecimal);

  public BigInteger getNumberOfUserEditedMeasurements();

  public void setNumberOfUserEditedMeasurements(BigInteger paramBigInteger);

  public BigDecimal getTotalConsumption();

  public void setTotalConsumption(BigDecimal paramBigDecimal);

  /**
   * totalMeasurements is an ICU BigDecimal, whereas the user-edited and normal high-quality counts
   * are BigIntegers. Convert before comparing them.
   */
  public BigDecimal getTotalMeasurements();

  public void setTotalMeasurements(BigDecimal paramBigDecimal);

  public BigInteger getNumberOfNormalNonUserEditedHighQualityMeasurements();

  public void setNumberOfNormalNonUserEditedHighQualityMeasurements(BigInteger paramBigInteger);

  public static class Factory
  {
    public static IntervalMeasurementCounterOutputData newInstance()
    {
      return (IntervalMeasurementCounterOutputData)SessionHolder.getSession().getBusinessComponent(IntervalMeasurementCounterOutputData.class);
    }
  }
}
