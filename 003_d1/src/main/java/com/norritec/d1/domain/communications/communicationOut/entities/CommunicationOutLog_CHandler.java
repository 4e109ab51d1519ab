package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

//start of generated block
/**
 * Change Handler for Communication Out Log Maintenance.
 */
public class CommunicationOutLog_CHandler extends AbstractChangeHandler<CommunicationOutLog> {
  //start of generated fields
  private static final String MAINTENANCE_OBJECT_ID = "D1-COMMOUT";
  /**
   * All add, change and validation handling is delegated to one helper. It is bound to maintenance
   * object D1-COMMOUT, the log's properties, its parent communication property and the log's
   * characteristic entity.
   */
  private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(
    MAINTENANCE_OBJECT_ID), CommunicationOutLog.properties, CommunicationOutLog.properties.lookOnParentCommunication(),
    CharacteristicEntityLookup.constants.COMMUNICATION_OUT_LOG);

  //end of generated fields

  //start of generated methods
  /*
   * (non-Javadoc)
   * @see
   * com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToAdd(com.norritec.base.api.DataTransferObject)
   */
  public void prepareToAdd(DataTransferObject<CommunicationOutLog> newDTO) {
    // Only the helper prepares the new DTO. No entity-specific defaulting happens in this class.
    helper.prepareToAdd(newDTO);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToChange(com.norritec.base.api.BusinessEntity, com.norritec.base.api.DataTransferObject)
   */
  public void prepareToChange(CommunicationOutLog unchangedEntity, DataTransferObject<CommunicationOutLog> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.base.api.changehandling.AbstractChangeHandler#getValidationRules()
   */
  @Override
  public ValidationRule[] getValidationRules() {
    // The rule set is whatever the helper supplies. Adding a rule here means combining it with
    // this array.
    return helper.getValidationRules();
  }
  //end of generated methods

}
