// Stand-in for the application framework's server message: only what this project calls.
package com.norritec.shared.common;

import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A message of the message catalogue, named by category and number, with its parameters. */
public class ServerMessage implements Serializable {

  private static final long serialVersionUID = 1L;

  private final Integer category;
  private final Integer number;
  private final List<Object> parameters;

  public ServerMessage(int category, int number, List<?> parameters) {
    this.category = category;
    this.number = number;
    this.parameters = parameters == null ? Collections.emptyList()
        : Collections.unmodifiableList(new ArrayList<Object>(parameters));
  }

  public BigInteger getCategory() {
    return BigInteger.valueOf(category);
  }

  public BigInteger getNumber() {
    return BigInteger.valueOf(number);
  }

  public List<Object> getParameters() {
    return parameters;
  }

  /** The id of the catalogue message. */
  public Message_Id getMessageId() {
    return new Message_Id(new MessageCategory_Id(BigInteger.valueOf(category)), BigInteger.valueOf(number));
  }

  /** The parameters, in order. */
  public MessageParameters getMessageParameters() {
    MessageParameters p = new MessageParameters();
    for (Object o : parameters) {
      p.addObject(o);
    }
    return p;
  }

  /** The message as the stand-in can word it without the catalogue texts: as {@link #toString()}. */
  public String getMessageText() {
    return toString();
  }

  /** The catalogue's long description; needs the catalogue, which the stand-in does not hold yet. */
  public String getLongDescription() {
    throw new UnsupportedOperationException("ServerMessage.getLongDescription");
  }

  /** "category-number" followed by the parameters, e.g. "11001-101 [A, 2]". */
  @Override
  public String toString() {
    return category + "-" + number + (parameters.isEmpty() ? "" : " " + parameters);
  }
}
