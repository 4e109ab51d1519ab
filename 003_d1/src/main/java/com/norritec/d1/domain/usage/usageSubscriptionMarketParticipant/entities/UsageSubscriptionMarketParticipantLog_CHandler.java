/*
 * Change handler for the log entity that hands add preparation, change preparation and validation
 * rules to a single maintenance-log helper. The helper is built from a maintenance object id, the
 * log's property set, the parent property reference and a characteristic-entity constant.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class UsageSubscriptionMarketParticipantLog_CHandler
  extends AbstractChangeHandler<UsageSubscriptionMarketParticipantLog>
{
  private static final String MAINTENANCE_OBJECT_ID = "D1-USMKPT";
  /**
   * Built once for each handler instance and shared by all three overridden methods, so they all
   * work with the same settings.
   */
  private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), UsageSubscriptionMarketParticipantLog.properties, UsageSubscriptionMarketParticipantLog.properties.lookOnParentUsMp(), CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG);
  
  public void prepareToAdd(DataTransferObject<UsageSubscriptionMarketParticipantLog> newDTO)
  {
    this.helper.prepareToAdd(newDTO);
  }
  
  public void prepareToChange(UsageSubscriptionMarketParticipantLog unchangedEntity, DataTransferObject<UsageSubscriptionMarketParticipantLog> newDTO)
  {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }
  
  public ValidationRule[] getValidationRules()
  {
    return this.helper.getValidationRules();
  }
}
