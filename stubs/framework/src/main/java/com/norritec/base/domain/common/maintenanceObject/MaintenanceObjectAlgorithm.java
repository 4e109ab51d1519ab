// Stand-in for the application framework's maintenance object algorithm entity: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface MaintenanceObjectAlgorithm extends SimpleKeyedBusinessEntity<MaintenanceObjectAlgorithm> {

  public MaintenanceObjectAlgorithm_Id getId();
}
