/*
 * Implements the replacement-method lookup's field name and three tests, each comparing the
 * wrapped value with one shared constant by equals; this class is concrete, unlike the abstract
 * generated bases that need an _Impl subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReplacementMethodLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.ReplacementMethodLookup> {
  public String fieldName() {
    return "REPLACEMENT_METHOD_FLG        ";
  }

  public boolean isRejectAll() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementMethodLookup.constants.REJECT_ALL);
  }

  public boolean isRejectBasedOnlyonConditionRange() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementMethodLookup.constants.REJECT_BASED_ONLYON_CONDITION_RANGE);
  }

  public boolean isRejectBasedonConfiguration() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementMethodLookup.constants.REJECT_BASEDON_CONFIGURATION);
  }
}
