/*
 * Change handler for log parameter rows that passes add preparation and validation rules on to a
 * shared maintenance-log-parameter helper. The helper is set up with the maintenance object id,
 * this entity's property metadata and the metadata path to the parent log.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/** 
 * MeasuringComponentSetLogParameter Change Handler.
 * Delegates to the maintenance log parameter helper for the measuring component set maintenance object.
 */
public class MeasuringComponentSetLogParameter_CHandler extends AbstractChangeHandler<MeasuringComponentSetLogParameter> {
  /**
   * Maintenance object code that the helper is bound to.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-MCSET";

  /**
   * Built once for each handler instance; the parent-log property path lets the helper reach
   * columns of the owning log.
   */
  private final MaintenanceLogParameterCHandlerHelper<MeasuringComponentSetLogParameter, MeasuringComponentSetLog> helper = new MaintenanceLogParameterCHandlerHelper<MeasuringComponentSetLogParameter, MeasuringComponentSetLog>(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), MeasuringComponentSetLogParameter.properties, MeasuringComponentSetLogParameter.properties.lookOnParentMeasuringComponentSetLog());

  public void prepareToAdd(DataTransferObject<MeasuringComponentSetLogParameter> newDto) {
    helper.prepareToAdd(newDto);
  }

  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
