/*
 * Concrete page maintenance for units of measure, which adds nothing to its base.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

public class UnitOfMeasureMaintenance
  extends UnitOfMeasureMaintenance_Gen
{
}
