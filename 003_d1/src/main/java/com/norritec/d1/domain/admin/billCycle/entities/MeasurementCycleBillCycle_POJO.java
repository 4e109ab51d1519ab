/*
 * Plain mapped form of a link row: a composite POJO id plus a version number. toString prints the
 * id after an "Entity: " prefix.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

public class MeasurementCycleBillCycle_POJO {
  private MeasurementCycleBillCycle_POJO_Id id;

  public long version;

  public MeasurementCycleBillCycle_POJO() {
  }

  public MeasurementCycleBillCycle_POJO_Id getId() {
    return this.id;
  }

  public void setId(final MeasurementCycleBillCycle_POJO_Id newId) {
    this.id = newId;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
