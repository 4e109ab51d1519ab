/*
 * Composite key for a measurement cycle route: the parent measurement cycle's id plus a route
 * code. It can be built from a cycle entity, from a cycle id, or from a map keyed by column name.
 * toMap turns it back into such a map keyed by MSRMT_CYC_CD and MSRMT_CYC_RTE_CD. Every route code
 * passes through the same validation and upper-casing, and the cycle entity is looked up lazily
 * from its id and cached in a transient field.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasurementCycleRoute_Id
  extends EntityCompositeId<MeasurementCycleRoute>
{
  /**
   * Shared placeholder key built from MeasurementCycle_Id.NULL; creating it runs the same
   * route-code validation as any other instance.
   */
  public static final MeasurementCycleRoute_Id NULL = 
    new MeasurementCycleRoute_Id(MeasurementCycle_Id.NULL, "");
  /**
   * Column names in key order, cycle code first, filled once by the static block and passed to the
   * base class through getConstructorFields.
   */
  private static Collection<String> constructorFields = new ArrayList();
  private transient MeasurementCycle _measurementCycle;
  private MeasurementCycle_Id _measurementCycleId;
  private String _measurementCycleRoute;
  
  static
  {
    constructorFields.add("MSRMT_CYC_CD");
    constructorFields.add("MSRMT_CYC_RTE_CD");
  }
  
  public MeasurementCycleRoute_Id(MeasurementCycle measurementCycle, String measurementCycleRoute)
  {
    setMeasurementCycle(measurementCycle);
    setMeasurementCycleRoute(measurementCycleRoute);
  }
  
  public MeasurementCycleRoute_Id(MeasurementCycle_Id measurementCycleId, String measurementCycleRoute)
  {
    setMeasurementCycleId(measurementCycleId);
    setMeasurementCycleRoute(measurementCycleRoute);
  }
  
  public MeasurementCycleRoute_Id(Map<String, Object> valuePairs)
  {
    // The whole map goes to the base constructor. Only the cycle code column is copied into a
    // fresh one-entry map for MeasurementCycle_Id. The route value must be a String, or the cast
    // throws.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
    setMeasurementCycleId(new MeasurementCycle_Id(subMap));
    setMeasurementCycleRoute((String)valuePairs.get("MSRMT_CYC_RTE_CD"));
  }
  
  /**
   * Leaves every component null.
   */
  private MeasurementCycleRoute_Id() {}
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap();
    
    Map<String, Object> subMap;
    // A missing cycle id falls back to the NULL id's map, so the MSRMT_CYC_CD entry is always
    // written. The LinkedHashMap keeps the cycle code ahead of the route code.
    if (this._measurementCycleId != null) {
      subMap = this._measurementCycleId.toMap();
    } else {
      subMap = MeasurementCycle_Id.NULL.toMap();
    }
    map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
    map.put("MSRMT_CYC_RTE_CD", this._measurementCycleRoute);
    
    return map;
  }
  
  public MeasurementCycle getMeasurementCycle()
  {
    // Resolved once from the cycle id and then cached. The field is transient, so a deserialized
    // key starts without the entity and looks it up again on first call.
    if (this._measurementCycle == null) {
      this._measurementCycle = ((MeasurementCycle)this._measurementCycleId.getEntity());
    }
    return this._measurementCycle;
  }
  
  private void setMeasurementCycle(MeasurementCycle aValue)
  {
    this._measurementCycle = aValue;
    // Keeps the cycle id in step with the entity: a null cycle clears the id, otherwise the id is
    // read from the entity.
    if (aValue == null) {
      this._measurementCycleId = null;
    } else {
      this._measurementCycleId = aValue.getId();
    }
  }
  
  private void setMeasurementCycleId(MeasurementCycle_Id anId)
  {
    this._measurementCycleId = anId;
  }
  
  public MeasurementCycle_Id getMeasurementCycleId()
  {
    return this._measurementCycleId;
  }
  
  public String getMeasurementCycleRoute()
  {
    return this._measurementCycleRoute;
  }
  
  private void setMeasurementCycleRoute(String value)
  {
    this._measurementCycleRoute = validateAndFormatStringComponent("MSRMT_CYC_RTE_CD              ", 
      value, 30, true);
    // The validated code is upper-cased; a null result from the validator stays null instead of
    // throwing.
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
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
  
  public List<String> getAllowedNullProperties()
  {
    // Each call returns a new empty list, so it names no properties and callers may change it
    // without affecting other callers.
    List<String> props = new ArrayList();
    
    return props;
  }
  
  public Class<MeasurementCycleRoute> getEntityInterface()
  {
    return MeasurementCycleRoute.class;
  }
}
