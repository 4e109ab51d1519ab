// Stand-in for the application framework's element of a list of service data: only what this project calls.
package com.norritec.base.api.service;

public class ListBody extends DataElement {

  /** The action the service call asks for on this element, e.g. "add"; null when none. */
  private String actionFlag;

  public ListBody() {
  }

  public String getActionFlag() {
    return actionFlag;
  }

  /** Marks the element to be added by the service call. */
  public void prepareToAdd() {
    actionFlag = "add";
  }
}
