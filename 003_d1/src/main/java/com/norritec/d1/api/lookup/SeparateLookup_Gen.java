package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Separate
 * 
 * <p>
 * Lookup to store and display values of KEEP_IND_MANAGED_SEPARATE_FLG.
 * 
 */
public class SeparateLookup_Gen extends AbstractComponentLookup<SeparateLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // KEEP_IND_MANAGED_SEPARATE_FLG is 29 characters, so a single trailing space brings it to the
    // width of 30.
    return "KEEP_IND_MANAGED_SEPARATE_FLG ";
  }

  /**
   * Check if field is equal to value YES_SEPARATE.
   */
  public boolean isYesSeparate() {
    // An uninitialized YES_SEPARATE is null here, which an equality test never matches.
    return this.getLookup().equals(SeparateLookup.constants.YES_SEPARATE);
  }

  /**
   * Check if field is equal to value NO_SEPARATE.
   */
  public boolean isNoSeparate() {
    return this.getLookup().equals(SeparateLookup.constants.NO_SEPARATE);
  }
}
