/*
 * Holds the counter results as plain fields, with accessors that store and return values
 * unchanged. No field has an initializer, so every count, every total and the list are null until
 * set. A reader that adds to a count or compares against the maximum must first check for null or
 * set a start value such as zero.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;
import java.util.List;

public class IntervalMeasurementCounterOutputData_Impl extends GenericBusinessComponent
  implements IntervalMeasurementCounterOutputData
{
  /**
   * Kept by reference, so entries added to the list after setting it show through the getter.
   */
  private List<ConditionRangeCountListData> conditionRangeListData;
  /**
   * Null until set, and it is not zero by default.
   */
  private BigInteger numberOfUserEditedMeasurements;
  private BigDecimal totalMeasurements;
  private BigDecimal totalConsumption;
  /**
   * ICU BigDecimal. Nothing here compares new values against it, so keeping it at the largest
   * consumption is up to the caller.
   */
  private BigDecimal maxConsumption;
  private BigInteger numberOfNormalNonUserEditedHighQualityMeasurements;

  public List<ConditionRangeCountListData> getConditionRangeListData()
  {
    return this.conditionRangeListData;
  }

  public void setConditionRangeListData(List<ConditionRangeCountListData> paramConditionRangeListData)
  {
    this.conditionRangeListData = paramConditionRangeListData;
  }

  public BigDecimal getMaxConsumption()
  {
    return this.maxConsumption;
  }

  public void setMaxConsumption(BigDecimal paramMaxConsumption)
  {
    this.maxConsumption = paramMaxConsumption;
  }

  public BigInteger getNumberOfUserEditedMeasurements()
  {
    return this.numberOfUserEditedMeasurements;
  }

  public void setNumberOfUserEditedMeasurements(BigInteger paramNumberOfUserEditedMeasurements)
  {
    this.numberOfUserEditedMeasurements = paramNumberOfUserEditedMeasurements;
  }

  public BigDecimal getTotalConsumption()
  {
    return this.totalConsumption;
  }

  public void setTotalConsumption(BigDecimal paramTotalConsumption)
  {
    this.totalConsumption = paramTotalConsumption;
  }

  public BigDecimal getTotalMeasurements()
  {
    return this.totalMeasurements;
  }

  public void setTotalMeasurements(BigDecimal paramTotalMeasurements)
  {
    this.totalMeasurements = paramTotalMeasurements;
  }

  public BigInteger getNumberOfNormalNonUserEditedHighQualityMeasurements()
  {
    return this.numberOfNormalNonUserEditedHighQualityMeasurements;
  }

  public void setNumberOfNormalNonUserEditedHighQualityMeasurements(BigInteger paramNumberOfNormalNonUserEditedHighQualityMeasurements)
  {
    // Stores the value as given, with no check that it stays within the total count.
    this.numberOfNormalNonUserEditedHighQualityMeasurements = paramNumberOfNormalNonUserEditedHighQualityMeasurements;
  }
}
