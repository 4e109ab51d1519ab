/*
 * During an automatic status transition, fills in a missing activity type on an activity business
 * object. invoke reads the instance for the key given to setBusinessObjectKey. When its activity
 * type is null, invoke takes the related administration BO option of the BO given to
 * setBusinessObject and queries for an active activity type tied to both BOs. It writes the first
 * match back with a fast update, or adds an exception log entry on the activity when nothing
 * matches. Both setters must run before invoke, and the transition getters do not change with what
 * invoke finds.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * We find the active Activity type which has the relation to Transaction BO and the related
 * administration BO and set it on the Activity BO during auto-transition.
 *
 */
public class ValidateActivityType_Impl extends ValidateActivityType_Gen implements
  BusinessObjectStatusAutoTransitionAlgorithmSpot {

  /**
   * Used only for the debug timing of the BO read in invoke.
   */
  private static final Logger logger = LoggerFactory.getLogger(ValidateActivityType_Impl.class);

  /**
   * Element of the activity that holds the activity type code; also reused as the result name of
   * the query.
   */
  private static final String ACTIVITY_TYPE_CD = "activityType";

  /**
   * Element read to build the Activity_Id that the log entry is attached to.
   */
  private static final String ACTIVITY_ID = "activityId";

  /**
   * Set by setBusinessObject; its id drives both the BO info lookup and the TRANSBO query binding.
   */
  private BusinessObject bo;

  private BusinessObjectInstanceKey boInstanceKey;

  private BusinessObjectStatusCode nextStatus = null;

  /**
   * Filled by invoke and read again by createLogEntry, so createLogEntry only works after invoke's
   * read.
   */
  private BusinessObjectInstance boInstance;

  /**
   * @return the next status for the business object
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {

    return this.nextStatus;
  }

  /**
   * @return the next status condition for the business object
   */
  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

    return null;
  }

  /**
   * @return value of true or false
   */
  @Override
  public boolean getSkipAutoTransitioning() {

    return false;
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

    this.bo = bo;
  }

  /**
   * @param businessObjectInstanceKey the business object instance key
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

    this.boInstanceKey = businessObjectInstanceKey;
  }

  @Override
  public void invoke() {
    // Without a key there is nothing to read, so the algorithm does nothing.
    if (isNull(this.boInstanceKey)) {
      return;
    }

    // The timing around the read only feeds the debug message below.
    long startTime = System.currentTimeMillis();
    logger.debug("Calling the ValidateActivityType_Impl Invoke method");

    this.boInstance = BusinessObjectDispatcher.read(this.boInstanceKey, false);

    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + this.boInstanceKey
      + ",in ValidateActivityType_Impl (D1-DETACTTYP), Reason: To determine activity type for activity. Time taken:"
      + (endTime - startTime) + "ms");

    // A missing instance ends the algorithm without any log entry.
    if (this.boInstance == null) {
      return;
    }

    // Derivation happens only when the type is null; an existing value is kept as it is, without
    // checking its status.
    if (isNull(this.boInstance.getString(ACTIVITY_TYPE_CD))) {

      BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(this.bo.getId()
        .getIdValue());

      String relatedAdminBO = boInfo
        .getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);

      BusinessObjectInfo relatedAdminBoInfo = BusinessObjectInfoCache
        .getBusinessObjectInfo(relatedAdminBO);

      // If the related administration BO has no info, the activity stays unchanged and no log
      // entry is written.
      if (notNull(relatedAdminBoInfo)) {
        // Only active types that point to this transaction BO and are of the related admin BO
        // qualify. For example, with transaction BO X and admin BO Y, a type is picked only if its
        // relatedTransactionBO is X and its businessObject is Y.
        StringBuilder hql = new StringBuilder();
        hql.append("FROM ActivityType ATYPE ");
        hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
        hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
        hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");

        Query query = createQuery(hql.toString());
        query.bindId("TRANSBO", (StringId) this.bo.getId());
        query.bindId("RELATEDADMINBO", (StringId) relatedAdminBoInfo.getBusinessObjectId());
        query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
        // The only result column is the type id, which is why firstRow is cast to ActivityType_Id.
        query.addResult(ACTIVITY_TYPE_CD, "ATYPE.id");

        // With several matches only the first row is used, and the query sets no ordering to
        // decide which one that is.
        if (notNull(query.firstRow())) {
          ActivityType_Id activityType = (ActivityType_Id) query.firstRow();
          this.boInstance.set(ACTIVITY_TYPE_CD, activityType.getIdValue());

          BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
        } else {
          // The exception is only logged; unlike an enter-status check, no transition condition is
          // set here.
          createLogEntry(MessageRepository.noActiveActivityTypeForActivityBo(), LogEntryTypeLookup.constants.EXCEPTION);
        }
      }
    }
  }

  /**
   * The remaining spot setters belong to the spot contract, and their values are ignored.
   */
  @Override
  public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
  }

  @Override
  public void setEntityId(EntityId entityid) {
  }

  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceobject) {
  }

  @Override
  public void setNewBusinessObject(BusinessObjectInstance businessobjectinstance) {
  }

  @Override
  public void setOriginalBusinessObject(BusinessObjectInstance businessobjectinstance) {
  }

  /**
   * This method will add log entry to activity.
   *
   * @param message
   * @param logEntryTypeLookup
   */
  private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

    // The entry is tied to this BO's maintenance object and to the activity found from the
    // activityId element.
    MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
    BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();

    String strActivityId = this.boInstance.getString(ACTIVITY_ID);
    Activity_Id activityId = new Activity_Id(strActivityId);

    MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activityId.getEntity(), boId);

    moHelper.addLogEntry(logEntryTypeLookup, message, null);

  }

}
