// Stand-in for the application framework's server message factory: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.shared.common.ServerMessage;

/** Builds a message of a given category and number with its parameters. */
public class ServerMessageFactory {

  public static final class Factory {

    private Factory() {
    }

    public static ServerMessageFactory newInstance() {
      return new ServerMessageFactory();
    }
  }

  public ServerMessage createMessage(MessageCategory_Id category, int number, MessageParameters parameters) {
    return new ServerMessage(category.getIdValue().intValue(), number, parameters == null ? null : parameters.getParameters());
  }
}
