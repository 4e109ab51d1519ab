/*
 * Declares the result of an interval consumption retrieval: a list of IntervalMeasurementData, the
 * measuring component and service point they belong to, the seconds per interval, and whether the
 * intervals are multiples of the common SPI. Instances come from Factory.newInstance and are
 * filled through the setters.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public abstract interface UsageSubscriptionIntervalConsumptionRetrieverOutputData
  extends BusinessComponent
{
  /**
   * The list element type is the IntervalMeasurementData interface, so any implementation it
   * accepts may appear in the list.
   */
  public abstract List<IntervalMeasurementData> getMeasurementListData();
  
  public abstract void setMeasurementListData(List<IntervalMeasurementData> measurementListData);
  
  public abstract MeasuringComponent getMeasuringComponent();
  
  public abstract void setMeasuringComponent(MeasuringComponent measuringComponent);
  
  /**
   * The seconds per interval is a TimeInterval value, not a plain number.
   */
  public abstract TimeInterval getSecondsPerInterval();
  
  public abstract void setSecondsPerInterval(TimeInterval secondsPerInterval);
  
  /**
   * Despite the Id suffix, this returns the ServicePointD1 entity itself.
   */
  public abstract ServicePointD1 getSpId();
  
  public abstract void setSpId(ServicePointD1 spId);
  
  /**
   * The getter uses the is-prefix and the setter drops it, so both name the boolean property
   * intervalsAreMultipleOfCommonSPI.
   */
  public abstract boolean isIntervalsAreMultipleOfCommonSPI();
  
  public abstract void setIntervalsAreMultipleOfCommonSPI(boolean isIntervalsAreMultipleOfCommonSPI);
  
  public static class Factory
  {
    /**
     * Gets the object from the current session by interface class; the cast throws
     * ClassCastException if the session returns an unrelated type.
     */
    public static UsageSubscriptionIntervalConsumptionRetrieverOutputData newInstance()
    {
      return (UsageSubscriptionIntervalConsumptionRetrieverOutputData)SessionHolder.getSession()
        .getBusinessComponent(UsageSubscriptionIntervalConsumptionRetrieverOutputData.class);
    }
  }
}
