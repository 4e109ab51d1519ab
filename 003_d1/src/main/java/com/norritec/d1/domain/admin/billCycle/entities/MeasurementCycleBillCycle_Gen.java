/*
 * Generated base for the link entity, in which each of the id, DTO and owning-list accessors
 * throws UnsupportedOperationException unless a subclass overrides it.
 * MeasurementCycleBillCycle_Per overrides getId, getDTO, getOwningLists and the generic setDTO.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

@SuppressWarnings ("unused")
public abstract class MeasurementCycleBillCycle_Gen extends
    AbstractBusinessEntity<MeasurementCycleBillCycle> {
  // The cast succeeds only in a subclass that also implements MeasurementCycleBillCycle.
  protected MeasurementCycleBillCycle thisEntity() {
    return (MeasurementCycleBillCycle) this;
  }

  public MeasurementCycleBillCycle_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(final MeasurementCycleBillCycle_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @Override
  public MeasurementCycleBillCycle_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(
      final DataTransferObject<MeasurementCycleBillCycle> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<MeasurementCycleBillCycle>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
