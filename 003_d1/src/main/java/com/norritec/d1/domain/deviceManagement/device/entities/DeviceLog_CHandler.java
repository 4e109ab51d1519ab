/*
 * Change handler for device logs that hands add preparation, change preparation and validation
 * rules to one maintenance log helper. The helper is set up once per handler with the maintenance
 * object id, the log's property set, the property leading to the parent device and the device log
 * characteristic entity.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class DeviceLog_CHandler extends AbstractChangeHandler<DeviceLog> {

   private static final String MAINTENANCE_OBJECT_ID = "D1-DEVICE";
   private final MaintenanceLogCHandlerHelper helper;

   public DeviceLog_CHandler() {
      // Built in the constructor, so every call on this handler goes to the same configured
      // helper.
      this.helper =
         new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
            DeviceLog.properties, DeviceLog.properties.lookOnParentDevice(),
            CharacteristicEntityLookup.constants.DEVICE_LOG);
   }

   public void prepareToAdd(DataTransferObject<DeviceLog> newDTO) {
      this.helper.prepareToAdd(newDTO);
   }

   @Override
   public void prepareToChange(DeviceLog unchangedEntity,
      DataTransferObject<DeviceLog> newDTO) {
      this.helper.prepareToChange(unchangedEntity, newDTO);
   }

   public ValidationRule[] getValidationRules() {
      return this.helper.getValidationRules();
   }
}
