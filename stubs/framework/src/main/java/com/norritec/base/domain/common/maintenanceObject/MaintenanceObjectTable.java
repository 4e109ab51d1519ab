// Stand-in for the application framework's maintenance object table: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

public interface MaintenanceObjectTable {

  public MaintenanceObjectTable_Id getId();

  public com.norritec.base.domain.database.table.Table fetchIdTable();

  public com.norritec.base.api.lookup.TableRoleLookup getTableRole();
}
