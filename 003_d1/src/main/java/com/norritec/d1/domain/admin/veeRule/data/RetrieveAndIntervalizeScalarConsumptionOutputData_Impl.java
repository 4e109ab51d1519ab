/*
 * Field-backed implementation of the output contract: each accessor reads or replaces one field,
 * and all fields start null. Nothing links the per-entry quality list to the deprecated plain list
 * or flag.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.List;

public class RetrieveAndIntervalizeScalarConsumptionOutputData_Impl
  extends GenericBusinessComponent
  implements RetrieveAndIntervalizeScalarConsumptionOutputData
{
  /**
   * Holds the caller's list reference, and getScalarConsumptionWithHighQualityData returns that
   * same list, so edits on either side are shared.
   */
  private List<ScalarConsumptionWithHighQualityData> scalarConsumptionWithHighQualityData;
  private VeeRuleTraceData veeRuleTraceData;
  private Boolean isDataAvailable;
  private BigDecimal relatedMCPercentMsrmtCoverage;
  private Boolean isRequiredRelatedMcMeasurementPercentage;
  /**
   * The deprecated list and flag are kept alongside the paired list. Writing either deprecated
   * field does not update scalarConsumptionWithHighQualityData, so readers of one form do not see
   * data written to the other.
   */
  @Deprecated
  private List<ScalarConsumptionData> scalarConsumption;
  @Deprecated
  private Boolean isHighQualityMeasurements;
  
  public RetrieveAndIntervalizeScalarConsumptionOutputData_Impl() {}
  
  public List<ScalarConsumptionWithHighQualityData> getScalarConsumptionWithHighQualityData()
  {
    return this.scalarConsumptionWithHighQualityData;
  }
  
  /**
   * The only writer of scalarConsumptionWithHighQualityData in this class, even though its name
   * differs from the getter's.
   */
  public void setHighQualityScalarConsumptionData(List<ScalarConsumptionWithHighQualityData> scalarConsumptionWithHighQualityData)
  {
    this.scalarConsumptionWithHighQualityData = scalarConsumptionWithHighQualityData;
  }
  
  /**
   * Returns the stored Boolean as is, so it is null until setIsDataAvailable is called, and
   * unboxing that null throws NullPointerException.
   */
  public Boolean isDataAvailable()
  {
    return this.isDataAvailable;
  }
  
  public void setIsDataAvailable(Boolean isDataAvailable)
  {
    this.isDataAvailable = isDataAvailable;
  }
  
  public Boolean isRequiredRelatedMcMeasurementPercentage()
  {
    return this.isRequiredRelatedMcMeasurementPercentage;
  }
  
  public void setIsRequiredRelatedMcMeasurementPercentage(Boolean isRequiredRelatedMcMeasurementPercentage)
  {
    this.isRequiredRelatedMcMeasurementPercentage = isRequiredRelatedMcMeasurementPercentage;
  }
  
  @Deprecated
  public List<ScalarConsumptionData> getScalarConsumption()
  {
    return this.scalarConsumption;
  }
  
  @Deprecated
  public void setScalarConsumption(List<ScalarConsumptionData> scalarConsumption)
  {
    this.scalarConsumption = scalarConsumption;
  }
  
  public VeeRuleTraceData getVeeRuleTraceData()
  {
    return this.veeRuleTraceData;
  }
  
  public void setVeeRuleTraceData(VeeRuleTraceData veeRuleTraceData)
  {
    this.veeRuleTraceData = veeRuleTraceData;
  }
  
  @Deprecated
  public Boolean isHighQualityMeasurements()
  {
    return this.isHighQualityMeasurements;
  }
  
  @Deprecated
  public void setIsHighQualityMeasurements(Boolean isHighQualityMeasurements)
  {
    this.isHighQualityMeasurements = isHighQualityMeasurements;
  }
  
  /**
   * Coverage is an ICU BigDecimal stored without scaling or range checks, so its scale and bounds
   * are whatever the setter received.
   */
  public BigDecimal getRelatedMCPercentMsrmtCoverage()
  {
    return this.relatedMCPercentMsrmtCoverage;
  }
  
  public void setRelatedMCPercentMsrmtCoverage(BigDecimal relatedMCPercentMsrmtCoverage)
  {
    this.relatedMCPercentMsrmtCoverage = relatedMCPercentMsrmtCoverage;
  }
}
