// Stand-in for the application framework's versioned record (optimistic locking): only what this project calls.
package com.norritec.base.api;

/** A record carrying a version number that grows with each stored change. */
public interface Versioned {

  long getVersion();
}
