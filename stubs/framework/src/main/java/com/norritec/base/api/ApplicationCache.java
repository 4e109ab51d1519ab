// Stand-in for the application framework's cache that the application registers with its context: only what this project calls.
package com.norritec.base.api;

/** A cache of the application, emptied when the application caches are flushed. */
public interface ApplicationCache {

  String getName();

  void flush();
}
