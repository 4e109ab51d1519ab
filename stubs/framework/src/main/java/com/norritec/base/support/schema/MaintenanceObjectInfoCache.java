// Stand-in for the application framework's cache of maintenance object descriptions: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/** Finds a maintenance object's description; needs the stored maintenance objects, which the stand-in does not hold yet. */
public final class MaintenanceObjectInfoCache {

  private MaintenanceObjectInfoCache() {
  }

  /** The description of the maintenance object, or null when there is no such maintenance object. */
  public static MaintenanceObjectInfo getMaintenanceObjectInfo(MaintenanceObject_Id id) {
    throw new UnsupportedOperationException("MaintenanceObjectInfoCache.getMaintenanceObjectInfo");
  }

  public static MaintenanceObjectInfo getRequiredMaintenanceObjectInfo(MaintenanceObject_Id id) {
    throw new UnsupportedOperationException("MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo");
  }
}
