/*
 * Input contract for scalar consumption of one measuring component over a start/end date range. It
 * also carries a separate interval measuring component, a target interval and unit, a quality
 * threshold, a partial-measurement option and related-component coverage settings. Instances come
 * from the Factory through the current session. Every member is an abstract get/set pair, and
 * nothing in the contract orders the start and end.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public abstract interface RetrieveAndIntervalizeScalarConsumptionInputData
  extends BusinessComponent
{
  public abstract MeasuringComponent getIntervalMC();
  
  public abstract void setIntervalMC(MeasuringComponent intervalMC);
  
  public abstract DateTime getEndDateTime();
  
  public abstract void setEndDateTime(DateTime endDateTime);
  
  public abstract MeasuringComponent getMeasuringComponent();
  
  public abstract void setMeasuringComponent(MeasuringComponent measuringComponent);
  
  public abstract DateTime getStartDateTime();
  
  public abstract void setStartDateTime(DateTime startDateTime);
  
  public abstract TimeInterval getTargetSPI();
  
  public abstract void setTargetSPI(TimeInterval targetSPI);
  
  public abstract UnitOfMeasureD1 getTargetUOM();
  
  public abstract void setTargetUOM(UnitOfMeasureD1 targetUOM);
  
  /**
   * The threshold and the minimum condition are plain strings rather than numbers or lookups;
   * nothing in this contract parses or validates them.
   */
  public abstract String getHighQualityThreshold();
  
  public abstract void setHighQualityThreshold(String highQualityThreshold);
  
  public abstract YesNoOptionLookup getIntervalizePartialScalarMeasurements();
  
  public abstract void setIntervalizePartialScalarMeasurements(YesNoOptionLookup intervalizePartialScalarMeasurements);
  
  public abstract BigDecimal getRelatedMcMeasurementPercentageRequired();
  
  public abstract void setRelatedMcMeasurementPercentageRequired(BigDecimal relatedMcMeasurementPercentageRequired);
  
  public abstract String getMinimumRelatedMeasurementCondition();
  
  public abstract void setMinimumRelatedMeasurementCondition(String minimumRelatedMeasurementCondition);
  
  public static class Factory
  {
    public static RetrieveAndIntervalizeScalarConsumptionInputData newInstance()
    {
      return (RetrieveAndIntervalizeScalarConsumptionInputData)SessionHolder.getSession().getBusinessComponent(RetrieveAndIntervalizeScalarConsumptionInputData.class);
    }
  }
}
