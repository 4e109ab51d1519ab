/*
 * Handles changes to a log parameter row by handing all work to a
 * MaintenanceLogParameterCHandlerHelper. The helper is configured with a fixed maintenance object
 * id, the parameter properties and the path to the parent log. Both the add preparation and the
 * validation rules come from that helper.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MeasuringComponentLogParameter_CHandler extends
    AbstractChangeHandler<MeasuringComponentLogParameter> {

  private static final String MAINTENANCE_OBJECT_ID = "D1-MEASRCOMP";

  /**
   * One helper per handler instance, built when the handler is created. Any change to the
   * maintenance object id or to the parent path must be made here.
   */
  private final MaintenanceLogParameterCHandlerHelper helper =
      new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
          MeasuringComponentLogParameter.properties,
          MeasuringComponentLogParameter.properties.lookOnParentMeasuringComponentLog());

  @Override
  public void prepareToAdd(final DataTransferObject<MeasuringComponentLogParameter> newDTO) {
    // Delegates before-add preparation of the incoming DTO to the helper.
    helper.prepareToAdd(newDTO);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
