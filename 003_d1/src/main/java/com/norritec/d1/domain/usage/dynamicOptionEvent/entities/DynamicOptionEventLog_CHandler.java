/*
 * Change handler for dynamic option event logs that hands prepareToAdd, prepareToChange and
 * getValidationRules, with their arguments unchanged, to a single MaintenanceLogCHandlerHelper.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class DynamicOptionEventLog_CHandler extends AbstractChangeHandler<DynamicOptionEventLog> {

  public static final String DYN_OPT_EVENT_MO = "D1-DOPEVT";

  /**
   * The helper is built once per handler from the maintenance object code above, the log's
   * property set, its parent dynamic option event property and the log's characteristic entity
   * lookup value.
   */
  private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
      new MaintenanceObject_Id(DYN_OPT_EVENT_MO),
      DynamicOptionEventLog.properties,
      DynamicOptionEventLog.properties.lookOnParentDynamicOptionEvent(),
      CharacteristicEntityLookup.constants.DYNAMIC_OPTION_EVENT_LOG);

  public void prepareToAdd(DataTransferObject<DynamicOptionEventLog> newDTO) {

    helper.prepareToAdd(newDTO);
  }

  public void prepareToChange(
      DynamicOptionEventLog unchangedEntity,
      DataTransferObject<DynamicOptionEventLog> newDTO) {

    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {

    return helper.getValidationRules();
  }
}
