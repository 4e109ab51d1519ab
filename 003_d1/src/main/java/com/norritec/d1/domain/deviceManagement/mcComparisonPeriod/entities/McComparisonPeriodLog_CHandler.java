/*
 * Change handler for comparison period log entries that hands add, change and validation work to
 * one MaintenanceLogCHandlerHelper set up for this entity and its parent.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class McComparisonPeriodLog_CHandler extends
    AbstractChangeHandler<McComparisonPeriodLog> {

  private static final String MAINTENANCE_OBJECT_ID = "D1-MCCMPPERD";

  /**
   * Built once per handler instance from the log's root holder, a holder rooted at the parent link
   * and the characteristic entity constant, so the helper knows both child and parent properties.
   */
  private final MaintenanceLogCHandlerHelper<McComparisonPeriodLog, McComparisonPeriod> helper =
      new MaintenanceLogCHandlerHelper<McComparisonPeriodLog, McComparisonPeriod>(
          new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
          McComparisonPeriodLog.properties,
          McComparisonPeriodLog.properties.lookOnParentComparisonPeriod(),
          CharacteristicEntityLookup.constants.MC_COMPARISON_PERIOD_LOG);

  @Override
  public void prepareToAdd(
      final DataTransferObject<McComparisonPeriodLog> newDTO) {
    // Each of the three overrides only delegates, so behaviour comes entirely from the helper and
    // its constructor arguments.
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void prepareToChange(McComparisonPeriodLog unchangedEntity,
      DataTransferObject<McComparisonPeriodLog> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }

}
