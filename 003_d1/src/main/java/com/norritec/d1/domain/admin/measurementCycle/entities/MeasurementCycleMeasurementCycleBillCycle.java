/*
 * Entity list of bill-cycle links owned by one measurement cycle, supporting adding by DTO or by
 * entity and removing by entity or by id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_DTO;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_Id;

public interface MeasurementCycleMeasurementCycleBillCycle
    extends
      SimpleEntityList<MeasurementCycleBillCycle> {

  MeasurementCycle getOwner();

  /**
   * Returns a blank child DTO to fill in before passing it to add.
   */
  MeasurementCycleBillCycle_DTO newChildDTO();

  /**
   * The bill cycle id is passed separately from the DTO, and the method returns the child it
   * creates.
   */
  MeasurementCycleBillCycle add(
      MeasurementCycleBillCycle_DTO childDTO,
      BillCycleD1_Id forBillingBillCycleId);

  /**
   * Adds or removes a child and reports the outcome as a boolean.
   */
  boolean add(MeasurementCycleBillCycle childEntity);

  boolean remove(MeasurementCycleBillCycle childEntity);

  boolean remove(MeasurementCycleBillCycle_Id childId);

}
