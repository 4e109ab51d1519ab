// Stand-in for the application framework's management bean that flushes the caches: only what this project calls.
package com.norritec.base.web.mbeans;

public final class FlushBeanHelper {

  private static final FlushBeanHelper INSTANCE = new FlushBeanHelper();

  private FlushBeanHelper() {
  }

  public static FlushBeanHelper getInstance() {
    return INSTANCE;
  }

  /** Flushes every cache; the stand-in keeps no caches, so there is nothing to drop. */
  public void flushAll() {
  }
}
