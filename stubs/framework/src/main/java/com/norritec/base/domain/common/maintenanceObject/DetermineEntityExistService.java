// Stand-in for the application framework's determine entity exist service: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.datatypes.EntityId;
import java.util.List;

public class DetermineEntityExistService {

  public EntityId getEntityId(List<String> primeKeyValues, MaintenanceObject maintenanceObject) {
    throw new UnsupportedOperationException("DetermineEntityExistService.getEntityId");
  }
}
