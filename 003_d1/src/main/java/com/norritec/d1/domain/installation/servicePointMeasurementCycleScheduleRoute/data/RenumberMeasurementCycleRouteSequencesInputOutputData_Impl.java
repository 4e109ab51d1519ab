/*
 * Implements the component as plain fields with matching accessors and no logic, so each value
 * stays as the last setter left it. Nothing is validated here: nulls, zero or negative BigIntegers
 * and empty lists all pass through unchanged.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.RenumberModeLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;

import java.math.BigInteger;
import java.util.List;

public class RenumberMeasurementCycleRouteSequencesInputOutputData_Impl
  extends GenericBusinessComponent
  implements RenumberMeasurementCycleRouteSequencesInputOutputData
{
  private RenumberModeLookup mode = null;
  /**
   * A primitive, so it reads false until set, while the reference fields read null until set.
   */
  private boolean byPassWarning;
  private MeasurementCycle measurementCycle = null;
  private String measurementCycleRoute;
  /**
   * startSeqFrom and increementBy have no defaults and no range checks, so a caller reading them
   * before any setter runs gets null.
   */
  private BigInteger startSeqFrom;
  private BigInteger increementBy;
  /**
   * Stored by reference: setServicePointData keeps the caller's own list object, so later edits to
   * that list, or to the rows in it, show through getServicePointData.
   */
  private List<ServicePointMeasurementCycleRouteSequencestData> servicePointData = null;
  
  public boolean isByPassWarning()
  {
    return this.byPassWarning;
  }
  
  public void setByPassWarning(boolean byPassWarning)
  {
    this.byPassWarning = byPassWarning;
  }
  
  public BigInteger getIncreementBy()
  {
    return this.increementBy;
  }
  
  public void setIncreementBy(BigInteger increementBy)
  {
    this.increementBy = increementBy;
  }
  
  public MeasurementCycle getMeasurementCycle()
  {
    return this.measurementCycle;
  }
  
  public void setMeasurementCycle(MeasurementCycle measurementCycle)
  {
    this.measurementCycle = measurementCycle;
  }
  
  public String getMeasurementCycleRoute()
  {
    return this.measurementCycleRoute;
  }
  
  public void setMeasurementCycleRoute(String measurementCycleRoute)
  {
    this.measurementCycleRoute = measurementCycleRoute;
  }
  
  public RenumberModeLookup getMode()
  {
    return this.mode;
  }
  
  public void setMode(RenumberModeLookup mode)
  {
    this.mode = mode;
  }
  
  public List<ServicePointMeasurementCycleRouteSequencestData> getServicePointData()
  {
    return this.servicePointData;
  }
  
  public void setServicePointData(List<ServicePointMeasurementCycleRouteSequencestData> servicePointData)
  {
    this.servicePointData = servicePointData;
  }
  
  public BigInteger getStartSeqFrom()
  {
    return this.startSeqFrom;
  }
  
  public void setStartSeqFrom(BigInteger startSeqFrom)
  {
    this.startSeqFrom = startSeqFrom;
  }
}
