// Stand-in for the application framework's manager of cache flushes: only what this project calls.
package com.norritec.shared.common.cache;

import com.norritec.base.support.context.FlushAllCachesHelper;

/** Flushes the application caches on request. */
public final class CacheFlushManager {

  private CacheFlushManager() {
  }

  /** Empties every cache registered with the application context. */
  public static void requestFlush() {
    FlushAllCachesHelper.flushAll();
  }
}
