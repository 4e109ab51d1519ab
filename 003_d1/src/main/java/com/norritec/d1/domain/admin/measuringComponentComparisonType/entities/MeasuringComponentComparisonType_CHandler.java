/*
 * Handles add and change events for the measuring component comparison type by passing each step
 * to one shared helper. The helper is set up with a fixed maintenance object id and the entity's
 * business object properties. The prepare-to-add, prepare-to-change and after-add-or-change
 * callbacks forward their arguments unchanged, and the handler declares no validation rules of its
 * own.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/*
 * This is the Change Handler of the MEASURING COMPONENT COMPARISON TYPE. 
 */
 public class MeasuringComponentComparisonType_CHandler extends AbstractChangeHandler<MeasuringComponentComparisonType> {

  private static final String MC_COMPAR_TYPE_MO_ID = "D1-MCCMPTYPE";

  /**
   * The helper is built once per handler and used by every callback, so each add and change sees
   * the same maintenance object id and property set.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper =
    new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id(MC_COMPAR_TYPE_MO_ID),
      MeasuringComponentComparisonType.properties,
      MeasuringComponentComparisonType.properties.lookOnBusinessObject());



  public void prepareToAdd(DataTransferObject<MeasuringComponentComparisonType> newDTO) {
      helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(MeasuringComponentComparisonType unchangedMeasuringComponentComparisonType,
      DataTransferObject<MeasuringComponentComparisonType> oldDTO) {
      helper.handleAddOrChange(unchangedMeasuringComponentComparisonType, oldDTO);
  }

  @Override
  public void prepareToChange(MeasuringComponentComparisonType unchangedEntity,
      DataTransferObject<MeasuringComponentComparisonType> newDTO) {
      helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules(){
    // Returns an empty array rather than null, so callers get no rules to run from this handler.
    return new ValidationRule[0];
  }

}
