package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Separate
 */
public interface SeparateLookup extends Lookup {
  /**
   * Static constants instance. Use as SeparateLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value YES_SEPARATE
   */
  public boolean isYesSeparate();

  /**
   * Check if field is equal to value NO_SEPARATE
   */
  public boolean isNoSeparate();

  /**
   * Constants holder class. All fields in this class will be instances of SeparateLookup.
   */
  public static class Constants {
    /**
     * Both stay null until initialize() runs. isNoSeparate() is not the negation of
     * isYesSeparate(): a value equal to neither constant makes both return false.
     */
    public SeparateLookup YES_SEPARATE;
    public SeparateLookup NO_SEPARATE;

    public void initialize() {
      this.YES_SEPARATE =
          (SeparateLookup) LookupHelper.getLookupInstance(SeparateLookup.class, "D1YS");
      this.NO_SEPARATE = (SeparateLookup) LookupHelper.getLookupInstance(SeparateLookup.class, "D1NO");
    }
  }
}
