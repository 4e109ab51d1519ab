/*
 * Change handler for snapshot logs. It hands add and change preparation, and its validation rules,
 * to a maintenance-log helper. The helper is set up with the maintenance object id "D1-IMS", the
 * log's properties, the property linking the log to its parent snapshot and the characteristic
 * entity constant for snapshot logs.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class InitialMeasurementSnapshotLog_CHandler extends AbstractChangeHandler<InitialMeasurementSnapshotLog> {

  private static final String MAINTENANCE_OBJECT_ID = "D1-IMS";
  /**
   * Each handler instance builds its own helper.
   */
  private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
      new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
      InitialMeasurementSnapshotLog.properties,
      InitialMeasurementSnapshotLog.properties.lookOnParentInitialMeasurementSnapshot(),
      CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_SNAPSHOT_LOG);

  public void prepareToAdd(final DataTransferObject<InitialMeasurementSnapshotLog> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void prepareToChange(final InitialMeasurementSnapshotLog unchangedEntity,
      final DataTransferObject<InitialMeasurementSnapshotLog> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
