/*
 * Declares one row of a sequence list, holding a ServicePointD1, its current and previous sequence
 * numbers as BigInteger, and a remarks string, all behind getters and setters; the renumbering and
 * transfer components each hold a list of these rows.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;

public abstract interface ServicePointMeasurementCycleRouteSequencestData
  extends BusinessComponent
{
  public abstract String getRemarks();
  
  public abstract void setRemarks(String remarks);
  
  public abstract BigInteger getPrevSeq();
  
  public abstract void setPrevSeq(BigInteger prevSeq);
  
  public abstract BigInteger getSeq();
  
  public abstract void setSeq(BigInteger seq);
  
  public abstract ServicePointD1 getSpId();
  
  public abstract void setSpId(ServicePointD1 spId);
  
  public static class Factory
  {
    public static ServicePointMeasurementCycleRouteSequencestData newInstance()
    {
      // Same session lookup as the other factories, keyed by this interface's class.
      return (ServicePointMeasurementCycleRouteSequencestData)SessionHolder.getSession().getBusinessComponent(ServicePointMeasurementCycleRouteSequencestData.class);
    }
  }
}
