/*
 * Binds the interval tier vector type lookup to its padded column name and offers no value
 * predicates.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalTierVectorTypeLookup_Gen extends AbstractComponentLookup<IntervalTierVectorTypeLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTVL_TIER_VECTOR_TYPE_FLG    ";
  }
}
