// Stand-in for the application framework's storage type of stored-form string ids: only what this project calls.
package com.norritec.base.support.hibernatetypes;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/** Turns a stored string into the id class it names. */
public abstract class HibernatePOJOStringIdType {

  /** The id class this type gives. */
  public abstract Class returnedClass();

  /** The id holding {@code value}. */
  protected abstract HibernatePOJOStringId getId(String value);
}
