// Stand-in for the application framework's lookup value: only what this project calls.
package com.norritec.base.api.datatypes;

/**
 * A value of a lookup field. Instances come from {@link LookupHelper#getLookupInstance}; two are
 * equal when they are of the same lookup and hold the same code.
 */
public interface Lookup {

  /** The code as stored, blanks included. */
  String value();

  /** The code without leading and trailing blanks. */
  String trimmedValue();

  /** True when the code is blank: the field holds no value. */
  boolean isBlankLookupValue();

  /** The name of the field this lookup belongs to. */
  String fieldName();
}
