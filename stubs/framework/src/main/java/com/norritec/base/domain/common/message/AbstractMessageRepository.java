// Stand-in for the application framework's base class of message repositories: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.base.api.changehandling.ServerMessageParameter;
import com.norritec.base.api.changehandling.ServerMessageTemplate;
import com.norritec.shared.common.ServerMessage;
import java.util.ArrayList;
import java.util.List;

/** Builds the messages of one message category. */
public abstract class AbstractMessageRepository {

  private final int category;

  protected AbstractMessageRepository(int category) {
    this.category = category;
  }

  protected ServerMessage getMessage(int number) {
    return new ServerMessage(category, number, null);
  }

  protected ServerMessage getMessage(int number, MessageParameters parameters) {
    return new ServerMessage(category, number, parameters == null ? null : parameters.getParameters());
  }

  protected ServerMessageTemplate getDeclarativeMessage(int number, ServerMessageParameter[] parameters) {
    List<Object> values = new ArrayList<Object>();
    for (ServerMessageParameter parameter : parameters) {
      values.add(parameter.getValue());
    }
    return new ServerMessageTemplate(new ServerMessage(category, number, values));
  }
}
