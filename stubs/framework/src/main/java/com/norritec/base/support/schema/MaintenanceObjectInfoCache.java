// Stand-in for the application framework's cache of maintenance object descriptions: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/** Finds a maintenance object's description. */
public final class MaintenanceObjectInfoCache {

  private MaintenanceObjectInfoCache() {
  }

  /** The description of the maintenance object, or null when there is no such maintenance object. */
  public static MaintenanceObjectInfo getMaintenanceObjectInfo(MaintenanceObject_Id id) {
    return id == null || id.getEntity() == null ? null : new MaintenanceObjectInfo(id);
  }

  public static MaintenanceObjectInfo getRequiredMaintenanceObjectInfo(MaintenanceObject_Id id) {
    MaintenanceObjectInfo info = getMaintenanceObjectInfo(id);
    if (info == null) {
      throw new IllegalArgumentException("no maintenance object " + id);
    }
    return info;
  }
}
