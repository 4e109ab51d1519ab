package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

// BEGIN CUSTOM: Class javadoc
/**
 * This class 'handles', or participates initiating, validating the
 * consistency of, and post-saving actions for, changes to the entity or its
 * children. For instance, this class might check for an error condition
 * where adding an object would lead to an inconsistent object, which can't
 * be checked by field edits or foreign key constraints. It might also mark
 * other objects as out of date based on the change to this object.
 * 
 * If errors are found, throwing the ValidationError exception will prevent
 * the save from succeeding, listing the errors to the user, allowing them
 * to correct any inputs.
 * 
 * This version reads the validation information from a
 * "maintenance object" so all the user can do is add attributes,
 * characteristics, or child entities.
 */
// END CUSTOM: class javadoc
/**
 * @see MaintenanceLogCHandlerHelper
 */
public class DeviceEventLog_CHandler extends
    AbstractChangeHandler<DeviceEventLog>
{
  // BEGIN CUSTOM: Maintenance Object id
  private static final String MAINTENANCE_OBJECT_ID = "D1-DVCEVENT";
  // END CUSTOM
  // BEGIN CUSTOM: Maintenance Log C-Handler Helper
  private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
      new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
      DeviceEventLog.properties, DeviceEventLog.properties
          .lookOnParentDeviceEvent(),
      CharacteristicEntityLookup.constants.DEVICE_EVENT_LOG);
  // END CUSTOM

  // BEGIN CUSTOM: PrepareToAdd method
  public void prepareToAdd(DataTransferObject<DeviceEventLog> newDTO)
  {
    // All add, change and validation behaviour comes from the shared helper. It is built once per
    // handler from this entity's maintenance object, its properties, the property linking to the
    // parent device event, and its characteristic entity. This class adds no rules of its own.
    helper.prepareToAdd(newDTO);
  }

  // END CUSTOM

  // BEGIN CUSTOM: PrepareToChange method
  public void prepareToChange(DeviceEventLog unchangedEntity,
      DataTransferObject<DeviceEventLog> newDTO)
  {
    // The helper receives the entity's state before the change together with the proposed DTO.
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  // END CUSTOM

  // BEGIN CUSTOM: Validation Rules
  public ValidationRule[] getValidationRules()
  {
    // The same helper supplies the rules, so a rule change is made in its configuration, not here.
    return helper.getValidationRules();
  }

  // END CUSTOM: Validation Rules
}
