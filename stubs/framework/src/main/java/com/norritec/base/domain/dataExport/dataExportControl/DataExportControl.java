// Stand-in for the application framework's data export control entity: only what this project calls.
package com.norritec.base.domain.dataExport.dataExportControl;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface DataExportControl extends SimpleKeyedBusinessEntity<DataExportControl> {

  public DataExportControl_DTO getDTO();

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject getMaintenanceObject();

  public com.norritec.base.api.lookup.OngoingExportLookup getOngoingExport();

  public DataExportControl_Id getId();
}
