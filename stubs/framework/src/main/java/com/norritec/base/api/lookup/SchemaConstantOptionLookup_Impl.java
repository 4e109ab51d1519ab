// Stand-in for the application framework's component class of SchemaConstantOptionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SchemaConstantOptionLookup_Impl extends AbstractComponentLookup<SchemaConstantOptionLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("SchemaConstantOptionLookup_Impl.fieldName");
  }
}
