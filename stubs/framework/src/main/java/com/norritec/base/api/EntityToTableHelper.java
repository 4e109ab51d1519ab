// Stand-in for the application framework's map between entities and their tables: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.Id;

/** Finds the entity stored in a table, from the entities' table metadata. */
public final class EntityToTableHelper {

  private EntityToTableHelper() {
  }

  /** The entity name (its interface's simple name, first letter in lower case) of the entity stored in the table; null when none is. */
  public static String getEntityNameForTableName(Id tableId) {
    com.norritec.base.support.runtime.EntityMeta meta = com.norritec.base.support.runtime.EntityMeta.ofTable(tableId.toString());
    return meta == null ? null : Character.toLowerCase(meta.name.charAt(0)) + meta.name.substring(1);
  }
}
