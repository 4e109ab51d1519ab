// Stand-in for the application framework's sync request entity: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface SyncRequest extends SimpleKeyedBusinessEntity<SyncRequest> {

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject getMaintenanceObject();

  public SyncRequest_Id getId();
}
