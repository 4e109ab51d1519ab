// Stand-in for the application framework's business object determiner cache: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;


public final class BusinessObjectDeterminerCache {

  private BusinessObjectDeterminerCache() {
  }

  /** The determiner of the maintenance object's entities' business objects. */
  public static BusinessObjectDeterminer getDeterminer(MaintenanceObject maintenanceObject) {
    return new BusinessObjectDeterminer();
  }
}
