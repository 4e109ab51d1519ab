// Stand-in for the application framework's map between entities and their tables: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.Id;

/** Finds the entity stored in a table; needs the entities' table metadata. */
public final class EntityToTableHelper {

  private EntityToTableHelper() {
  }

  public static String getEntityNameForTableName(Id tableId) {
    throw new UnsupportedOperationException("EntityToTableHelper.getEntityNameForTableName");
  }
}
