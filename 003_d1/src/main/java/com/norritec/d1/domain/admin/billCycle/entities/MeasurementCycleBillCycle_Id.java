/*
 * Composite key of the link entity, made of a measurement cycle id and a bill cycle id. It can be
 * built from the two entities, from their ids, or from a flat column map that is split into one
 * single-entry map per part; toMap reverses that split. Referenced entities are cached in
 * transient fields and loaded from their ids when first asked for.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasurementCycleBillCycle_Id extends
    EntityCompositeId<MeasurementCycleBillCycle> {
  /**
   * Both parts are the NULL ids of the parent types, so toMap on this key gives each parent's NULL
   * column value.
   */
  public static final MeasurementCycleBillCycle_Id NULL = new MeasurementCycleBillCycle_Id(
      MeasurementCycle_Id.NULL, BillCycleD1_Id.NULL);

  /**
   * Keeps the given entities as the cache and takes each id from its entity; a null entity leaves
   * that id null.
   */
  public MeasurementCycleBillCycle_Id(
      MeasurementCycle aMeasurementCycle,
      BillCycleD1 aBillCycle) {
    this.setMeasurementCycle(aMeasurementCycle);

    this.setBillCycle(aBillCycle);

  }

  public MeasurementCycleBillCycle_Id(
      MeasurementCycle_Id aMeasurementCycleId,
      BillCycleD1_Id aBillCycleId) {
    this.setMeasurementCycleId(aMeasurementCycleId);

    this.setBillCycleId(aBillCycleId);

  }

  /**
   * Each part id receives a map holding only its own column, so any other entries reach only the
   * superclass constructor. A second map is created so that the bill cycle column is not added to
   * the map already passed to the measurement cycle id.
   */
  public MeasurementCycleBillCycle_Id(final Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
    this.setMeasurementCycleId(new MeasurementCycle_Id(subMap));
    subMap = new HashMap<String, Object>();

    subMap.put("D1_BILL_CYC_CD", valuePairs.get("D1_BILL_CYC_CD"));
    this.setBillCycleId(new BillCycleD1_Id(subMap));
  }

  private MeasurementCycleBillCycle_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    // A linked map keeps the column order: measurement cycle first, then bill cycle, matching
    // constructorFields.
    final Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;

    // A missing part is written as its type's NULL id value, so the map always holds both keys.
    if (this._measurementCycleId != null) {
      subMap = this._measurementCycleId.toMap();
    } else {
      subMap = MeasurementCycle_Id.NULL.toMap();
    }
    map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));

    if (this._billCycleId != null) {
      subMap = this._billCycleId.toMap();
    } else {
      subMap = BillCycleD1_Id.NULL.toMap();
    }
    map.put("D1_BILL_CYC_CD", subMap.get("D1_BILL_CYC_CD"));

    return map;
  }

  /**
   * Loads from the id on the first call and caches the result; after deserialization the transient
   * cache is empty and is filled again the same way.
   */
  public MeasurementCycle getMeasurementCycle() {
    if (this._measurementCycle == null) {
      this._measurementCycle = (MeasurementCycle) this._measurementCycleId.getEntity();
    }

    return this._measurementCycle;
  }

  private void setMeasurementCycle(final MeasurementCycle aValue) {
    this._measurementCycle = aValue;

    if (aValue == null) {
      this._measurementCycleId = null;
    } else {
      this._measurementCycleId = aValue.getId();
    }
  }

  /**
   * Sets only the id; the cached entity stays empty until getMeasurementCycle loads it.
   */
  private void setMeasurementCycleId(final MeasurementCycle_Id anId) {
    this._measurementCycleId = anId;
  }

  public MeasurementCycle_Id getMeasurementCycleId() {
    return this._measurementCycleId;
  }

  public BillCycleD1 getBillCycle() {
    if (this._billCycle == null) {
      this._billCycle = (BillCycleD1) this._billCycleId.getEntity();
    }

    return this._billCycle;
  }

  private void setBillCycle(final BillCycleD1 aValue) {
    this._billCycle = aValue;

    if (aValue == null) {
      this._billCycleId = null;
    } else {
      this._billCycleId = aValue.getId();
    }
  }

  private void setBillCycleId(final BillCycleD1_Id anId) {
    this._billCycleId = anId;
  }

  public BillCycleD1_Id getBillCycleId() {
    return this._billCycleId;
  }

  public String getEntityName() {
    return "measurementCycleBillCycle";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "measurementCycleId", "billCycleId" };
  }

  public String[] getSimpleProperties() {
    final String[] propertyNames = new String[] {};

    return propertyNames;
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("MSRMT_CYC_CD");
    constructorFields.add("D1_BILL_CYC_CD");
  }

  private transient MeasurementCycle _measurementCycle;

  private MeasurementCycle_Id _measurementCycleId;

  private transient BillCycleD1 _billCycle;

  private BillCycleD1_Id _billCycleId;

  /**
   * Returns a new, empty list on each call: no property is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    final List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<MeasurementCycleBillCycle> getEntityInterface() {
    return MeasurementCycleBillCycle.class;
  }

}
