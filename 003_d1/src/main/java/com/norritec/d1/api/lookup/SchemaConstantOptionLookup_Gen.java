package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.SchemaConstantOptionLookup_Impl;

/**
 * Schema Constant Option
 */
public class SchemaConstantOptionLookup_Gen extends SchemaConstantOptionLookup_Impl {
  /**
   * Check if field is equal to value GROUP_CODE_OCCURRENCE_UPPER_LIMIT.
   */
  public boolean isGroupCodeOccurrenceUpperLimit() {
    // This class declares no fieldName(), so that comes from SchemaConstantOptionLookup_Impl.
    return this.getLookup().equals(SchemaConstantOptionLookup.constants.GROUP_CODE_OCCURRENCE_UPPER_LIMIT);
  }
}
