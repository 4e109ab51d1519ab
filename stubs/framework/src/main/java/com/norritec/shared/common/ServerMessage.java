// Stand-in for the application framework's server message: only what this project calls.
package com.norritec.shared.common;

import java.io.Serializable;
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

  public Integer getCategory() {
    return category;
  }

  public Integer getNumber() {
    return number;
  }

  public List<Object> getParameters() {
    return parameters;
  }

  /** "category-number" followed by the parameters, e.g. "11001-101 [A, 2]". */
  @Override
  public String toString() {
    return category + "-" + number + (parameters.isEmpty() ? "" : " " + parameters);
  }
}
