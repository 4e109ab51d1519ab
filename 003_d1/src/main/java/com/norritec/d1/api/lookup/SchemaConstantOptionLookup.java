package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Schema Constant Option
 */
public interface SchemaConstantOptionLookup extends com.norritec.base.api.lookup.SchemaConstantOptionLookup {
  /**
   * Static constants instance. Use as SchemaConstantOptionLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value GROUP_CODE_OCCURRENCE_UPPER_LIMIT
   */
  public boolean isGroupCodeOccurrenceUpperLimit();

  /**
   * Constants holder class. All fields in this class will be instances of SchemaConstantOptionLookup.
   */
  public static class Constants {
    /**
     * The parent interface shares this simple name, which is why the extends clause is fully
     * qualified. This constant stays null until initialize() assigns it.
     */
    public SchemaConstantOptionLookup GROUP_CODE_OCCURRENCE_UPPER_LIMIT;

    public void initialize() {
      // The cast relies on the returned instance implementing this interface, not only the parent
      // one.
      this.GROUP_CODE_OCCURRENCE_UPPER_LIMIT =
          (SchemaConstantOptionLookup) LookupHelper.getLookupInstance(SchemaConstantOptionLookup.class, "D1UL");
    }
  }
}
