// Stand-in for the application framework's helper that empties the application caches: only what this project calls.
package com.norritec.base.support.context;

/** Empties every cache registered with the context. */
public final class FlushAllCachesHelper {

  private FlushAllCachesHelper() {
  }

  public static void flushAll() {
    ContextHolder.getContext().flushCaches();
  }
}
