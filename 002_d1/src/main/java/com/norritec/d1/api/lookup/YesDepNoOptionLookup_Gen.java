package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link YesDepNoOptionLookup#NO}
 * <li>{@link YesDepNoOptionLookup#YES}
 * </ul>
 *
 */
public class YesDepNoOptionLookup_Gen extends AbstractComponentLookup<YesDepNoOptionLookup> {

  /**
   * Default constructor
   */
  public YesDepNoOptionLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Fifteen characters plus 15 trailing spaces give the 30-character field-name width.
    return "D1_YESDEPNO_FLG               ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link YesDepNoOptionLookup#NO}.
   */
  public boolean isNo() {
    // Compares against the padded "N" code. A value outside NO and YES makes both checks false.
    return getLookup().equals(YesDepNoOptionLookup.constants.NO);
  }

  /**
   * Returns whether the current instance of the lookup is {@link YesDepNoOptionLookup#YES}.
   */
  public boolean isYes() {
    return getLookup().equals(YesDepNoOptionLookup.constants.YES);
  }
}
