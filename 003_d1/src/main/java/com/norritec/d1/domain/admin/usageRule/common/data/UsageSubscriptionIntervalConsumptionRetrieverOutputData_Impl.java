/*
 * Backs UsageSubscriptionIntervalConsumptionRetrieverOutputData with five private fields. Each
 * setter assigns its argument directly, and each getter returns it unchanged. The object fields
 * start as null, and the boolean starts as false.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public class UsageSubscriptionIntervalConsumptionRetrieverOutputData_Impl
  extends GenericBusinessComponent
  implements UsageSubscriptionIntervalConsumptionRetrieverOutputData
{
  private MeasuringComponent measuringComponent;
  private ServicePointD1 spId;
  private TimeInterval secondsPerInterval;
  /**
   * Starts as null, not as an empty list, so readers must check for null before iterating a result
   * whose list was never set.
   */
  private List<IntervalMeasurementData> measurementListData;
  /**
   * Starts as false, so a result whose setter was never called reports that the intervals are not
   * multiples of the common SPI.
   */
  private boolean isIntervalsAreMultipleOfCommonSPI = false;
  
  public List<IntervalMeasurementData> getMeasurementListData()
  {
    return this.measurementListData;
  }
  
  /**
   * Keeps the caller's list itself, so later changes to that list, from either side, show through
   * the getter.
   */
  public void setMeasurementListData(List<IntervalMeasurementData> measurementListData)
  {
    this.measurementListData = measurementListData;
  }
  
  public MeasuringComponent getMeasuringComponent()
  {
    return this.measuringComponent;
  }
  
  public void setMeasuringComponent(MeasuringComponent measuringComponent)
  {
    this.measuringComponent = measuringComponent;
  }
  
  public TimeInterval getSecondsPerInterval()
  {
    return this.secondsPerInterval;
  }
  
  public void setSecondsPerInterval(TimeInterval secondsPerInterval)
  {
    this.secondsPerInterval = secondsPerInterval;
  }
  
  /**
   * Returns the stored ServicePointD1 entity, not an identifier.
   */
  public ServicePointD1 getSpId()
  {
    return this.spId;
  }
  
  public void setSpId(ServicePointD1 spId)
  {
    this.spId = spId;
  }
  
  public boolean isIntervalsAreMultipleOfCommonSPI()
  {
    return this.isIntervalsAreMultipleOfCommonSPI;
  }
  
  /**
   * A later call overwrites the earlier value, so the last setter call wins.
   */
  public void setIntervalsAreMultipleOfCommonSPI(boolean isIntervalsAreMultipleOfCommonSPI)
  {
    this.isIntervalsAreMultipleOfCommonSPI = isIntervalsAreMultipleOfCommonSPI;
  }
}
