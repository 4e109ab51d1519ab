package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link UseOldestEstimateInSearchWindowLookup#YES}
 * </ul>
 *
 */
public class UseOldestEstimateInSearchWindowLookup_Gen extends AbstractComponentLookup<UseOldestEstimateInSearchWindowLookup> {

  /**
   * Default constructor
   */
  public UseOldestEstimateInSearchWindowLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Exactly 30 characters, so it carries no padding.
    return "USE_OLDEST_EST_IN_SRCH_WIN_FLG";
  }

  /**
   * Returns whether the current instance of the lookup is {@link UseOldestEstimateInSearchWindowLookup#YES}.
   */
  public boolean isYes() {
    // False for every value other than YES, including any value meant as no.
    return getLookup().equals(UseOldestEstimateInSearchWindowLookup.constants.YES);
  }
}
