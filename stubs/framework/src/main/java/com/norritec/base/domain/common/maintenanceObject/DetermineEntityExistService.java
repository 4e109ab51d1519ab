// Stand-in for the application framework's determine entity exist service: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.runtime.BusinessObjects;
import com.norritec.base.support.runtime.MaintenanceObjects;
import java.util.List;

public class DetermineEntityExistService {

  /** The id of the maintenance object's primary entity whose key fields hold the values, in key order. */
  public EntityId getEntityId(List<String> primeKeyValues, MaintenanceObject maintenanceObject) {
    return MaintenanceObjects.entityId(BusinessObjects.entityOfMaintenanceObject(maintenanceObject.getId().getTrimmedValue()), primeKeyValues);
  }
}
