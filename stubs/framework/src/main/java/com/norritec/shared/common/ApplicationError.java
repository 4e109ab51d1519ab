// Stand-in for the application framework's error carrying a server message: only what this project calls.
package com.norritec.shared.common;

/** An error raised with a catalogue message. */
public class ApplicationError extends ApplicationException {

  private static final long serialVersionUID = 1L;

  private final ServerMessage serverMessage;

  public ApplicationError(ServerMessage serverMessage) {
    super(String.valueOf(serverMessage));
    this.serverMessage = serverMessage;
  }

  private com.norritec.base.api.lookup.MessageSeverityLookup severity;

  /** An error of the given severity. */
  public ApplicationError(ServerMessage serverMessage, com.norritec.base.api.lookup.MessageSeverityLookup severity) {
    this(serverMessage);
    this.severity = severity;
  }

  /** The severity the error was raised with; null when none was given. */
  public com.norritec.base.api.lookup.MessageSeverityLookup getSeverity() {
    return severity;
  }

  public ServerMessage getServerMessage() {
    return serverMessage;
  }
}
