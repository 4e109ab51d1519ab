// Stand-in for the application framework's cache of data area schemas: only what this project calls.
package com.norritec.base.support.schema;

/** Finds a data area's description by name, with the schema stored under its name. */
public final class DataAreaInfoCache {

  private DataAreaInfoCache() {
  }

  /** The description of the data area; an unknown name is an error. */
  public static DataAreaInfo getRequiredDataAreaInfo(String dataAreaName) {
    com.norritec.base.support.runtime.Schemas.Definition def =
        com.norritec.base.support.runtime.Schemas.of(dataAreaName == null ? null : dataAreaName.trim());
    if (def == null) {
      throw new IllegalArgumentException("no data area " + dataAreaName);
    }
    return new DataAreaInfo(def.name, def.md);
  }
}
