// Stand-in for the application framework's cache of data area schemas: only what this project calls.
package com.norritec.base.support.schema;

/** Finds a data area's description by name; needs the stored data areas, which the stand-in does not hold yet. */
public final class DataAreaInfoCache {

  private DataAreaInfoCache() {
  }

  public static DataAreaInfo getRequiredDataAreaInfo(String dataAreaName) {
    throw new UnsupportedOperationException("DataAreaInfoCache.getRequiredDataAreaInfo");
  }
}
