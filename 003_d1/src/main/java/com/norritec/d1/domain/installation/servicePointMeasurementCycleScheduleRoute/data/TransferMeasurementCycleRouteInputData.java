/*
 * Declares a component that pairs a source ("TransFrm") cycle and route with a target ("TransTo")
 * cycle and route, plus a starting sequence, an increment and a list of per-service-point rows.
 * Unlike the renumbering component, it has no mode and no bypass flag. Instances come only through
 * the nested Factory.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

import java.math.BigInteger;
import java.util.List;

public abstract interface TransferMeasurementCycleRouteInputData
  extends BusinessComponent
{
  public abstract BigInteger getIncreementBy();
  
  public abstract void setIncreementBy(BigInteger increementBy);
  
  public abstract BigInteger getStartSeqFrom();
  
  public abstract void setStartSeqFrom(BigInteger startSeqFrom);
  
  public abstract String getTransFrmMeasurementRoute();
  
  public abstract void setTransFrmMeasurementRoute(String transFrmMeasurementRoute);
  
  public abstract MeasurementCycle getTransFrmMeasurementCycle();
  
  public abstract void setTransFrmMeasurementCycle(MeasurementCycle transFrmMeasurementCycle);
  
  public abstract MeasurementCycle getTransToMeasurementCycle();
  
  public abstract void setTransToMeasurementCycle(MeasurementCycle transToMeasurementCycle);
  
  public abstract String getTransToMeasurementRoute();
  
  public abstract void setTransToMeasurementRoute(String transToMeasurementRoute);
  
  public abstract List<ServicePointMeasurementCycleRouteSequencestData> getServicePointData();
  
  public abstract void setServicePointData(List<ServicePointMeasurementCycleRouteSequencestData> servicePointData);
  
  public static class Factory
  {
    public static TransferMeasurementCycleRouteInputData newInstance()
    {
      // Needs a current session from SessionHolder; the component it returns is cast to this
      // interface.
      return (TransferMeasurementCycleRouteInputData)SessionHolder.getSession().getBusinessComponent(TransferMeasurementCycleRouteInputData.class);
    }
  }
}
