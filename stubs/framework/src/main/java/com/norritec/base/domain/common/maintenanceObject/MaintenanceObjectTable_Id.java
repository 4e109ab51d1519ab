// Stand-in for the application framework's maintenance object table key: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.domain.database.table.Table_Id;
import java.util.Objects;

/** A table of a maintenance object: the object and the table. */
public class MaintenanceObjectTable_Id implements com.norritec.base.api.datatypes.Id {

  private static final long serialVersionUID = 1L;

  private final MaintenanceObject_Id maintenanceObjectId;

  private final Table_Id tableId;

  public MaintenanceObjectTable_Id(MaintenanceObject_Id maintenanceObjectId, Table_Id tableId) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.tableId = tableId;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  public Table_Id getTableId() {
    return tableId;
  }

  public boolean isNull() {
    return tableId == null || tableId.isNull();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MaintenanceObjectTable_Id && Objects.equals(maintenanceObjectId, ((MaintenanceObjectTable_Id) o).maintenanceObjectId)
        && Objects.equals(tableId, ((MaintenanceObjectTable_Id) o).tableId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maintenanceObjectId, tableId);
  }
}
