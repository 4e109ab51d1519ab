// Stand-in for the application framework's lookup component (the class behind a lookup's is-checks): only what this project calls.
package com.norritec.base.support.impl;

import com.norritec.base.api.datatypes.Lookup;

/**
 * Base of the generated lookup classes. An instance serves one lookup value: the checks of the
 * subclasses compare {@link #getLookup()} with the lookup's constants.
 */
public abstract class AbstractComponentLookup<T extends Lookup> {

  private T lookup;

  /** The lookup value this component serves. */
  public T getLookup() {
    return lookup;
  }

  /** The name of the lookup field, blank-padded as the generated classes give it. */
  public abstract String fieldName();

  /** The width of the lookup's codes: four characters unless a lookup narrows or widens it. */
  public int getFieldSize() {
    return 4;
  }

  /** Framework wiring: ties this component to the value it serves; done once, by LookupHelper. */
  public final void attach(T value) {
    if (lookup != null) {
      throw new IllegalStateException("lookup component already attached to " + lookup);
    }
    lookup = value;
  }
}
