// Stand-in for the application framework's parameter of a declared message: only what this project calls.
package com.norritec.base.api.changehandling;

/** One value filled into a declared message. */
public class ServerMessageParameter {

  private final Object value;

  public ServerMessageParameter(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
