/*
 * Change handler for event participation logs that hands add preparation, change preparation and
 * validation rules to one maintenance-log helper. Each handler instance sets up its own helper
 * with the maintenance object id, the log's property set, the property that leads to the parent
 * event participation, and the characteristic entity constant for these logs. Every behaviour of
 * this class therefore comes from that helper.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class EventParticipationLog_CHandler
  extends AbstractChangeHandler<EventParticipationLog>
{
  private static final String MAINTENANCE_OBJECT_ID = "D1-EVENTPART";
  
  private final MaintenanceLogCHandlerHelper<EventParticipationLog, EventParticipation> helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), EventParticipationLog.properties, EventParticipationLog.properties
    .lookOnParentEventParticipation(), CharacteristicEntityLookup.constants.EVENT_PARTICIPATION_LOG);
  
  public void prepareToAdd(DataTransferObject<EventParticipationLog> newDTO) {
    this.helper.prepareToAdd(newDTO);
  }
  
  /**
   * Passes both the entity before the change and the proposed DTO to the helper as they are.
   */
  public void prepareToChange(EventParticipationLog unchangedEntity, DataTransferObject<EventParticipationLog> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }
  
  public ValidationRule[] getValidationRules() {
    return this.helper.getValidationRules();
  }
}
