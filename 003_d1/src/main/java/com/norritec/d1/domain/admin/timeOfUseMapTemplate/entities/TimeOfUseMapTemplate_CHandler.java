package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for the Time of Use Map Template entity. The add, change and validation logic is delegated to a
 * business-object based maintenance object helper.
 */
public class TimeOfUseMapTemplate_CHandler extends AbstractChangeHandler<TimeOfUseMapTemplateD1> {

  /**
   * Keep this value equal to the maintenance object code passed to the helper below.
   */
  private static final String TIME_OF_USE_MAP_TM_MO = "D1-TOUMAPTM";
  /**
   * There is one helper per handler instance, and every callback below forwards to it unchanged.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper =
  new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(TIME_OF_USE_MAP_TM_MO),
          TimeOfUseMapTemplateD1.properties,
          TimeOfUseMapTemplateD1.properties.lookOnBusinessObject());
  /**
   * Invoke processing that occurs when an entity in this business object is added.
   * 
   * @param newDTO
   * The DTO describing the new business object.
   */
  public void prepareToAdd(DataTransferObject<TimeOfUseMapTemplateD1> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(TimeOfUseMapTemplateD1 unchangedTimeOfUseMapTemplate,DataTransferObject<TimeOfUseMapTemplateD1> oldDTO){
    // Add and change both take this same path. There is no separate logic for either case here.
    helper.handleAddOrChange(unchangedTimeOfUseMapTemplate, oldDTO);
  }
/**
 * Invoke processing that occurs when an entity in this business object is changed.
 * 
 * @param unchangedEntity The entity before changes were made.
 * @param newDTO The DTO describing the changed business object.
 * 
 */
@Override
public void prepareToChange(TimeOfUseMapTemplateD1 unchangedEntity, DataTransferObject<TimeOfUseMapTemplateD1> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
}
  /**
   * Returns the validation rules supplied by the helper.
   */
  public ValidationRule[] getValidationRules() {
    // The rule set comes entirely from the helper. No rules are added here.
    return helper.getValidationRules();
  }
}
