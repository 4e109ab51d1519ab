/*
 * Change handler for device log parameter rows that passes both of its hooks to a shared
 * maintenance-log parameter helper, configured with a maintenance object id, this entity's
 * metadata and the path to the parent log.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DeviceLogParameter_CHandler extends AbstractChangeHandler<DeviceLogParameter> {

  /**
   * Maintenance object id passed to the helper.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-DEVICE";

  /**
   * Built once per handler instance; the parent-log holder tells the helper how to reach the
   * owning DeviceLog from a parameter row.
   */
  private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
      DeviceLogParameter.properties, DeviceLogParameter.properties.lookOnParentDeviceLog());

  @Override
  public void prepareToAdd(DataTransferObject<DeviceLogParameter> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }

}
