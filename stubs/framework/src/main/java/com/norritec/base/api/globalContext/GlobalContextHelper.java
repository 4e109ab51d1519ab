// Stand-in for the application framework's helper for the global (UI) context fields: only what this project calls.
package com.norritec.base.api.globalContext;

import java.util.Iterator;

public final class GlobalContextHelper {

  private GlobalContextHelper() {
  }

  /** The lookups naming the global context fields; needs their definitions, which the stand-in does not hold yet. */
  public static Iterator<?> fieldNameIterator() {
    throw new UnsupportedOperationException("GlobalContextHelper.fieldNameIterator");
  }
}
