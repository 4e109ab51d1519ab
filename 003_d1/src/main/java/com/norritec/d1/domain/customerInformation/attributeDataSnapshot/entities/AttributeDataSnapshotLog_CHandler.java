/*
 * Acts as the change handler for snapshot logs, passing add and change preparation and validation
 * rule lookup to one shared maintenance log helper. The helper is configured once per handler with
 * the maintenance object key, the log's property set, the property that leads to the parent
 * snapshot, and the characteristic entity value for this log.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class AttributeDataSnapshotLog_CHandler extends AbstractChangeHandler<AttributeDataSnapshotLog> {

  private static final String MAINTENANCE_OBJECT_ID = "D1-ADS";

  /**
   * Built once in the constructor, then used by every handler method.
   */
  private final MaintenanceLogCHandlerHelper helper;

  public AttributeDataSnapshotLog_CHandler() {
    // The last parameter is the CharacteristicEntity value for Characteristic types
    // associated with this Maintenance Object.
    helper = new MaintenanceLogCHandlerHelper(
        new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
        AttributeDataSnapshotLog.properties,
        AttributeDataSnapshotLog.properties.lookOnParentAttributeDataSnapshot(),
        CharacteristicEntityLookup.constants.ATTRIBUTE_DATA_SNAPSHOT_LOG
    );
  }

  public void prepareToAdd(final DataTransferObject<AttributeDataSnapshotLog> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void prepareToChange(final AttributeDataSnapshotLog unchangedEntity,
      final DataTransferObject<AttributeDataSnapshotLog> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    // Validation rules come entirely from the helper; this handler adds none of its own.
    return helper.getValidationRules();
  }
}
