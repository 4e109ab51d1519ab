// Stand-in for the application framework's rule for how an entity takes new values: only what this project calls.
package com.norritec.base.support.api;

/** Says how an entity takes the values of a DTO. */
public class PersistenceStrategy {

  /** The ordinary strategy: set values are copied into the entity's fields. */
  public static final PersistenceStrategy DEFAULT = new PersistenceStrategy(true);

  private final boolean setInternalValues;

  public PersistenceStrategy(boolean setInternalValues) {
    this.setInternalValues = setInternalValues;
  }

  public boolean shouldSetInternalValuesFromSetDto() {
    return setInternalValues;
  }
}
