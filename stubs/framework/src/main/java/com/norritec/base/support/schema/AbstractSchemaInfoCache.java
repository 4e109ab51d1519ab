// Stand-in for the application framework's cache of schema descriptions: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.domain.common.schema.Schema_Id;

/** Finds a schema's description by id: a business object's, else the data area's (or other schema's) stored under its name. */
public final class AbstractSchemaInfoCache {

  private AbstractSchemaInfoCache() {
  }

  /** The description of the schema, or null when there is no such schema. */
  public static AbstractSchemaInfo getSchemaInfo(Schema_Id schemaId) {
    String name = schemaId.getSchemaName().trim();
    if (com.norritec.base.support.runtime.BusinessObjects.exists(name)) {
      return BusinessObjectInfoCache.getBusinessObjectInfo(name);
    }
    com.norritec.base.support.runtime.Schemas.Definition def = com.norritec.base.support.runtime.Schemas.of(name);
    return def == null ? null : new DataAreaInfo(name, def.md);
  }

  /** The description of the schema; an unknown schema is an error. */
  public static AbstractSchemaInfo getRequiredSchemaInfo(Schema_Id schemaId) {
    AbstractSchemaInfo info = getSchemaInfo(schemaId);
    if (info == null) {
      throw new IllegalArgumentException("no schema " + schemaId.getSchemaName());
    }
    return info;
  }
}
