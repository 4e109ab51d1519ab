/*
 * Composite key for the plain mapped link row, holding each parent POJO together with that
 * parent's id. Setting a parent POJO also sets its id, or clears the id when the POJO is null.
 * Setting an id alone leaves the stored POJO unchanged. The setters are protected, so values come
 * in only through subclasses or this package.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_POJO;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_POJO_Id;

public class MeasurementCycleBillCycle_POJO_Id extends HibernatePOJOCompositeId {
  public MeasurementCycleBillCycle_POJO_Id() {
  }

  private MeasurementCycle_POJO _measurementCycle;

  private MeasurementCycle_POJO_Id _measurementCycleId;

  private BillCycleD1_POJO _billCycle;

  private BillCycleD1_POJO_Id _billCycleId;

  public MeasurementCycle_POJO getMeasurementCycle() {
    return this._measurementCycle;
  }

  /**
   * The id follows the given POJO, so after this call the two agree; for example, passing null
   * clears both.
   */
  protected void setMeasurementCycle(final MeasurementCycle_POJO aValue) {
    this._measurementCycle = aValue;

    if (aValue == null) {
      this._measurementCycleId = null;
    } else {
      this._measurementCycleId = aValue.getId();
    }
  }

  /**
   * Changes only the id and leaves any stored POJO as it was.
   */
  protected void setMeasurementCycleId(final MeasurementCycle_POJO_Id anId) {
    this._measurementCycleId = anId;
  }

  public MeasurementCycle_POJO_Id getMeasurementCycleId() {
    return this._measurementCycleId;
  }

  public BillCycleD1_POJO getBillCycle() {
    return this._billCycle;
  }

  protected void setBillCycle(final BillCycleD1_POJO aValue) {
    this._billCycle = aValue;

    if (aValue == null) {
      this._billCycleId = null;
    } else {
      this._billCycleId = aValue.getId();
    }
  }

  protected void setBillCycleId(final BillCycleD1_POJO_Id anId) {
    this._billCycleId = anId;
  }

  public BillCycleD1_POJO_Id getBillCycleId() {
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

}
