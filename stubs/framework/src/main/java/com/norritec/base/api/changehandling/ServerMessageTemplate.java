// Stand-in for the application framework's message declared with a validation rule: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.shared.common.ServerMessage;

/** The message a validation rule reports when it fails. */
public class ServerMessageTemplate {

  private final ServerMessage message;

  public ServerMessageTemplate(ServerMessage message) {
    this.message = message;
  }

  public ServerMessage getMessage() {
    return message;
  }
}
