// Stand-in for the application framework's body (input and output data) of a service call: only what this project calls.
package com.norritec.base.api.service;

public class PageBody extends DataElement {

  /** The action the service call asks for, e.g. "change". */
  private String actionFlag;

  public PageBody() {
  }

  public void setActionFlag(String actionFlag) {
    this.actionFlag = actionFlag;
  }
}
