/*
 * Holds the transfer values in seven plain fields with trivial accessors. Nothing here stops
 * source and target from naming the same cycle and route, and no value is checked for null or
 * range.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

import java.math.BigInteger;
import java.util.List;

public class TransferMeasurementCycleRouteInputData_Impl
  extends GenericBusinessComponent
  implements TransferMeasurementCycleRouteInputData
{
  /**
   * Source and target are separate field pairs, and each setter writes only its own field, so
   * setting the source cycle leaves the target cycle and both routes as they were.
   */
  private MeasurementCycle transFrmMeasurementCycle;
  private String transFrmMeasurementRoute;
  private MeasurementCycle transToMeasurementCycle;
  private String transToMeasurementRoute;
  /**
   * Both start null until set; BigInteger values are immutable, so keeping the reference is
   * enough.
   */
  private BigInteger startSeqFrom;
  private BigInteger increementBy;
  /**
   * Holds the caller's list object itself rather than a copy, so the component and the caller
   * share one list.
   */
  private List<ServicePointMeasurementCycleRouteSequencestData> servicePointData = null;
  
  public BigInteger getIncreementBy()
  {
    return this.increementBy;
  }
  
  public void setIncreementBy(BigInteger increementBy)
  {
    this.increementBy = increementBy;
  }
  
  public BigInteger getStartSeqFrom()
  {
    return this.startSeqFrom;
  }
  
  public void setStartSeqFrom(BigInteger startSeqFrom)
  {
    this.startSeqFrom = startSeqFrom;
  }
  
  public String getTransFrmMeasurementRoute()
  {
    return this.transFrmMeasurementRoute;
  }
  
  public void setTransFrmMeasurementRoute(String transFrmMeasurementRoute)
  {
    this.transFrmMeasurementRoute = transFrmMeasurementRoute;
  }
  
  public MeasurementCycle getTransFrmMeasurementCycle()
  {
    return this.transFrmMeasurementCycle;
  }
  
  public void setTransFrmMeasurementCycle(MeasurementCycle transFrmMeasurementCycle)
  {
    this.transFrmMeasurementCycle = transFrmMeasurementCycle;
  }
  
  public MeasurementCycle getTransToMeasurementCycle()
  {
    return this.transToMeasurementCycle;
  }
  
  public void setTransToMeasurementCycle(MeasurementCycle transToMeasurementCycle)
  {
    this.transToMeasurementCycle = transToMeasurementCycle;
  }
  
  public String getTransToMeasurementRoute()
  {
    return this.transToMeasurementRoute;
  }
  
  public void setTransToMeasurementRoute(String transToMeasurementRoute)
  {
    this.transToMeasurementRoute = transToMeasurementRoute;
  }
  
  public List<ServicePointMeasurementCycleRouteSequencestData> getServicePointData()
  {
    return this.servicePointData;
  }
  
  public void setServicePointData(List<ServicePointMeasurementCycleRouteSequencestData> servicePointData)
  {
    this.servicePointData = servicePointData;
  }
}
