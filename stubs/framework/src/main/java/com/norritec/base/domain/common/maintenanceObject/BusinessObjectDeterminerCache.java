// Stand-in for the application framework's business object determiner cache: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;


public final class BusinessObjectDeterminerCache {

  private BusinessObjectDeterminerCache() {
  }

  public static BusinessObjectDeterminer getDeterminer(MaintenanceObject maintenanceObject) {
    throw new UnsupportedOperationException("BusinessObjectDeterminerCache.getDeterminer");
  }
}
