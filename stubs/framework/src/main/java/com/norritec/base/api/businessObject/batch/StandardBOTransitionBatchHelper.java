// Stand-in for the application framework's standard bo transition batch helper: only what this project calls.
package com.norritec.base.api.businessObject.batch;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.runtime.BusinessObjects;
import com.norritec.shared.common.ApplicationError;

/** Checks the soft parameters of an auto-transition batch run over one maintenance object. */
public class StandardBOTransitionBatchHelper {

  private final MaintenanceObject maintenanceObject;
  private final BusinessObject restrictToBusinessObject;
  private final String restrictToStatus;

  public StandardBOTransitionBatchHelper(Object parameters, MaintenanceObject maintenanceObject, Bool restrictedByBatchCode, BusinessObject restrictToBusinessObject, String restrictToStatus, Object extra) {
    this.maintenanceObject = maintenanceObject;
    this.restrictToBusinessObject = restrictToBusinessObject;
    this.restrictToStatus = restrictToStatus == null || restrictToStatus.trim().isEmpty() ? null : restrictToStatus.trim();
  }

  /** A business object to restrict to is one of the maintenance object's; a status to restrict to is one of its life cycle's. */
  public void validateStandardSoftParameters() {
    if (restrictToBusinessObject == null) {
      return;
    }
    String bo = restrictToBusinessObject.getId().getIdValue().trim();
    if (maintenanceObject != null && !maintenanceObject.getId().getIdValue().trim().equals(BusinessObjects.maintenanceObjectOf(bo))) {
      throw new ApplicationError(StandardMessages.fieldInvalid("restrictToBusinessObject"));
    }
    if (restrictToStatus != null && !BusinessObjects.statuses(BusinessObjects.lifecycleOf(bo)).contains(restrictToStatus)) {
      throw new ApplicationError(StandardMessages.fieldInvalid("restrictToBOStatus"));
    }
  }
}
