// Stand-in for the application framework's component class of SchemaTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SchemaTypeLookup_Impl extends AbstractComponentLookup<SchemaTypeLookup> {

  /** The field whose values are a schema's types (F1_SCHEMA.SCHEMA_TYPE_FLG). */
  @Override
  public String fieldName() {
    return "SCHEMA_TYPE_FLG";
  }
}
