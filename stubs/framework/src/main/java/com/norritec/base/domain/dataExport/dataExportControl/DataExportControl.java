// Stand-in for the application framework's data export control entity: only what this project calls.
package com.norritec.base.domain.dataExport.dataExportControl;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface DataExportControl extends SimpleKeyedBusinessEntity<DataExportControl> {

  public DataExportControl_DTO getDTO();

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject getMaintenanceObject();

  /** Whether the control exports its maintenance object's changes as they happen (F1_DATA_EXPORT_CTRL.ONGOING_EXPORT_FLG); null when unset. */
  public default com.norritec.base.api.lookup.OngoingExportLookup getOngoingExport() {
    java.util.List<java.util.Map<String, Object>> rows = com.norritec.base.support.runtime.Store.query(
        "SELECT ONGOING_EXPORT_FLG FROM F1_DATA_EXPORT_CTRL WHERE F1_DATA_EXPORT_CD = ?", java.util.List.of(getId().getIdValue()));
    Object flag = rows.isEmpty() ? null : rows.get(0).get("ONGOING_EXPORT_FLG");
    return flag == null || flag.toString().trim().isEmpty() ? null
        : com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.base.api.lookup.OngoingExportLookup.class, flag.toString().trim());
  }

  public DataExportControl_Id getId();
}
