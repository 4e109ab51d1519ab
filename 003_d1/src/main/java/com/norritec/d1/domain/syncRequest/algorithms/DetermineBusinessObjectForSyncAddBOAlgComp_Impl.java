/*
 * Chooses the business object for an entity. A non-blank SYNC_ADD_BO variable on the current
 * session's request context is used directly as the ID. Otherwise the cached determiner for the
 * maintenance object derives the ID from the entity. The setters must run before invoke.
 * getBusinessObjectId then returns whatever invoke stored, which is null when no run has stored a
 * value.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.BusinessObjectDeterminer;
import com.norritec.base.domain.common.maintenanceObject.BusinessObjectDeterminerCache;
import com.norritec.base.domain.common.maintenanceObject.DetermineBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MessageRepository;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;

public class DetermineBusinessObjectForSyncAddBOAlgComp_Impl extends DetermineBusinessObjectForSyncAddBOAlgComp_Gen implements DetermineBusinessObjectAlgorithmSpot {
  private static final String SYNC_ADD_BO = "SYNC_ADD_BO";
  private BusinessObject_Id resultBusinessObjectId;
  private BusinessEntity entity;
  private MaintenanceObject mo;

  public BusinessObject_Id getBusinessObjectId() {
    return resultBusinessObjectId;
  }

  public void setEntity(BusinessEntity entity) {
    this.entity = entity;
  }

  public void setMaintenanceObject(MaintenanceObject Mo) {
    this.mo = Mo;
  }

  public void invoke() {
    // The variable is cast to String, so a value of any other type stored under this name throws a
    // ClassCastException.
    String syncAddBO = (String)SessionHolder.getSession().getRequestContext().getVariable(SYNC_ADD_BO);
    if(!isBlankOrNull(syncAddBO))
    {
      // For example, a variable holding a given value yields that value as the ID without using
      // entity or mo, so neither has to be set on this path.
      resultBusinessObjectId = new BusinessObject_Id(syncAddBO);
      return;
    }
    
    // Without the session override, both an entity and a maintenance object are required, and
    // addError reports each missing one separately.
    if (entity == null) {
      addError(MessageRepository.determineBORequiresEntity(getAlgorithm()));
    }
    if (mo == null) {
      addError(MessageRepository.determineBORequiresMaintenanceObject(getAlgorithm()));
    }

    // When no determiner is cached for this maintenance object, or the determiner returns no info,
    // the result is left unchanged.
    BusinessObjectDeterminer determiner = BusinessObjectDeterminerCache.getDeterminer(mo);
    if (determiner == null) {
      return;
    }

    BusinessObjectInfo boInfo = determiner.determineBusinessObject(entity, mo);

    if (boInfo == null) {
      return;
    }

    resultBusinessObjectId = boInfo.getBusinessObjectId();
  }
}
