package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * The goal of this algorithm is to validate whether the Activity has an activity type. If no
 * activity type is set, the Activity is transitioned to Exception state and a log entry is created
 * with the respective error message.
 */
public class ValidateActivityTypeDiscardInvalidAlgComp_Impl extends ValidateActivityTypeDiscardInvalidAlgComp_Gen
    implements BusinessObjectEnterStatusAlgorithmSpot {

  /** The name of the "activity type" attribute. */
  private static final String ACT_TYP = "activityType";

  private static final String ACTIVITY_ID = "activityId";

  /**
   * Starts as null and is only ever set to EXCEPTION, never cleared. While it is null, no
   * transition condition is requested.
   */
  private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;

  /**
   * This field is initialized in the setBusinessObjectKey method.
   */
  private BusinessObjectInstanceKey inputBusinessObjectKey;

  /**
   * The content of this field will be loaded by reading the BO instance from the database in the
   * invoke method.
   */
  private BusinessObjectInstance boInstance;
  
  /**
   * @return the next status for the business object
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {

    // No explicit next status is returned. Only the condition from getNextStatusCondition steers
    // the transition.
    return null;

  }

  /**
   * @return the next status condition for the business object. This is set to Exception if the
   *         activity type is missing.
   */
  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

    // Returns null unless invoke found the activity type missing.
    return this.boStatusTransCondition;
  }

  /**
   * @return value of true or false
   */
  @Override
  public boolean getUseDefaultNextStatus() {

    return false;
  }

  /**
   * @param bo the business object
   */
  @Override
  public void setBusinessObject(BusinessObject bo) {

    // not required
  }

  /**
   * @param businessObjectInstanceKey the business object instance key
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

    // The key set here is the one invoke reads the activity with, so the spot must set it before
    // invoke.
    this.inputBusinessObjectKey = businessObjectInstanceKey;
  }

  @Override
  public void invoke() {
    // The instance is kept in a field because createLogEntry reads the maintenance object, BO id
    // and activity id from it.
    this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
    COTSFieldDataAndMD boActivityType = this.boInstance.getFieldAndMDForPath(ACT_TYP);

    // A missing activityType field and a blank or null XML value both count as no activity type.
    if (isNull(boActivityType) || isBlankOrNull(boActivityType.getXMLValue())) {
      // The exception log entry is written against the activity before the EXCEPTION condition is
      // set.
      createLogEntry(MessageRepository.noActiveActivityTypeForActivityBo(), LogEntryTypeLookup.constants.EXCEPTION);
      this.boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
    }

  }

  /**
   * Creates the maintenance object log entry with the given type and message.
   */
  private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

    MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
    BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();

    // The activityId read from the instance builds the Activity_Id whose entity the log entry is
    // attached to.
    String strActivityId = this.boInstance.getString(ACTIVITY_ID);
    Activity_Id activityId = new Activity_Id(strActivityId);

    // The helper ties the entry to the activity's maintenance object, the activity entity and its
    // business object.
    MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activityId.getEntity(), boId);

    moHelper.addLogEntry(logEntryTypeLookup, message, null);

  }

}
