/*
 * Output contract reporting a list of scalar consumption entries, each paired with a high-quality
 * flag. It also reports whether data was available, whether the required related-component
 * percentage applies, a coverage percentage and trace data. It still declares a plain
 * ScalarConsumptionData list and a single high-quality flag. Instances come from the Factory
 * through the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.List;

public abstract interface RetrieveAndIntervalizeScalarConsumptionOutputData
  extends BusinessComponent
{
  public abstract List<ScalarConsumptionWithHighQualityData> getScalarConsumptionWithHighQualityData();
  
  /**
   * This setter fills the list read by getScalarConsumptionWithHighQualityData even though the
   * names differ.
   */
  public abstract void setHighQualityScalarConsumptionData(List<ScalarConsumptionWithHighQualityData> scalarConsumptionWithHighQualityData);
  
  /**
   * These are Boolean wrappers, not primitives, so a flag may be null, and using it directly in a
   * condition then throws NullPointerException on unboxing.
   */
  public abstract Boolean isDataAvailable();
  
  public abstract void setIsDataAvailable(Boolean isDataAvailable);
  
  public abstract Boolean isRequiredRelatedMcMeasurementPercentage();
  
  public abstract void setIsRequiredRelatedMcMeasurementPercentage(Boolean isRequiredRelatedMcMeasurementPercentage);
  
  public abstract List<ScalarConsumptionData> getScalarConsumption();
  
  public abstract void setScalarConsumption(List<ScalarConsumptionData> scalarConsumption);
  
  public abstract VeeRuleTraceData getVeeRuleTraceData();
  
  public abstract void setVeeRuleTraceData(VeeRuleTraceData veeRuleTraceData);
  
  public abstract Boolean isHighQualityMeasurements();
  
  public abstract void setIsHighQualityMeasurements(Boolean isHighQualityMeasurements);
  
  public abstract BigDecimal getRelatedMCPercentMsrmtCoverage();
  
  public abstract void setRelatedMCPercentMsrmtCoverage(BigDecimal relatedMCPercentMsrmtCoverage);
  
  public static class Factory
  {
    public static RetrieveAndIntervalizeScalarConsumptionOutputData newInstance()
    {
      return (RetrieveAndIntervalizeScalarConsumptionOutputData)SessionHolder.getSession().getBusinessComponent(RetrieveAndIntervalizeScalarConsumptionOutputData.class);
    }
  }
}
