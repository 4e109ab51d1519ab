/*
 * Handles adds and changes of Measurement entities by passing preparation, validation rules and
 * add-or-change processing to a helper bound to one maintenance object. On both add and change it
 * then stamps the new DTO with a last-update date-time, which a date-time helper supplies for that
 * field of the DTO's maintenance-object info.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

public class Measurement_CHandler extends AbstractChangeHandler<Measurement> {

  private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";

  private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

  /**
   * Built once per handler from the maintenance object code and the Measurement properties, so
   * every callback below shares this one helper.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper<Measurement> helper =
      new BOBasedMaintenanceObjectCHandlerHelper<Measurement>(new MaintenanceObject_Id(
          MEASUREMENT_MAINTENANCE_OBJECT), Measurement.properties,
          Measurement.properties.lookOnBusinessObject());


  /**
   * The timestamp is set only after the helper has prepared the same DTO.
   */
  public void prepareToAdd(DataTransferObject<Measurement> newDTO) {
    this.helper.prepareToAdd(newDTO);
    setLastUpdateDateTime(newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return this.helper.getValidationRules();
  }

  @Override
  public void handleAddOrChange(Measurement unchangedMeasurement,
      DataTransferObject<Measurement> oldDTO) {
    this.helper.handleAddOrChange(unchangedMeasurement, oldDTO);
  }

  @Override
  public void prepareToChange(Measurement unchangedEntity, DataTransferObject<Measurement> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
    setLastUpdateDateTime(newDTO);
  }

  private void setLastUpdateDateTime(DataTransferObject<Measurement> newDTO) {
    // The cast goes through Object because the generic DTO type cannot be cast straight to
    // Measurement_DTO at compile time.
    Measurement_DTO changedEntity_DTO = (Measurement_DTO) (Object) newDTO;
    DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
    // The date-time is looked up under the field-name constant.
    DateTime lastUpdateDateTime =
        dateTimeHelper.getDateTimeForField(
            changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(),
            LAST_UPDATE_DATE_TIME);
    changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
    saveChanges();

  }


}
