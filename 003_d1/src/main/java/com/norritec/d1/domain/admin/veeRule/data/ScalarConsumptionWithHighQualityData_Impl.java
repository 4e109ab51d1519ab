/*
 * Keeps the consumption entry and its quality flag in two private fields with direct accessors, so
 * the pair is only as consistent as the caller makes it.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

public class ScalarConsumptionWithHighQualityData_Impl
  extends GenericBusinessComponent
  implements ScalarConsumptionWithHighQualityData
{
  private ScalarConsumptionData scalarConsumption;
  /**
   * Null until set. The flag and the entry can be set in either order, and neither setter checks
   * the other.
   */
  private Boolean isHighQualityMeasurements;
  
  public ScalarConsumptionWithHighQualityData_Impl() {}
  
  public Boolean getIsHighQualityMeasurements()
  {
    return this.isHighQualityMeasurements;
  }
  
  public void setIsHighQualityMeasurements(Boolean isHighQualityMeasurements)
  {
    this.isHighQualityMeasurements = isHighQualityMeasurements;
  }
  
  public ScalarConsumptionData getScalarConsumption()
  {
    return this.scalarConsumption;
  }
  
  public void setScalarConsumption(ScalarConsumptionData scalarConsumption)
  {
    this.scalarConsumption = scalarConsumption;
  }
}
