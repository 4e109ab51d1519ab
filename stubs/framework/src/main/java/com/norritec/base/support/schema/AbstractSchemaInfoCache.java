// Stand-in for the application framework's cache of schema descriptions: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.domain.common.schema.Schema_Id;

/** Finds a schema's description by id among the stored schemas. */
public final class AbstractSchemaInfoCache {

  private AbstractSchemaInfoCache() {
  }

  /** The description of the schema, or null when there is no such schema. */
  public static AbstractSchemaInfo getSchemaInfo(Schema_Id schemaId) {
    if (com.norritec.base.api.lookup.SchemaTypeLookup.constants.BUSINESS_OBJECT.equals(schemaId.getSchemaType())) {
      return BusinessObjectInfoCache.getBusinessObjectInfo(schemaId.getSchemaName());
    }
    com.norritec.base.support.runtime.Schemas.Definition definition = com.norritec.base.support.runtime.Schemas.of(schemaId.getSchemaName());
    return definition == null ? null : new DataAreaInfo(definition.name, definition.md);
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
