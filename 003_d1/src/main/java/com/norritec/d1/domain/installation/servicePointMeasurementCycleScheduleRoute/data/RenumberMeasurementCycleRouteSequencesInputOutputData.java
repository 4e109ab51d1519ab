/*
 * Declares a bean-style component of paired getters and setters. It holds a measurement cycle, a
 * route string, a RenumberModeLookup mode, a starting sequence and an increment as BigInteger, a
 * warning-bypass flag, and a list of per-service-point sequence rows. Callers get an instance only
 * through the nested Factory, fill it with setters and read it back with getters.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.RenumberModeLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

import java.math.BigInteger;
import java.util.List;

public abstract interface RenumberMeasurementCycleRouteSequencesInputOutputData
  extends BusinessComponent
{
  public abstract boolean isByPassWarning();
  
  public abstract void setByPassWarning(boolean byPassWarning);
  
  public abstract BigInteger getIncreementBy();
  
  public abstract void setIncreementBy(BigInteger increementBy);
  
  public abstract MeasurementCycle getMeasurementCycle();
  
  public abstract void setMeasurementCycle(MeasurementCycle measurementCycle);
  
  public abstract String getMeasurementCycleRoute();
  
  public abstract void setMeasurementCycleRoute(String measurementCycleRoute);
  
  public abstract RenumberModeLookup getMode();
  
  public abstract void setMode(RenumberModeLookup mode);
  
  public abstract List<ServicePointMeasurementCycleRouteSequencestData> getServicePointData();
  
  public abstract void setServicePointData(List<ServicePointMeasurementCycleRouteSequencestData> servicePointData);
  
  public abstract BigInteger getStartSeqFrom();
  
  public abstract void setStartSeqFrom(BigInteger startSeqFrom);
  
  public static class Factory
  {
    public static RenumberMeasurementCycleRouteSequencesInputOutputData newInstance()
    {
      // Looks the component up in the session held by SessionHolder, keyed by this interface's
      // class, so a current session must exist first. The cast succeeds only if the session
      // returns an object that implements this interface.
      return (RenumberMeasurementCycleRouteSequencesInputOutputData)SessionHolder.getSession().getBusinessComponent(RenumberMeasurementCycleRouteSequencesInputOutputData.class);
    }
  }
}
