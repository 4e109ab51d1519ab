// Stand-in for the application framework's cache of schema descriptions: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.domain.common.schema.Schema_Id;

/** Finds a schema's description by id; needs the stored schemas, which the stand-in does not hold yet. */
public final class AbstractSchemaInfoCache {

  private AbstractSchemaInfoCache() {
  }

  /** The description of the schema, or null when there is no such schema. */
  public static AbstractSchemaInfo getSchemaInfo(Schema_Id schemaId) {
    throw new UnsupportedOperationException("AbstractSchemaInfoCache.getSchemaInfo");
  }

  /** The description of the schema; an unknown schema is an error. */
  public static AbstractSchemaInfo getRequiredSchemaInfo(Schema_Id schemaId) {
    throw new UnsupportedOperationException("AbstractSchemaInfoCache.getRequiredSchemaInfo");
  }
}
