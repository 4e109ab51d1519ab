// Stand-in for the application framework's standard bo transition batch helper: only what this project calls.
package com.norritec.base.api.businessObject.batch;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public class StandardBOTransitionBatchHelper {

  public StandardBOTransitionBatchHelper(Object parameters, MaintenanceObject maintenanceObject, Bool restrictedByBatchCode, BusinessObject restrictToBusinessObject, String restrictToStatus, Object extra) {
  }

  public void validateStandardSoftParameters() {
    throw new UnsupportedOperationException("StandardBOTransitionBatchHelper.validateStandardSoftParameters");
  }
}
