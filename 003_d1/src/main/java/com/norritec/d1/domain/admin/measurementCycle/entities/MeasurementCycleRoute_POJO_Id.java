/*
 * Persistence-side composite key of a route, made of the parent cycle POJO or its id plus a route
 * code, with protected setters.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class MeasurementCycleRoute_POJO_Id
  extends HibernatePOJOCompositeId
{
  private MeasurementCycle_POJO _measurementCycle;
  private MeasurementCycle_POJO_Id _measurementCycleId;
  private String _measurementCycleRoute;
  
  public MeasurementCycle_POJO getMeasurementCycle()
  {
    return this._measurementCycle;
  }
  
  protected void setMeasurementCycle(MeasurementCycle_POJO aValue)
  {
    // A null cycle clears the id; otherwise the id is read from the cycle POJO, keeping both
    // fields consistent.
    this._measurementCycle = aValue;
    if (aValue == null) {
      this._measurementCycleId = null;
    } else {
      this._measurementCycleId = aValue.getId();
    }
  }
  
  protected void setMeasurementCycleId(MeasurementCycle_POJO_Id anId)
  {
    this._measurementCycleId = anId;
  }
  
  public MeasurementCycle_POJO_Id getMeasurementCycleId()
  {
    return this._measurementCycleId;
  }
  
  public String getMeasurementCycleRoute()
  {
    return this._measurementCycleRoute;
  }
  
  protected void setMeasurementCycleRoute(String value)
  {
    // Uses the three-argument validator, unlike the four-argument call in
    // MeasurementCycleRoute_Id, then upper-cases any non-null result.
    this._measurementCycleRoute = validateAndFormatStringComponent("MSRMT_CYC_RTE_CD              ", 
      value, 30);
    this._measurementCycleRoute = (
      this._measurementCycleRoute == null ? null : this._measurementCycleRoute.toUpperCase());
  }
  
  public String getEntityName()
  {
    return "measurementCycleRoute";
  }
  
  public String[] getManyToOneProperties()
  {
    return new String[] { "measurementCycleId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "measurementCycleRoute" };
  }
}
