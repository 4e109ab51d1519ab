// Stand-in for the application framework's error carrying a server message: only what this project calls.
package com.norritec.shared.common;

/** An error raised with a catalogue message. */
public class ApplicationError extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final ServerMessage serverMessage;

  public ApplicationError(ServerMessage serverMessage) {
    super(String.valueOf(serverMessage));
    this.serverMessage = serverMessage;
  }

  public ServerMessage getServerMessage() {
    return serverMessage;
  }
}
