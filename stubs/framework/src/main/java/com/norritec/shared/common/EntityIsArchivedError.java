// Stand-in for the application framework's error raised when an entity read has been archived: only what this project calls.
package com.norritec.shared.common;

/** Raised when an entity that is read has been archived and is no longer held. */
public class EntityIsArchivedError extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public EntityIsArchivedError(String message) {
    super(message);
  }
}
