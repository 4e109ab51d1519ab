/*
 * Pairs one ScalarConsumptionData entry with a Boolean marking whether its measurements count as
 * high quality. Lists of these are what RetrieveAndIntervalizeScalarConsumptionOutputData carries,
 * and the Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

public abstract interface ScalarConsumptionWithHighQualityData
  extends BusinessComponent
{
  public abstract Boolean getIsHighQualityMeasurements();
  
  public abstract void setIsHighQualityMeasurements(Boolean isHighQualityMeasurements);
  
  public abstract ScalarConsumptionData getScalarConsumption();
  
  public abstract void setScalarConsumption(ScalarConsumptionData scalarConsumption);
  
  public static class Factory
  {
    public static ScalarConsumptionWithHighQualityData newInstance()
    {
      return (ScalarConsumptionWithHighQualityData)SessionHolder.getSession().getBusinessComponent(ScalarConsumptionWithHighQualityData.class);
    }
  }
}
