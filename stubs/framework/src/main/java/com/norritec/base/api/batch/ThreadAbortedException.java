// Stand-in for the application framework's exception that ends one batch thread: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.shared.common.ServerMessage;

/** Ends the current batch thread with a message. */
public class ThreadAbortedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final ServerMessage serverMessage;

  public ThreadAbortedException(ServerMessage serverMessage) {
    this(serverMessage, null);
  }

  public ThreadAbortedException(ServerMessage serverMessage, Throwable cause) {
    super(String.valueOf(serverMessage), cause);
    this.serverMessage = serverMessage;
  }

  public ServerMessage getServerMessage() {
    return serverMessage;
  }
}
