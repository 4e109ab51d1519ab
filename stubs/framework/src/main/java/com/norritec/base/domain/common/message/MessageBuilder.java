// Stand-in for the application framework's message builder: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.shared.common.ServerMessage;
import java.math.BigInteger;
import java.util.List;

/** Builds a message from its category, number and parameter values. */
public class MessageBuilder {

  public static final class Factory {

    private Factory() {
    }

    public static MessageBuilder newInstance() {
      return new MessageBuilder();
    }
  }

  public ServerMessage buildMessage(BigInteger category, BigInteger number, List<?> parameters, List<?> parameterTypes) {
    return new ServerMessage(category.intValue(), number.intValue(), parameters);
  }
}
