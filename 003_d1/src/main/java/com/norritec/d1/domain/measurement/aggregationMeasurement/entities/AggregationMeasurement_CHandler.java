/*
 * Handles adds and changes of aggregation measurements. Preparation and validation rules go to a
 * business-object-based helper bound to maintenance object D1-AGGMSRMT. Both preparation paths
 * then stamp the last update date-time onto the DTO. After the helper's add-or-change handling,
 * the handler adds an error when a set original initial measurement id refers to no existing
 * record.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.measurement.MessageRepository;

public class AggregationMeasurement_CHandler extends AbstractChangeHandler<AggregationMeasurement> {
  private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-AGGMSRMT";
  
  private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";
  
  /**
   * Created once per handler instance from the shared root properties and their business-object
   * view, so each callback below uses the same helper.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper<AggregationMeasurement> helper =
      new BOBasedMaintenanceObjectCHandlerHelper<>(new MaintenanceObject_Id(MEASUREMENT_MAINTENANCE_OBJECT),
          AggregationMeasurement.properties, AggregationMeasurement.properties.lookOnBusinessObject());
  
  @Override
  public void prepareToAdd(DataTransferObject<AggregationMeasurement> newDTO) {
    helper.prepareToAdd(newDTO);
    // Runs after the helper's preparation, so the stamped time is written last on the DTO.
    setLastUpdateDateTime(newDTO);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }

  @Override
  public void handleAddOrChange(AggregationMeasurement unchangedMeasurement,
  DataTransferObject<AggregationMeasurement> oldDTO) {
    
  helper.handleAddOrChange(unchangedMeasurement, oldDTO);
  
  // Reject the measurement when its referenced initial measurement does not exist
  if (notNull(unchangedMeasurement)
      && notNull(unchangedMeasurement.getOriginalInitialMeasurementId())
      && isNull(unchangedMeasurement.getOriginalInitialMeasurementId().getEntity())
      ) {
    // Raised only when the measurement exists, its original id is set and that id resolves to no
    // entity. A null original id passes without error.
    addError(MessageRepository.canNotInsertOrUpdateMeasurementAsNoAssociatedIMDExists());
   }
  }
  
  @Override
  public void prepareToChange(AggregationMeasurement unchangedEntity,
      DataTransferObject<AggregationMeasurement> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
    setLastUpdateDateTime(newDTO);
  }
  
  private void setLastUpdateDateTime(DataTransferObject<AggregationMeasurement> newDTO) {
    // Casting through Object lets the compiler accept the conversion. It throws at run time if the
    // DTO is not an AggregationMeasurement_DTO.
    AggregationMeasurement_DTO changedEntity_DTO = (AggregationMeasurement_DTO)(Object)newDTO;
    DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
    // The time is obtained for the lastUpdateDateTime field using the DTO's maintenance object
    // information. Add and change share this path.
    DateTime lastUpdateDateTime = dateTimeHelper.getDateTimeForField(changedEntity_DTO.metaInfo()
            .getMaintenanceObjectInfo(), LAST_UPDATE_DATE_TIME);
    changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
    saveChanges();
  }
}
