package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for usage subscription log entries; delegates to the maintenance log change handler helper.
 */

public class UsageSubscriptionLog_CHandler extends AbstractChangeHandler<UsageSubscriptionLog> {

  /**
   * Maintenance object code that the helper uses to identify the object whose log this is.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-US";

  private final MaintenanceLogCHandlerHelper helper;

  public UsageSubscriptionLog_CHandler() {
    // The helper is configured once per handler, with the log properties, the property leading to
    // the parent usage subscription, and the characteristic entity for log characteristics.
    helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), UsageSubscriptionLog.properties,
        UsageSubscriptionLog.properties.lookOnParentUsageSubscription(), CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_LOG);
  }

  /*
   * Delegates add preparation to the helper.
   */
  public void prepareToAdd(DataTransferObject<UsageSubscriptionLog> newDTO) {
    // All add, change and validation logic is delegated. This class adds no rules of its own.
    helper.prepareToAdd(newDTO);
  }

  /*
   * Delegates change preparation to the helper.
   */
  @Override
  public void prepareToChange(UsageSubscriptionLog unchangedEntity, DataTransferObject<UsageSubscriptionLog> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  /*
   * Returns the helper's validation rules.
   * 
   * @return Array of Validation rules.
   */
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
