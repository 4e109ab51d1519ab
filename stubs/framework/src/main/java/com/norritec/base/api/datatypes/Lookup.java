// Stand-in for the application framework's lookup value: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.domain.common.lookup.LookupValue;

/**
 * A value of a lookup field. Instances come from {@link LookupHelper#getLookupInstance}; two are
 * equal when they are of the same lookup and hold the same code, trailing blanks aside (the store
 * keeps codes without them); they order by code.
 */
public interface Lookup extends Comparable<Lookup> {

  /** The code as stored, blanks included. */
  String value();

  /** The code without leading and trailing blanks. */
  String trimmedValue();

  /** True when the code is blank: the field holds no value. */
  boolean isBlankLookupValue();

  /** The name of the field this lookup belongs to. */
  String fieldName();

  /** The name of the constant holding this value in the lookup's {@code constants}; null when none does. */
  String getConstantName();

  /** True when the code is one of the lookup's values. */
  boolean isValidLookupValue();

  /** The stored lookup value entity of this code. */
  LookupValue getLookupValue();

  /** The description of the code in the user's language. */
  String toLocalizedString();
}
