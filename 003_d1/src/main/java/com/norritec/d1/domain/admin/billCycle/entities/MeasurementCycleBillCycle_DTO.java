/*
 * Carries the id and version of a link row between the entity and its callers. The base class
 * holds the id, and this class only casts it to the composite type.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MeasurementCycleBillCycle_DTO extends
    AbstractDataTransferObject<MeasurementCycleBillCycle> implements Versioned {
  public String entityName() {
    return "measurementCycleBillCycle";
  }

  private long version;

  @Override
  public MeasurementCycleBillCycle_Id getId() {
    return (MeasurementCycleBillCycle_Id) this.getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  @Override
  public MeasurementCycleBillCycle newEntity() {
    return (MeasurementCycleBillCycle) this.abstractNewEntity();
  }
}
