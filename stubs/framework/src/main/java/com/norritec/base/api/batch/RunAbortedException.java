// Stand-in for the application framework's exception that ends the whole batch run: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.shared.common.ServerMessage;

/** Ends the whole batch run with a message. */
public class RunAbortedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final ServerMessage serverMessage;

  public RunAbortedException(ServerMessage serverMessage) {
    this(serverMessage, null);
  }

  public RunAbortedException(ServerMessage serverMessage, Throwable cause) {
    super(String.valueOf(serverMessage), cause);
    this.serverMessage = serverMessage;
  }

  public ServerMessage getServerMessage() {
    return serverMessage;
  }
}
